import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

class Mystic3Canvas extends Canvas implements Runnable {

	private final MysticIslands3MIDlet	midlet;
	private final Display       display;
	private Mystic3Text			text;
	private Mystic3Create		mapcr;
	private Mystic3Sound		sound;

	// images we need...
	private Image				backgroundSand;
	private Image				backgroundEarth;
	private Image				backgroundMetall;
	private Image				selectbalken_g;
	private Image				talkbalken_g;
	private Image				equipbalken_g;
	private Image				digger0_g;
	private Image				digger1_g;
	private Image				digger2_g;
	private Image				digger3_g;
	private Image				digger4_g;
	private Image				digger5_g;
	private Image				digger6_g;
	private Image				digger7_g;
	private Image				digger8_g;
	private Image				digger9_g;
	private Image				digger10_g;
	private Image				statusbar_o;
	private Image				statusbar_m;
	private Image				statusbar_u;
	private Image				menubar_o;
	private Image				menubar_m;
	private Image				menubar_u;
	private Image				objects;
	private Image				kompass;
	private Image				radio_g;
	private Image				note_g;
	private Image				monster[];
	private Image				letters[];
	private Image				hero[];
	private Image				hero_a[];
	private Image				feuer_a;
	private Image				ziffern_g;
	private Image				icons2_g;
	private Image				icons_g;
	private Image				karte_g;
	private Image				titel_g;
	private Image				wasser1_g;
	private Image				wasser2_g;
	private Image				wasserhoch_g;
	private Image				wand2_g;
	private Image				wand4_g;
	private Image				wand5_g;
	private Image				busch1_g;
	private Image				baum1_g;
	private Image				kaktus1_g;
	private Image				boden1_g;
	private Image				boden_var1_g;
	private Image				boden_var2_g;
	private Image				boden_var4_g;
	private Image				boden_var3_g;
	private Image				boden_var6_g;
	private Image				boden_var7_g;
	private Image				detail1_g;
	private Image				detail2_g;
	private Image				detail3_g;
	private Image				detail4_g;
	private Image				boden2_g;
	private Image				boden_var12_g;
	private Image				wellblech_lr;
	private Image				wellblech_ou;
	private Image				zaun_lr;
	private Image				zaun_ou;
	private Image				tuer_lr;
	private Image				tuer_ou;
	private Image				kraftfeld_lr;
	private Image				kraftfeld_ou;
	private Image				computer_g;
	private Image				reaktor_g;
	private Image				truhe_g;
	private Image				schrank_g;
	private Image				schrank2_g;
	private Image				bett1_g;
	private Image				bett2_g;
	private Image				muell1_g;
	private Image				muell2_g;
	private Image				raumschiff_g;
	private Image				shuttle_g;
	private Image				fadenkreuz_g;

	// for making animation and eventhandling // Animation
	private int					start               = -99;
	private int					movex               = 0;																// how much left/right we move
	private int					movey               = 0;																// how much up/down we move
	private int					pressed             = 0;																// what we pressed
	private int					must_wait           = 0;																// delay for animation
	private int					new_key_allowed     = 1;																// Test if new key allowed (debouncing)

	// minigames
	private int					minigame_counter[], minigame_mode[], minigame_timer[];
	private int					minigame_max_counter;
	private int					minigame_min_counter;
	private int					minigame_max_energy, minigame_energy, minigame_slot, minigame_dif, minigame_dificulty, minigame_typ, minigame_nr;
	private int					mapHeight;

	// For Animation // Animation
	private volatile Thread     animationThread     = null;
	// Thread used for animation

	private final Random        random;

	// for saving RMS
	private RecordStore         recordStore         = null;

	// for displaying maps and enemys
	// Some sizes
	private int					w, h, show_x, show_y, x, y, xoffset, yoffset, xmap, ymap;

	// Some, Information display
	private int					showstats           = 0;																// info on or off
	private int					showpage            = 3;																// which sup/dialog page
	private int					showitempage        = 0;
	private int					showitemcursor      = 0;
	private int					last_showitempage   = 0;
	private int					last_showitemcursor = 0;
	private int					maxlistitems        = 1;
	private int					maxtextitems        = 1;
	private int					startlevel, endlevel, showlevel, tstart, tadd;
	private int					goldcost            = 0;
	private int					goldcost_fix        = 0;
	private int					spcost              = 0;
	private int					spcost_fix          = 0;
	private int					req_str             = 0;
	private int					req_int             = 0;
	private int					req_dex             = 0;
	private int					req_end             = 0;

	// complete stats
	private int					schwierigkeit       = 1;
	private int					hitpoints           = 40;																// Current hitpoints
	private int					maxhitpoints        = 40;
	private int					maxhitpoints_nat    = 40;
	private int					manapoints          = 10;
	private int					maxmanapoints       = 10;
	private int					maxmanapoints_nat   = 10;
	private int					ranged_ammo         = 0;
	private int					melee_ammo          = 1;
	private int					ranged_max_ammo     = 0;
	private int					melee_max_ammo      = 1;
	private int					number_of_bullets   = 0;
	private int					attackmode;
	private int					attackmode_maxselect;
	private int					attackmode_select[];
	private int					strength            = 10;
	private int					dexterity           = 10;
	private int					intelligence        = 10;
	private int					endurance           = 10;
	private int					manashield          = 0;																// are we have a manashield
	private int					manashieldanim      = 0;
	private int					player_defense      = 0;
	private int					player_absorbs      = 0;
	private int					player_fire_absorbs = 0;
	private int					player_melee_min_damage = 0;
	private int					player_melee_max_damage = 0;
	private int					player_bow_min_damage   = 0;
	private int					player_bow_max_damage   = 0;
	private int					player_add_damage       = 0;
	private int					player_add_undead_damage = 0;
	private int					player_add_daemon_damage = 0;
	private int					player_melee_atr        = 0;
	private int					player_bow_atr          = 0;
	private int					poison              = 0;																// Poison/illness on/off
	private int					cineStart, cineEnd, cineLine, cineDirection, cineSequence, cineScreenHeight, cineScreenTextItems, cineScreenTextOffset, cineScreenOffset;
	private int					cineObject[][];
	private int					skillpoints         = 0;

	// skills
	private int					skills[], skillattribs[][], skilltable[][][], skilltable_id[][];
	private String				skillnames[], runenames[];
	private int					runeattribs[][];
	// equipment
	private byte				items[][];
	private byte				traderitems[][][];
	private byte				traderitems_left[][];
	private byte				trader_nr[];
	private byte				equipped[];
	private int					ammo_pricelist[][];
	private int					animal_pricelist[];
	private int					anzahl_antworten, antworten_auswahl;
	private int					antworten_zeile[], antworten_nr[];
	private int					redner_nr;
	// map, trading, talking
	private int					level               = 1;
	private byte				worldmap;
	private byte				old_worldmap        = 0;
	private int					experience          = 0;
	private int					gold                = 100;
	private int					countdown           = 0;
	private int					engage              = 0, engagenr = 0, damagemade = 0, damagetaken = 0;
	private int					xmapsize            = 50;
	private int					ymapsize            = 50;

	private int					strHeight           = 0;
	private int					iconHeight          = 0;

	// input animation
	private int					gox                 = 0;
	private int					goy                 = 0;
	private int					lastmove            = 0;
	private int					startanim           = 0;
	private int					monsteranim         = 0;
	private int					nothinganim         = 0;
	private int					spellanim           = 0;
	private int					spellanimkind       = 0;
	private int					spellengagenr       = 0;
	public byte					landkarte[][];
	public byte					objectkarte[][];
	public int					checkkarte[][];
	public byte					kartenobject[][];

	// Temperatur / Niederschlag
	public int					niederschlag[][];
	public int					niederschlag_add    = 0;
	public int					is_niederschlag     = 0;
	public int					niederschlag_summe  = 0;
	public int					temperatur          = 20;
	public int					mintemperatur       = -5;
	public int					maxtemperatur       = 5;
	public int					niederschlag_chance = 60;
	public int					temperatur_wechsel  = 100;
	public int					niederschlag_wechsel     = 50;
	public int					temperatur_wechsel_zaehler    = 0;
	public int					niederschlag_wechsel_zaehler = 0;
	public int					water_add1, water_add2;
	public int					objectzaehler       = 0;
	private int					fw, fh;																					// size of our font

	// tables
	private int					enemy[][];
	private int					weapons[][];
	private String				weaponnames[];
	private int					weapons_add[][];
	private String				weaponnames_add[];
	private int					armors[][];
	private String				armornames[];
	private int					armors_add[][];
	private String				armornames_add[];
	private int					wear_armor;

	private String				itemnames[];

	// more Menu
	public String				ausgabestring, showmessage, ueberschrift;
	public String				sMessage[];
	public int					sMessageColor[];
	public byte					sMessageDauer[], sMessageX[], sMessageY[], sMessageAnim[];
	public int					showkill            = 0;																// just show a kill on the map
	public int					showwasser          = 0;																// water-level
	public Font					f;

	// own text areas
	private String[]			textoutput;
	private int					lines_of_text       = 0;
	private int					lines_of_text_remain= 0;

	// own array for binary input
	private byte[]				bb;

	// map content
	public byte					enemylist[];
	public byte					exits[][];
	public byte					number_of_exits;
	public byte					extraitems[][];
	public byte					number_of_extraitems;
	public byte					extraitems_list[];
	public int					outputlistitems[];
	public int					outputlistlength;
	public byte					potenz[];
	public byte					autopotion[];
	public byte					gtrigger[];
	public int					infoshow;																				// what kind of info can be shown?
	public int					selectitem;																				// point on selected item
	public int					previous_selectitem;																	// point on old selected item
	public int					select_for_info;																		// point on selected item for info display
	public byte					player_attacked;																		// who attacked the player
	public byte					player_use_bow;																			// if player uses bow
	public byte					bow_attack_list[];
	public byte					bow_attack_list_length;

	//help
	public int					debug;
	public int					gamespeed           = 1;
	public boolean				invertcontrols      = false;
	public boolean				playsound           = true;
	public boolean				soundversion        = true;
	public int					loadprocess         = 0;

	Mystic3Canvas(final MysticIslands3MIDlet midlet, final Display display, final String filename) {
		// INIT Graphics
		this.setFullScreenMode(true);
		this.midlet = midlet;
		this.display = display;

		// sizes
		final int ch = this.getHeight();
		final int cw = this.getWidth();
		w = cw;
		h = ch;

		// generator for random numbers
		this.random = new Random();

		// font and text size constants
		fw = 14;
		fh = 14;
		f = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
		
		show_x = w / 16;
		show_y = h / 16;

		// image arrays
		this.monster = new Image[10];
		this.hero = new Image[3];
		this.hero_a = new Image[3];

		this.letters = new Image[4];
		this.landkarte = new byte[50][50];
		this.objectkarte = new byte[10][50];
		this.checkkarte = new int[10][10];
		this.kartenobject = new byte[60][12];

		// Tables
		this.enemy = new int[21][10];
		this.weapons = new int[31][8];
		this.weaponnames = new String[31];
		this.weapons_add = new int[6][5];
		this.weaponnames_add = new String[6];

		this.minigame_counter = new int[6];
		this.minigame_mode = new int[6];
		this.minigame_timer = new int[6];

		this.attackmode_select = new int[5];
		this.animal_pricelist = new int[10];
		this.ammo_pricelist = new int[10][2];
		this.antworten_zeile = new int[20];
		this.antworten_nr = new int[20];

		this.armors = new int[25][4];
		this.armornames = new String[25];
		this.armors_add = new int[6][5];
		this.armornames_add = new String[6];
		this.wear_armor = 0;

		this.skills = new int[20];
		this.skillnames = new String[20];
		this.skillattribs = new int[15][4];
		this.skilltable = new int[15][4][11];
		this.skilltable_id = new int[15][4];
		this.runenames = new String[10];
		this.runeattribs = new int[10][2];

		// maps
		this.enemylist = new byte[1500];
		this.exits = new byte[10][5];
		this.extraitems = new byte[10][7];
		this.extraitems_list = new byte[200];

		// cinematic array
		this.cineObject = new int[150][3];

		// text array
		this.sMessage = new String[15];
		this.sMessageColor = new int[15];
		this.sMessageAnim = new byte[15];
		this.sMessageX = new byte[15];
		this.sMessageY = new byte[15];
		this.sMessageDauer = new byte[15];

		// niederschlag / temperatur
		this.niederschlag = new int[40][3];

		// text array
		this.textoutput = new String[50];
		this.bb = new byte[10];

		// items
		this.items = new byte[70][4];
		this.traderitems = new byte[4][15][4];
		this.trader_nr = new byte[5];
		this.traderitems_left = new byte[50][3];
		this.equipped = new byte[10];
		this.itemnames = new String[30];
		this.outputlistitems = new int[100];

		// potenzwerte
		this.potenz = new byte[8];
		this.autopotion = new byte[10];
		this.potenz[0] = 1;
		this.potenz[1] = 2;
		this.potenz[2] = 4;
		this.potenz[3] = 8;
		this.potenz[4] = 0x10;
		this.potenz[5] = 0x20;
		this.potenz[6] = 0x40;
		this.potenz[7] = (byte) 0x80;

		// trigger flags
		this.gtrigger = new byte[50];

		// wait list
		this.bow_attack_list = new byte[50];

		startAnimation();
	}

	// init player
	private void initPlayer() {
		int e = 0;

		// skills
		for (e = 0; e < 13; e++) {
			this.skills[e] = 0;
		}
		this.skills[0] = 0;
		for (e = 4; e < 8; e++) {
			this.skills[e] = 1;
		}
		this.skills[9] = 1;

		// items
		for (e = 0; e < 8; e++) {
			this.equipped[e] = 0;
		}
		for (e = 0; e < 10; e++) {
			this.autopotion[e] = 0;
		}
		for (e = 0; e < 50; e++) {
			this.gtrigger[e] = 0;
		}
		for (e = 0; e < 70; e++) {
			this.items[e][0] = 0;
			this.items[e][1] = 0;
			this.items[e][2] = 0;
			this.items[e][3] = 0;
		}

		this.setAllEnemys();
		this.setAllTraders();
		this.setAllItems();

		// stats
		this.hitpoints = 60;
		this.maxhitpoints = 60;
		this.maxhitpoints_nat = 60;
		this.manapoints = 80;
		this.maxmanapoints = 80;
		this.maxmanapoints_nat = 80;
		this.strength = 10;
		this.dexterity = 10;
		this.intelligence = 10;
		this.endurance = 10;
		this.manashield = 0;
		this.manashieldanim = 0;
		this.player_defense = 0;
		this.player_absorbs = 0;
		this.player_fire_absorbs = 0;
		this.skillpoints = 0;
		this.level = 1;
		this.experience = 0;
		this.gold = 25;

		// map
		this.worldmap = 17;

		// default items
		this.additem((byte) 10, (byte) 0, (byte) 0, (byte) 0);
		this.additem((byte) 1, (byte) 1, (byte) 3, (byte) 0);
		this.additem((byte) 1, (byte) 11, (byte) 1, (byte) 0);
		this.equipped[0] = 12;

	}

	private void setGraphicsNull() {

	}

	private void loadRadio() {
		if (this.radio_g == null) {
			this.radio_g = Mystic3Canvas.createImage("/radio.png");
			this.note_g = Mystic3Canvas.createImage("/note.png");

			this.statusbar_o = Mystic3Canvas.createImage("/status_top_240.png");
			this.statusbar_m = Mystic3Canvas.createImage("/status_pattern_240.png");
			this.statusbar_u = Mystic3Canvas.createImage("/status_bottom_240.png");
		}
	}

	// Method to unload loaded Graphics
	private void releaseGraphics(final int stage) {

		// stage 1 = Startbildschirm
		if (stage == 1) {
			this.titel_g = null;
		}

		// stage 2 = Raumschiff
		if (stage == 2) {
			this.raumschiff_g = null;
			this.shuttle_g = null;
		}

		// stage 3 = Weltkarte
		if (stage == 3) {
			this.karte_g = null;
		}

		// stage 4 = monster
		if (stage == 4) {
			this.monster[0] = null;
			this.monster[1] = null;
			this.monster[2] = null;
			this.monster[3] = null;
			this.monster[4] = null;
		}

		// stage 5 = Hintergrundbilder
		if (stage == 5) {
			this.backgroundSand = null;
			this.backgroundEarth = null;
			this.backgroundMetall = null;

		}

		// stage 6 = texturen löschen
		if (stage == 6) {

			this.hero[0] = null;
			this.hero_a[0] = null;

			this.hero[1] = null;
			this.hero_a[1] = null;

			this.hero[2] = null;
			this.hero_a[2] = null;

			this.feuer_a = null;

			this.wand2_g = null;
			this.wand4_g = null;
			this.wand5_g = null;

			this.boden_var1_g = null;
			this.boden_var2_g = null;
			this.boden_var3_g = null;
			this.boden_var4_g = null;
			this.boden_var6_g = null;
			this.boden_var7_g = null;

			this.detail1_g = null;
			this.detail2_g = null;
			this.detail3_g = null;

			this.tuer_lr = null;
			this.tuer_ou = null;

			this.truhe_g = null;
			this.schrank_g = null;
			this.schrank2_g = null;
			this.detail4_g = null;
			this.muell1_g = null;
			this.muell2_g = null;
			this.boden_var12_g = null;
			this.boden2_g = null;

			this.ziffern_g = null;
			this.icons_g = null;
			this.icons2_g = null;

			this.wellblech_lr = null;
			this.wellblech_ou = null;

			this.zaun_lr = null;
			this.zaun_ou = null;

			this.bett1_g = null;
			this.bett2_g = null;

			this.kraftfeld_lr = null;
			this.kraftfeld_ou = null;

			this.computer_g = null;
			this.reaktor_g = null;
		}

	}

}
