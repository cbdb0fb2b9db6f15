import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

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
		w = this.getWidth();
		h = this.getHeight();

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
		this.enemylist = new byte[128*17];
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


	private void loadGraphics(int stage) {		
		if(stage == 0 && titel_g == null) {
			titel_g = createImage("/titel_199x208.png");
			letters[0] = createImage("/zeichensatz_az.png");
			letters[1] = createImage("/zeichensatz_09.png");
			letters[2] = createImage("/zeichensatz_sz.png");
			letters[3] = createImage("/zeichensatz_ul.png");
			processload();
			objects       = createImage("/objects_0.png");
			kompass       = createImage("/kompass.png");
			baum1_g       = createImage("/baum_0.png");
			kaktus1_g     = createImage("/kaktus_0.png");
			boden1_g      = createImage("/object_boden1.png");
			busch1_g      = createImage("/busch_0.png");
			wasser1_g     = createImage("/object_wasser1.png");
			wasser2_g     = createImage("/object_wasser2.png");
			wasserhoch_g  = createImage("/wasser_hoch_0.png");
			processload();
			selectbalken_g = createImage("/selectbalken.png");
			talkbalken_g   = createImage("/talkbalken.png");
			equipbalken_g  = createImage("/equipbalken.png");
			processload();
			menubar_o = createImage("/menu_top_240.png");
			menubar_m = createImage("/menu_pattern_240.png");
			menubar_u = createImage("/menu_bottom_240.png");
			fadenkreuz_g = createImage("/fadenkreuz.png");
			processload();
			digger0_g  = createImage("/digger_0.png");
			digger1_g  = createImage("/digger_1.png");
			digger2_g  = createImage("/digger_2.png");
			digger3_g  = createImage("/digger_3.png");
			digger4_g  = createImage("/digger_4.png");
			digger5_g  = createImage("/digger_5.png");
			digger6_g  = createImage("/digger_6.png");
			digger7_g  = createImage("/digger_7.png");
			digger8_g  = createImage("/digger_8.png");
			digger9_g  = createImage("/digger_9.png");
			digger10_g = createImage("/digger_10.png");
		}
		if (stage == 1 && titel_g == null)
			titel_g = createImage("/titel_199x208.png");
		
		if (stage == 2) {
				if(raumschiff_g == null)
					raumschiff_g = createImage("/raumschiff.png");
				if(shuttle_g == null)
					shuttle_g = createImage("/shuttle.png");
		}
		
		if (stage == 3 && karte_g == null) {
			karte_g = createImage("/worldmap.png");
			mapHeight = karte_g.getHeight();
		}
		
		if (stage == 4) {
			if (monster[0] == null) monster[0] = createImage("/enemy_01.png");
			if (monster[1] == null) monster[1] = createImage("/enemy_02.png");
			if (monster[2] == null) monster[2] = createImage("/enemy_06.png");
			if (monster[3] == null) monster[3] = createImage("/enemy_04.png");
			if (monster[4] == null) monster[4] = createImage("/enemy_07.png");
		}
		
		if (stage == 5) {
			if(backgroundSand == null) backgroundSand = createImage("/background_sand_0.png");
			if(backgroundEarth == null) backgroundEarth = createImage("/background_earth_0.png");
			if(backgroundMetall == null) backgroundMetall = createImage("/background_metall_0.png");
		}

		if(stage == 6 && hero[0] == null) {
			hero[0] = createImage("/hero_01.png");
			hero_a[0] = createImage("/hero_02.png");
			hero[1] = createImage("/hero_1.png");
			hero_a[1] = createImage("/hero_12.png");
			hero[2] = createImage("/hero_21.png");
			hero_a[2] = createImage("/hero_22.png");
			feuer_a = createImage("/feuer_01.png");
			wand2_g = createImage("/wand_felsen_0.png");
			wand4_g = createImage("/wand_metall_0.png");
			wand5_g = createImage("/object_wand5.png");
			boden_var1_g = createImage("/boden_var1.png");
			boden_var2_g = createImage("/boden_var2.png");
			boden_var3_g = createImage("/boden_var3.png");
			boden_var4_g = createImage("/boden_var4.png");
			boden_var6_g = createImage("/boden_var6.png");
			boden_var7_g = createImage("/boden_var7.png");
			detail1_g = createImage("/detail_01.png");
			detail2_g = createImage("/detail_02.png");
			detail3_g = createImage("/detail_03.png");
			tuer_lr  = createImage("/tuer_0invert.png");
			tuer_ou  = createImage("/tuer_0.png");
			truhe_g  = createImage("/kiste_0.png");
			schrank_g  = createImage("/schrank_0.png");
			schrank2_g = createImage("/schrank_1.png");
			detail4_g = createImage("/detail_04.png");
			muell1_g = createImage("/detail_05.png");
			muell2_g = createImage("/detail_06.png");
			boden_var12_g = createImage("/boden_var12.png");
			boden2_g = createImage("/object_boden2.png");
			ziffern_g = createImage("/ziffern_0.png");
			icons_g = createImage("/npc_icons.png");
			icons2_g = createImage("/icons_0.png");
			wellblech_lr = createImage("/wellblech_0invert.png");
			wellblech_ou = createImage("/wellblech_0.png");
			zaun_lr = createImage("/zaun_0invert.png");
			zaun_ou = createImage("/zaun_0.png");
			bett1_g = createImage("/bett_0.png");
			bett2_g = createImage("/bett_1.png");
			kraftfeld_lr = createImage("/kraftfeld_0invert.png");
			kraftfeld_ou = createImage("/kraftfeld_0.png");
			computer_g = createImage("/computer_0.png");
			reaktor_g = createImage("/reaktor_0.png");
		}
			
	}

	private void setExit(int xpos, int ypos, int mapto, int xposto, int yposto, int showas) {
		exits[number_of_exits][0] = (byte)xpos;
		exits[number_of_exits][1] = (byte)ypos;
		exits[number_of_exits][2] = (byte)mapto;
		exits[number_of_exits][3] = (byte)xposto;
		exits[number_of_exits][4] = (byte)yposto;
		if(mapcr != null)
			mapcr.writemap(xpos, ypos, showas);
		writemap(xpos, ypos, showas);
		number_of_exits ++;
	}

	private void setExtraitem(int nr, int typ, int xpos, int ypos, int info1, int info2, int info3, int info4) {
		if((extraitems_list[(worldmap*10+nr)/5] & potenz[nr%5]) == potenz[nr%5]) {
			if(typ == 32 || typ == 26 || typ == 27) {
				mapcr.writemap(xpos, ypos, typ);
				extraitems[number_of_extraitems][0] = (byte)nr;
				extraitems[number_of_extraitems][1] = (byte)xpos;
				extraitems[number_of_extraitems][2] = (byte)ypos;
				extraitems[number_of_extraitems][3] = (byte)info1;
				number_of_extraitems ++;
			}
			if(typ == 34 || typ == 35 || typ == 36 || typ == 37 || typ == 38) {
				mapcr.writemap(xpos, ypos, typ);
				extraitems[number_of_extraitems][0] = (byte)nr;
				extraitems[number_of_extraitems][1] = (byte)xpos;
				extraitems[number_of_extraitems][2] = (byte)ypos;
				extraitems[number_of_extraitems][3] = (byte)info1;
				extraitems[number_of_extraitems][4] = (byte)info2;
				extraitems[number_of_extraitems][5] = (byte)info3;
				extraitems[number_of_extraitems][6] = (byte)info4;
				number_of_extraitems ++;
			}
		} else {
			if(typ == 32 || typ == 34 || typ == 35 || typ == 36 || typ == 37 || typ == 38) {
				mapcr.writemap(xpos, ypos, typ);
			}
		}
	}

	private void deleteExtraitem(int nr) {
		extraitems_list[(worldmap*10+nr)/5] = (byte)(extraitems_list[(worldmap*10+nr)/5] & (31 - potenz[nr%5]));
		for(int e=0; e<number_of_extraitems; e++) {
			if(extraitems[e][0] == nr) {
				if(readmap(extraitems[e][1], extraitems[e][2]) < 30) {
					writemap(extraitems[e][1], extraitems[e][2], 10);
					extraitems[e][1] = 0;
					extraitems[e][2] = 0;
					extraitems_list[(worldmap*10+nr-1)/5] = (byte)(extraitems_list[(worldmap*10+nr-1)/5] & (31 - potenz[(nr-1)%5]));
					for(int i=0; i<number_of_extraitems; i++) {
						if(extraitems[i][0] == nr-1) {
							extraitems[i][1] = 0;
							extraitems[i][2] = 0;
						}
					}
				}
				if(readmap(extraitems[e][1], extraitems[e][2]) == 32) {
					extraitems[e][1] = 0;
					extraitems[e][2] = 0;
					extraitems_list[(worldmap*10+nr+1)/5] = (byte)(extraitems_list[(worldmap*10+nr+1)/5] & (31 - potenz[(nr+1)%5]));
					for(int i=0; i<number_of_extraitems; i++) {
						if(extraitems[i][0] == nr+1) {
							writemap(extraitems[i][1], extraitems[i][2], 10);
							extraitems[i][1] = 0;
							extraitems[i][2] = 0;
						}
					}
				}
				if(readmap(extraitems[e][1], extraitems[e][2]) > 33 && readmap(extraitems[e][1], extraitems[e][2]) < 39) {
					extraitems[e][1] = 0;
					extraitems[e][2] = 0;
				}
			}
		}
	}

    /* Builds the map with the given number and copies its maps, objects and enemies back into the canvas. */
    private void createWorld(int map_no) {
        start = 3;
        showpage = 0;
        showstats = 201;
        repaint(0, 0, this.getWidth(), this.getHeight());
        this.serviceRepaints();
        number_of_exits = 0;
        number_of_extraitems = 0;
        setGraphicsNull();
        releaseGraphics(1);
        releaseGraphics(4);
        releaseGraphics(5);
        
        mapcr = new Mystic3Create(schwierigkeit, (byte) map_no);
        if (gtrigger[20] > 2) {
            mapcr.daemon_respawn = 0;
        }
        int i;
        for (i = 0; i < enemylist.length; i++) {
            mapcr.enemylist[i] = enemylist[i];
        }

        showstats = 202;
        repaint(0, 0, this.getWidth(), this.getHeight());
        this.serviceRepaints();

        niederschlag_wechsel = zufall(110) + 50;
        temperatur_wechsel = zufall(400) + 300;
        maxtemperatur = 10;
        mintemperatur = 1;
        niederschlag_chance = 50 + zufall(50);
        temperatur = zufall(maxtemperatur - mintemperatur) + mintemperatur;

        if (map_no == 1) {
            mapcr.createmap(66);
            mapcr.cleanmap(260, 11, 5, 40, 49, 80);

            mapcr.buildhouse(12, 7, 38, 48, 1);
            for (int x = 13; x <= 37; x++) {
                mapcr.writemap(x, 48, 10);
            }
            for (int x = 0; x <= 11; x++) {
                mapcr.writemap(x, 49, 5);
                mapcr.writemap(x, 48, 5);
            }
            for (int x = 39; x <= 49; x++) {
                mapcr.writemap(x, 49, 5);
                mapcr.writemap(x, 48, 5);
            }
            for (int x = 13; x <= 37; x++) {
                mapcr.writemap(x, 34, 23);
            }
            mapcr.writemap(12, 34, 25);
            mapcr.writemap(38, 34, 25);

            mapcr.writemap(25, 34, 10); //eingang
            setExtraitem(1, 26, 25, 34, 25, 0, 0, 0);
            setExtraitem(0, 32, 24, 33, 5, 0, 0, 0);

            mapcr.createdungeon(500, 14, 36, 2, 2, 0, 0, 1, 1, 0, 2);
            mapcr.createdungeon(555, 26, 36, 2, 2, 0, 0, 0, 1, 1, 2);

            mapcr.writemap(32, 40, 30);
            mapcr.writemap(27, 37, 30);
            mapcr.writemap(27, 38, 30);
            mapcr.writemap(15, 40, 30);


            for (int x = 15; x <= 22; x++) {
                mapcr.writemap(x, 37, 34);
            }
            setExtraitem(4, 34, 18, 37, 27, 1, 0, 0);
            setExtraitem(5, 34, 21, 37, 34, 1, 0, 0);
            mapcr.writemap(15, 45, 1);
            mapcr.writemap(17, 45, 1);

            setExtraitem(2, 32, 27, 40, 8, 0, 0, 0);
            setExtraitem(3, 26, 16, 45, 6, 0, 0, 0);

            mapcr.writemap(31, 46, 53);
            mapcr.writemap(32, 46, 54);

            for (int y = 42; y <= 45; y++) {
                mapcr.writemap(24, y, 35);
            }
            mapcr.createdungeon(412, 16, 9, 4, 3, 0, 0, 2, 3, 0, 1);
            mapcr.buildhouse(31, 27, 36, 31, 2);
            setExit(32, 12, 67, 44, 4, 42);

            mapcr.writemap(27, 14, 30);
            mapcr.writemap(17, 14, 30);
            mapcr.writemap(17, 21, 30);
            mapcr.writemap(32, 28, 30);

            mapcr.writemap(19, 28, 53);
            mapcr.writemap(23, 24, 53);
            mapcr.writemap(24, 24, 54);
            mapcr.writemap(34, 28, 51);
            mapcr.writemap(34, 29, 52);

            setExtraitem(6, 32, 34, 32, 10, 0, 0, 0);
            setExtraitem(7, 26, 33, 31, 9, 0, 0, 0);
            mapcr.createNPC((byte) 46, (byte) 40, (byte) 33, (byte) 28);

            mapcr.buildhouse(13, 27, 17, 31, 2);
            mapcr.createDoor(15, 31, 6);
            setExit(15, 29, 68, 22, 23, 42);


            /*shift the tiles outside the walls by 60*/
            for (int x = 0; x < 49; x++) {
                for (int y = 1; y <= 48; y++) {
                    if (x < 12 || x > 38 || y < 7) {
                        mapcr.writemap(x, y, mapcr.readmap(x, y) + 60);
                    }
                }
            }
            mapcr.createAllEnemys(578, 35, 19, 24, 6, 6, 7, 25, 26);
            
        }

        if (map_no == 3) {
            mapcr.createmap(125);
            mapcr.createdungeon(300, 7, 3, 7, 7, 0, 0, 6, 6, 0, 1);
            mapcr.createAllEnemys(505, 40, 10, 16, 4, 4, 6, 38, 4);
            setExit(38, 4, 65, 43, 4, 42);
        }

        if (map_no == 4 || map_no == 13) {
            mapcr.createmap(1032 + map_no);
            mapcr.buildhouse(10, 10, 44, 44, 0);
            mapcr.cleanmap(160, 11, 11, 43, 43, 65);
            mapcr.buildhouse(20, 24, 27, 30, 2);
            mapcr.createDoor(23, 30, 5);
            for (int y = 25; y <= 29; y++) {
                mapcr.writemap(21, y, 32);
            }
            mapcr.writemap(24, 25, 34);
            mapcr.writemap(25, 25, 34);

            mapcr.buildhouse(12, 12, 17, 25, 2);
            for (int y = 15; y <= 23; y += 2) {
                mapcr.writemap(13, y, 51);
                mapcr.writemap(13, y + 1, 52);
                mapcr.writemap(16, y, 51);
                mapcr.writemap(16, y + 1, 52);
            }
            mapcr.writemap(14, 16, 38);
            mapcr.writemap(13, 14, 36);
            mapcr.writemap(13, 13, 36);

            mapcr.buildhouse(20, 12, 33, 21, 2);
            mapcr.buildhouse(20, 12, 24, 18, 2);
            mapcr.buildhouse(24, 12, 29, 18, 2);
            mapcr.buildhouse(29, 12, 33, 18, 2);
            for (int x = 13; x <= 17; x++) {
                mapcr.writemap(21, x, 36);
                mapcr.writemap(25, x, 36);
                mapcr.writemap(30, x, 36);
            }
            mapcr.buildhouse(36, 12, 42, 18, 2);
            for (int y = 13; y <= 17; y++) {
                mapcr.writemap(37, y, 39);
                mapcr.writemap(38, y, 39);
            }
            mapcr.writemap(40, 15, 38);
            mapcr.writemap(40, 14, 38);
            mapcr.writemap(40, 16, 38);

            mapcr.buildgarden(30, 25, 36, 29);

            mapcr.buildhouse(37, 24, 42, 33, 2);
            mapcr.writemap(35, 31, 53);
            mapcr.writemap(36, 31, 54);

            mapcr.writemap(38, 25, 51);
            mapcr.writemap(38, 26, 52);
            mapcr.writemap(39, 29, 39);
            mapcr.writemap(40, 29, 38);

            mapcr.buildhouse(30, 36, 41, 41, 2);
            mapcr.buildhouse(30, 36, 36, 39, 2);
            for (int y = 37; y <= 39; y++) {
                mapcr.writemap(37, y, 36);
            }
            mapcr.writemap(39, 37, 34);
            mapcr.writemap(40, 37, 34);

            mapcr.writemap(31, 37, 36);
            mapcr.writemap(31, 38, 36);
            mapcr.writemap(35, 37, 54);
            mapcr.writemap(31, 40, 53);
            mapcr.buildhouse(19, 34, 25, 41, 2);
            mapcr.writemap(21, 36, 39);
            mapcr.writemap(22, 36, 38);

            mapcr.writemap(21, 38, 39);
            mapcr.writemap(22, 38, 38);

            mapcr.writemap(23, 35, 53);
            mapcr.writemap(24, 35, 54);

            mapcr.buildhouse(13, 36, 17, 41, 2);
            mapcr.writemap(14, 40, 36);
            mapcr.writemap(14, 37, 51);
            mapcr.writemap(14, 38, 52);
            mapcr.writemap(15, 37, 51);
            mapcr.writemap(15, 38, 52);

            mapcr.writemap(44, 22, 10);
            mapcr.writemap(18, 10, 10);
            mapcr.writemap(10, 30, 10);
            mapcr.writemap(36, 33, 10);
            mapcr.writemap(37, 27, 10);
            mapcr.writemap(22, 42, 10);
            mapcr.writemap(16, 26, 10);
            mapcr.writemap(41, 43, 10);


            if (map_no == 4) {
                mapcr.createAllEnemys(744, 45, 6, 13, 2, 2, 4, 21, 25);

                setExtraitem(0, 38, 15, 13, 80, 5, 0, 0);
                setExtraitem(1, 38, 27, 13, 50, 3, 0, 0);
                mapcr.writemap(28, 23, 10); //exit

                mapcr.buildhouse(13, 28, 17, 31, 2);
                mapcr.writemap(15, 32, 10); //exit
                mapcr.createDoor(15, 31, 3);
                mapcr.createNPC((byte) 35, (byte) 1, (byte) 14, (byte) 29);
                createTraderlist(448, 0, 272, 500, 1500, 15);
                trader_nr[0] = 15;
                mapcr.createNPC((byte) 35, (byte) 2, (byte) 14, (byte) 30);
                createTraderlist(366, 1, 448, 200, 330, 15);
                trader_nr[1] = 16;
            }
            if (map_no == 13) {
                mapcr.createAllEnemys(735, 45, 14, 18, 5, 5, 5, 21, 25);
                setExtraitem(0, 38, 40, 27, 80, 5, 1, 0);
                setExtraitem(1, 38, 22, 36, 91, 0, 4, 0);
                setExtraitem(2, 38, 22, 38, 92, 0, 12, 0);

                setExtraitem(3, 34, 25, 25, 76, 0, 30, 0);
                setExtraitem(4, 34, 24, 25, 74, 0, 0, 1);
                mapcr.writemap(15, 42, 10);
                setExit(23, 25, 66, 14, 14, 42);
            }
        }

        if (map_no == 5) {
            mapcr.createmap(338);
            mapcr.cleanmap(200, 11, 0, 40, 30, 80);

            mapcr.buildhouse(12, 1, 38, 28, 1);
            for (int x = 13; x <= 37; x++) {
                mapcr.writemap(x, 1, 10);
            }
            for (int x = 0; x <= 11; x++) {
                mapcr.writemap(x, 0, 5);
                mapcr.writemap(x, 1, 5);
            }
            for (int x = 39; x <= 49; x++) {
                mapcr.writemap(x, 0, 5);
                mapcr.writemap(x, 1, 5);
            }

            mapcr.writemap(24, 28, 10); //eingang
            setExtraitem(1, 26, 24, 28, 10, 0, 0, 0);
            setExtraitem(0, 32, 23, 29, 10, 0, 0, 0);

            mapcr.writemap(23, 27, 32);
            mapcr.createdungeon(907, 15, 5, 3, 4, 0, 0, 3, 3, 0, 1);
            setExit(22, 12, 67, 4, 44, 42);

            mapcr.writemap(20, 10, 30);
            mapcr.writemap(16, 20, 30);
            mapcr.writemap(26, 20, 30);
            mapcr.writemap(24, 10, 34);

            mapcr.writemap(30, 12, 53);
            mapcr.writemap(30, 11, 54);

            setExtraitem(2, 35, 30, 13, 92, 0, 6, 0);
            setExtraitem(3, 35, 11, 27, 92, 0, 4, 0);
            setExtraitem(4, 35, 40, 2, 91, 0, 2, 0);
            mapcr.writemap(35, 11, 53);
            mapcr.writemap(34, 7, 53);
            mapcr.writemap(37, 3, 54);

            mapcr.writemap(24, 47, 10);
            mapcr.writemap(25, 47, 10);
            mapcr.writemap(26, 47, 10);



            /*shift the tiles outside the walls by 60*/
            for (int x = 0; x < 49; x++) {
                for (int y = 1; y <= 28; y++) {
                    if (x < 12 || x > 38) {
                        mapcr.writemap(x, y, mapcr.readmap(x, y) + 60);
                    }
                }
            }
            mapcr.createAllEnemys(731, 40, 16, 22, 4, 6, 7, 23, 13);
        }
        if (map_no == 6) {
            mapcr.createmap(298);
            mapcr.cleanmap(320, 11, 11, 43, 43, 75);

            mapcr.writemap(12, 12, 25);
            mapcr.writemap(13, 12, 23);
            mapcr.writemap(14, 12, 23);
            mapcr.writemap(12, 13, 24);
            mapcr.writemap(12, 14, 24);

            mapcr.writemap(39, 12, 23);
            mapcr.writemap(40, 12, 23);
            mapcr.writemap(41, 12, 25);
            mapcr.writemap(41, 14, 24);
            mapcr.writemap(41, 13, 24);

            mapcr.writemap(39, 41, 23);
            mapcr.writemap(40, 41, 23);
            mapcr.writemap(41, 41, 25);
            mapcr.writemap(41, 40, 24);
            mapcr.writemap(41, 39, 24);

            mapcr.writemap(12, 39, 24);
            mapcr.writemap(12, 40, 24);
            mapcr.writemap(12, 41, 25);
            mapcr.writemap(13, 41, 23);
            mapcr.writemap(14, 41, 23);

            mapcr.buildhouse(22, 25, 28, 30, 2);
            mapcr.writemap(23, 26, 53);
            mapcr.writemap(23, 28, 39);
            mapcr.writemap(24, 28, 38);

            mapcr.writemap(32, 19, 20);
            mapcr.writemap(33, 19, 20);
            mapcr.writemap(34, 19, 20);
            mapcr.writemap(30, 16, 21);
            mapcr.writemap(30, 15, 21);
            mapcr.writemap(31, 16, 53);
            mapcr.writemap(33, 17, 54);
            mapcr.writemap(33, 29, 21);
            mapcr.writemap(33, 31, 21);

            mapcr.writemap(36, 32, 20);
            mapcr.writemap(37, 32, 20);

            mapcr.writemap(34, 29, 53);



            mapcr.buildhouse(16, 26, 21, 30, 1);
            mapcr.writemap(17, 27, 32);
            mapcr.writemap(17, 28, 32);
            setExtraitem(0, 32, 17, 29, 20, 0, 0, 0);
            setExtraitem(1, 26, 18, 30, 20, 0, 0, 0);
            setExtraitem(2, 35, 29, 29, 75, 0, 25, 0);

            mapcr.writemap(15, 47, 10);
            mapcr.writemap(16, 47, 10);

            mapcr.createNPC((byte) 47, (byte) 39, (byte) 26, (byte) 26);
            mapcr.createNPC((byte) 41, (byte) 29, (byte) 17, (byte) 34);
            mapcr.createNPC((byte) 39, (byte) 29, (byte) 17, (byte) 39);
            mapcr.createNPC((byte) 41, (byte) 29, (byte) 27, (byte) 35);
            mapcr.createNPC((byte) 39, (byte) 29, (byte) 37, (byte) 15);

            mapcr.createNPC((byte) 41, (byte) 29, (byte) 19, (byte) 15);
        }
        if (map_no == 7) {
            mapcr.createmap(679);
            mapcr.createAllEnemys(865, 45, 7, 14, 2, 3, 3, 22, 22);
            mapcr.writemap(35, 47, 10);
            setExit(18, 25, 25, 4, 4, 42);
        }

        if (map_no == 8) {
            mapcr.createmap(433);
            mapcr.cleanmap(440, 16, 6, 40, 40, 65);

            mapcr.buildhouse(13, 8, 36, 15, 2);
            mapcr.buildhouse(18, 18, 23, 22, 1);

            mapcr.writemap(20, 22, 10);
            mapcr.createDoor(20, 22, 3);
            mapcr.buildhouse(26, 19, 31, 23, 1);

            mapcr.writemap(28, 23, 10);
            mapcr.createDoor(28, 23, 2);
            mapcr.buildhouse(34, 21, 39, 25, 1);

            mapcr.writemap(37, 25, 10);
            mapcr.createDoor(37, 25, 4);


            mapcr.buildhouse(16, 27, 22, 31, 1);
            mapcr.writemap(18, 31, 10);
            mapcr.buildhouse(25, 30, 30, 34, 1);
            mapcr.writemap(27, 34, 10);
            mapcr.buildhouse(32, 29, 37, 33, 1);
            mapcr.writemap(34, 33, 10);

            setExtraitem(0, 32, 19, 32, 3, 0, 0, 0);
            setExtraitem(1, 26, 18, 31, 3, 0, 0, 0);
            setExtraitem(2, 32, 28, 35, 4, 0, 0, 0);
            setExtraitem(3, 26, 27, 34, 4, 0, 0, 0);
            setExtraitem(4, 32, 35, 34, 4, 0, 0, 0);
            setExtraitem(5, 26, 34, 33, 4, 0, 0, 0);

            mapcr.createAllEnemys(1472, 30, 3, 6, 2, 2, 2, 24, 9);

            mapcr.createNPC((byte) 48, (byte) 33, (byte) 20, (byte) 19);
            mapcr.createNPC((byte) 48, (byte) 34, (byte) 28, (byte) 21);
            mapcr.createNPC((byte) 48, (byte) 35, (byte) 36, (byte) 22);
            mapcr.createNPC((byte) 48, (byte) 36, (byte) 18, (byte) 29);
            mapcr.createNPC((byte) 48, (byte) 37, (byte) 26, (byte) 31);
            mapcr.createNPC((byte) 48, (byte) 38, (byte) 35, (byte) 30);


            for (int e = 9; e <= 14; e++) {
                mapcr.writemap(29, e, 21);
                mapcr.writemap(19, e, 21);
            }
            mapcr.writemap(29, 11, 10);
            mapcr.writemap(19, 11, 10);
            mapcr.writemap(29, 8, 22);
            mapcr.writemap(29, 15, 22);
            mapcr.writemap(19, 8, 22);
            mapcr.writemap(19, 15, 22);

            mapcr.createDoor(29, 11, 101);
            mapcr.createDoor(19, 11, 101);


            mapcr.writemap(32, 11, 39);
            setExtraitem(6, 38, 33, 11, 75, 0, 50, 0);

            mapcr.writemap(32, 9, 34);
            mapcr.writemap(33, 9, 34);
            setExtraitem(7, 34, 34, 9, 91, 0, 5, 0);

            for (int e = 9; e <= 11; e++) {
                mapcr.writemap(14, e, 36);
            }
            mapcr.writemap(16, 9, 34);
            mapcr.writemap(17, 9, 34);
            setExtraitem(8, 34, 18, 9, 92, 0, 8, 0);

            mapcr.writemap(16, 13, 39);
            setExtraitem(9, 38, 17, 13, 80, 4, 1, 0);
            mapcr.writemap(20, 9, 53);
        }


        if (map_no == 9) {
            mapcr.createmap(331);


            mapcr.createAllEnemys(399, 40, 12, 17, 3, 4, 5, 12, 26);
            mapcr.writemap(47, 15, 10); //exit
            mapcr.writemap(15, 47, 10);
        }

        if (map_no == 10) {
            mapcr.createmap(1177);
            mapcr.createAllEnemys(540, 45, 6, 9, 3, 3, 3, 12, 26);
            mapcr.writemap(47, 35, 10); //exit
            setExit(6, 17, 24, 4, 4, 42);
        }
        if (map_no == 11) {
            mapcr.createmap(1032);

            mapcr.buildhouse(10, 10, 44, 44, 0);
            mapcr.cleanmap(160, 11, 11, 43, 43, 65);
            mapcr.cleanmap(242, 0, 45, 49, 49, 55);
            mapcr.cleanmap(244, 40, 0, 49, 39, 60);

            /*House 1*/

            mapcr.buildhouse(12, 12, 17, 25, 2);
            for (int y = 15; y <= 23; y += 2) {
                mapcr.writemap(13, y, 51);
                mapcr.writemap(13, y + 1, 52);
                mapcr.writemap(16, y, 51);
                mapcr.writemap(16, y + 1, 52);
            }
            setExtraitem(0, 34, 15, 13, 0, 0, 25, 0);
            setExtraitem(1, 34, 16, 13, 71, 0, 40, 0);
            mapcr.writemap(14, 16, 38);
            setExtraitem(2, 38, 14, 20, 72, 0, 50, 0);
            mapcr.writemap(13, 14, 36);
            mapcr.writemap(13, 13, 36);

            /*House 2*/
            mapcr.buildhouse(20, 12, 33, 21, 2);
            mapcr.buildhouse(20, 12, 24, 18, 2);
            mapcr.buildhouse(24, 12, 29, 18, 2);
            mapcr.buildhouse(29, 12, 33, 18, 2);
            for (int x = 13; x <= 17; x++) {
                mapcr.writemap(21, x, 36);
                mapcr.writemap(25, x, 36);
                mapcr.writemap(30, x, 36);
            }

            setExtraitem(5, 35, 32, 13, 92, 0, 12, 0);

            mapcr.buildhouse(36, 12, 42, 18, 2);
            for (int y = 13; y <= 17; y++) {
                mapcr.writemap(37, y, 39);
                mapcr.writemap(38, y, 39);
            }
            mapcr.writemap(40, 15, 38);
            mapcr.writemap(40, 14, 38);
            mapcr.writemap(40, 16, 38);

            mapcr.buildhouse(31, 24, 37, 30, 1);
            mapcr.buildgarden(32, 25, 36, 29);
            mapcr.buildhouse(37, 24, 42, 33, 2);

            mapcr.writemap(35, 31, 53);
            mapcr.writemap(36, 31, 54);
            mapcr.writemap(38, 25, 51);
            mapcr.writemap(38, 26, 52);
            mapcr.writemap(39, 29, 39);
            mapcr.writemap(40, 29, 38);
            setExtraitem(3, 34, 40, 25, 91, 0, 3, 0);
            setExtraitem(4, 34, 41, 25, 91, 0, 3, 0);


            /*House 3*/
            mapcr.buildhouse(30, 36, 41, 41, 2);
            mapcr.buildhouse(30, 36, 36, 39, 2);
            for (int y = 37; y <= 39; y++) {
                mapcr.writemap(37, y, 36);
            }
            mapcr.writemap(39, 37, 34);
            mapcr.writemap(40, 37, 34);

            mapcr.writemap(31, 37, 36);
            mapcr.writemap(31, 38, 36);
            mapcr.writemap(35, 37, 54);
            mapcr.writemap(31, 40, 53);
            /*House 4*/
            mapcr.buildhouse(19, 34, 25, 41, 2);
            mapcr.writemap(21, 36, 39);
            mapcr.writemap(22, 36, 38);

            mapcr.writemap(21, 38, 39);
            mapcr.writemap(22, 38, 38);

            mapcr.writemap(23, 35, 53);
            mapcr.writemap(24, 35, 54);

            /*House 5*/
            mapcr.buildhouse(13, 36, 17, 41, 2);
            mapcr.writemap(14, 40, 36);
            mapcr.writemap(14, 37, 51);
            mapcr.writemap(14, 38, 52);
            mapcr.writemap(15, 37, 51);
            mapcr.writemap(15, 38, 52);

            mapcr.buildhouse(14, 28, 18, 32, 1);
            mapcr.writemap(16, 32, 10); //exit
            mapcr.createDoor(16, 32, 3);

            mapcr.writemap(15, 29, 53);
            setExit(16, 30, 22, 25, 4, 42);
            setExit(35, 28, 23, 45, 45, 42);


            for (int x = 23; x <= 27; x++) {
                for (int y = 26; y <= 30; y++) {
                    if (y == 26 || y == 30 || x == 23 || x == 27) {
                        mapcr.writemap(x, y, 1);
                    }
                }
            }

            mapcr.writemap(25, 30, 10); //exit
            mapcr.writemap(24, 27, 32);
            mapcr.writemap(25, 27, 32);
            mapcr.writemap(26, 27, 32);

            mapcr.writemap(44, 22, 10);
            mapcr.writemap(18, 10, 10);
            mapcr.writemap(10, 30, 10);
            mapcr.writemap(36, 33, 10);
            mapcr.writemap(37, 27, 10);
            mapcr.writemap(22, 42, 10);
            mapcr.writemap(16, 26, 10);
            mapcr.writemap(41, 43, 10);

            mapcr.createNPC((byte) 46, (byte) 27, (byte) 26, (byte) 31);

            mapcr.createNPC((byte) 49, (byte) 24, (byte) 39, (byte) 26);
            mapcr.createNPC((byte) 45, (byte) 26, (byte) 14, (byte) 39);
            mapcr.createNPC((byte) 41, (byte) 25, (byte) 14, (byte) 42);
            mapcr.createNPC((byte) 47, (byte) 30, (byte) 26, (byte) 14);

            mapcr.createNPC((byte) 39, (byte) 31, (byte) 22, (byte) 13);
            mapcr.createNPC((byte) 38, (byte) 32, (byte) 31, (byte) 14);

            mapcr.createNPC((byte) 38, (byte) 28, (byte) 26, (byte) 45);
            mapcr.createNPC((byte) 38, (byte) 28, (byte) 28, (byte) 45);
            mapcr.createNPC((byte) 37, (byte) 28, (byte) 45, (byte) 21);

            mapcr.createNPC((byte) 37, (byte) 28, (byte) 45, (byte) 23);
            mapcr.createNPC((byte) 38, (byte) 29, (byte) 14, (byte) 21);
            mapcr.createNPC((byte) 37, (byte) 29, (byte) 14, (byte) 18);

            mapcr.createNPC((byte) 38, (byte) 29, (byte) 25, (byte) 19);
            mapcr.createNPC((byte) 38, (byte) 29, (byte) 27, (byte) 19);


            mapcr.createNPC((byte) 39, (byte) 5, (byte) 22, (byte) 37);
            mapcr.createNPC((byte) 41, (byte) 5, (byte) 22, (byte) 39);

            /*traders*/
            mapcr.createNPC((byte) 38, (byte) 1, (byte) 38, (byte) 37);
            createTraderlist(255, 0, 3, 50, 700, 15);
            trader_nr[0] = 1;


            mapcr.createNPC((byte) 39, (byte) 2, (byte) 39, (byte) 39);
            createTraderlist(315, 1, 268, 150, 1250, 15);
            trader_nr[1] = 2;

            mapcr.createNPC((byte) 41, (byte) 3, (byte) 32, (byte) 40);
            createTraderlist(366, 2, 16, 150, 800, 15);
            trader_nr[2] = 3;

            mapcr.createNPC((byte) 39, (byte) 4, (byte) 33, (byte) 37);
            createTraderlist(355, 3, 268, 200, 1750, 15);
            trader_nr[3] = 4;

            setExtraitem(6, 26, 18, 10, 8, 0, 0, 0);
            setExtraitem(7, 26, 27, 44, 8, 0, 0, 0);
            setExtraitem(8, 27, 10, 30, 8, 0, 0, 0);
            setExtraitem(9, 27, 44, 22, 8, 0, 0, 0);
            mapcr.createNPC((byte) 36, (byte) 41, (byte) 24, (byte) 28);

            mapcr.writemap(2, 16, 10);
            mapcr.writemap(2, 15, 10);
        }
        if (map_no == 12) {
            mapcr.createmap(510);

            mapcr.cleanmap(149, 3, 3, 46, 46, 75);
            mapcr.cleanmap(188, 0, 0, 4, 49, 32);

            mapcr.buildgarden(6, 6, 23, 23);
            mapcr.buildgarden(27, 6, 44, 23);
            mapcr.buildgarden(6, 27, 23, 44);
            mapcr.buildgarden(27, 27, 44, 44);

            mapcr.buildhouse(5, 5, 45, 45, 1);
            mapcr.buildhouse(5, 5, 12, 12, 2);
            mapcr.writemap(24, 25, 53);
            mapcr.writemap(25, 42, 54);
            mapcr.writemap(20, 45, 10); //exit
       
            mapcr.writemap(5, 13, 21);
            mapcr.writemap(13, 5, 20);
            mapcr.writemap(5, 8, 10);
            mapcr.createDoor(5, 8, 101);


            mapcr.createDoor(8, 12, 3);
            mapcr.writemap(8, 8, 39);
            setExtraitem(0, 38, 9, 8, 80, 3, 0, 0);
         
            mapcr.writemap(6, 6, 36);
            mapcr.writemap(6, 7, 36);
            mapcr.writemap(10, 6, 53);
            mapcr.writemap(11, 6, 54);


            mapcr.writemap(14, 46, 10);
            mapcr.writemap(13, 46, 10);
            mapcr.writemap(2, 25, 10);
            mapcr.writemap(2, 21, 10);
            mapcr.createAllEnemys(100, 45, 3, 8, 1, 1, 1, 20, 20);
        }
        if (map_no == 15) {
            mapcr.createmap(1036);
            mapcr.buildhouse(33, 37, 38, 42, 2);
            mapcr.writemap(36, 38, 34);
            setExtraitem(2, 34, 37, 38, 91, 0, 1, 0);
            mapcr.writemap(34, 40, 30);
            mapcr.writemap(39, 41, 53);
            mapcr.writemap(39, 39, 35);
            setExtraitem(0, 32, 34, 41, 1, 0, 0, 0);
            setExtraitem(1, 26, 35, 42, 10, 0, 0, 0);

            mapcr.createAllEnemys(600, 15, 1, 3, 1, 1, 1, 25, 25);
            setExit(36, 40, 64, 4, 3, 42);
        }
        if (map_no == 17) {

            mapcr.createdungeon(779, 2, 2, 9, 9, 1, 0, 8, 8, 0, 5);


            mapcr.createdungeon(781, 20, 2, 5, 9, 0, 0, 0, 4, 8, 5);


            mapcr.buildhouse(20, 2, 40, 32, 2);

            for (int x = 20; x <= 40; x++) {
                mapcr.writemap(x, 41, 10);
                mapcr.writemap(x, 42, 10);
                mapcr.writemap(x, 43, 10);
            }
            for (int x = 8; x <= 20; x++) {
                mapcr.writemap(x, 40, 23);
                mapcr.writemap(x, 41, 10);
                mapcr.writemap(x, 42, 10);
                mapcr.writemap(x, 43, 23);
            }
            for (int x = 38; x <= 40; x++) {
                mapcr.writemap(8, x, 24);
                mapcr.writemap(9, x, 10);
                mapcr.writemap(10, x, 10);
                mapcr.writemap(11, x, 24);
            }
            mapcr.writemap(8, 41, 24);
            mapcr.writemap(8, 42, 24);
            mapcr.writemap(8, 43, 25);
            mapcr.writemap(11, 40, 25);

            mapcr.writemap(20, 43, 10); //extra exit

            mapcr.writemap(8, 37, 1);
            mapcr.writemap(10, 37, 1);
            mapcr.writemap(11, 37, 1);
            for (int x = 34; x <= 36; x++) {
                mapcr.writemap(8, x, 1);
                mapcr.writemap(9, x, 10);
                mapcr.writemap(10, x, 10);
                mapcr.writemap(11, x, 1);
            }
            mapcr.writemap(8, 33, 1);
            mapcr.writemap(9, 33, 1);
            mapcr.writemap(10, 33, 1);
            mapcr.writemap(11, 33, 1);
            setExtraitem(8, 32, 8, 38, 5, 0, 0, 0);
            mapcr.writemap(9, 37, 10);
            setExtraitem(9, 26, 9, 37, 1, 0, 0, 0);
            mapcr.writemap(8, 39, 10);
            mapcr.writemap(10, 34, 32);

            mapcr.buildhouse(32, 25, 40, 30, 0);
            mapcr.buildhouse(20, 25, 27, 32, 0);
            mapcr.buildhouse(20, 2, 30, 21, 0);
            mapcr.buildhouse(30, 2, 40, 21, 0);
            mapcr.buildhouse(26, 6, 30, 10, 0);


            mapcr.buildhouse(20, 10, 30, 10, 0);

            mapcr.buildhouse(44, 11, 48, 15, 2);
            mapcr.createDoor(46, 15, 3);
            mapcr.writemap(46, 16, 10);
            mapcr.writemap(47, 16, 10);

            mapcr.writemap(40, 6, 10);
            mapcr.writemap(41, 5, 23);
            mapcr.writemap(41, 7, 23);
            mapcr.writemap(41, 8, 53);
            mapcr.writemap(41, 12, 53);
            mapcr.writemap(45, 6, 53);
            mapcr.writemap(41, 13, 54);

            mapcr.writemap(31, 3, 36);
            mapcr.writemap(31, 4, 36);
            mapcr.writemap(31, 5, 36);
            mapcr.writemap(31, 6, 36);
            mapcr.writemap(35, 4, 39);
            mapcr.writemap(35, 5, 39);
            mapcr.writemap(35, 7, 39);
            mapcr.writemap(37, 6, 38);

            mapcr.writemap(35, 10, 39);
            mapcr.writemap(35, 11, 39);
            mapcr.writemap(35, 12, 39);

            mapcr.writemap(37, 11, 38);
            mapcr.writemap(33, 4, 51);
            mapcr.writemap(33, 5, 52);
            mapcr.writemap(33, 7, 51);
            mapcr.writemap(33, 8, 52);

            for (int x = 37; x <= 39; x++) {
                mapcr.writemap(x, 3, 53);
            }
            for (int y = 15; y <= 18; y++) {
                mapcr.writemap(31, y, 36);
                mapcr.writemap(33, y, 36);
            }
            mapcr.writemap(35, 15, 39);
            mapcr.writemap(35, 16, 39);
            mapcr.writemap(37, 16, 38);

            mapcr.writemap(31, 7, 35);
            mapcr.writemap(31, 8, 35);


            for (int x = 0; x <= 2; x++) {
                for (int y = 0; y <= 2; y++) {
                    mapcr.writemap(22 + (x * 2), 12 + (y * 3), 51);
                    mapcr.writemap(22 + (x * 2), 13 + (y * 3), 52);
                }
            }
            for (int y = 3; y <= 9; y++) {
                mapcr.writemap(21, y, 36);
            }    //links
            for (int y = 3; y <= 6; y++) {
                mapcr.writemap(23, y, 36);
            }    //rechts
            mapcr.writemap(25, 3, 34);
            mapcr.writemap(26, 3, 34);
            mapcr.writemap(26, 8, 10);
            mapcr.createDoor(26, 8, 101);

            mapcr.writemap(27, 7, 34);
            mapcr.writemap(28, 7, 34);



            mapcr.writemap(21, 22, 39);
            mapcr.writemap(21, 23, 39);
            mapcr.writemap(21, 24, 38);
            for (int x = 28; x <= 31; x++) {
                mapcr.writemap(28, x, 54);
            }
            mapcr.writemap(28, 27, 53);
            mapcr.writemap(28, 22, 54);
            mapcr.writemap(29, 22, 54);
            mapcr.writemap(30, 22, 53);

            mapcr.writemap(28, 29, 53);
            mapcr.writemap(28, 22, 53);
            for (int y = 26; y <= 29; y++) {
                mapcr.writemap(33, y, 36);
            }
            mapcr.writemap(35, 26, 39);
            mapcr.writemap(35, 27, 39);

            setExtraitem(0, 34, 38, 26, 101, 0, 4, 0);
            setExtraitem(1, 34, 37, 26, 101, 0, 2, 0);

            setExtraitem(2, 34, 22, 26, 1, 1, 3, 0);
            setExtraitem(3, 34, 25, 26, 1, 11, 3, 0);

            setExtraitem(4, 36, 33, 27, 0, 0, 20, 0);
            setExtraitem(5, 34, 28, 7, 41, 1, 0, 0);
            setExtraitem(6, 36, 21, 5, 0, 0, 25, 0);
            setExtraitem(7, 35, 31, 8, 92, 0, 5, 0);

            mapcr.writemap(39, 28, 53);
            mapcr.writemap(39, 29, 53);
            for (int x = 21; x <= 26; x++) {
                mapcr.writemap(x, 26, 34);
            }
            mapcr.writemap(21, 28, 39);
            mapcr.writemap(23, 28, 38);
            mapcr.createDoor(23, 32, 1);


            mapcr.writemap(7, 18, 35);
            for (int x = 7; x <= 11; x++) {
                mapcr.writemap(x, 2, 53 + (x % 2));
            }

            mapcr.createNPC((byte) 40, (byte) 10, (byte) 8, (byte) 6);
            mapcr.createNPC((byte) 40, (byte) 11, (byte) 13, (byte) 2);
            mapcr.createNPC((byte) 40, (byte) 12, (byte) 17, (byte) 7);
            mapcr.createNPC((byte) 40, (byte) 13, (byte) 3, (byte) 11);
            mapcr.createNPC((byte) 40, (byte) 14, (byte) 8, (byte) 17);
            mapcr.createNPC((byte) 40, (byte) 15, (byte) 12, (byte) 12);
            mapcr.createNPC((byte) 41, (byte) 16, (byte) 14, (byte) 28);
            mapcr.createNPC((byte) 48, (byte) 17, (byte) 32, (byte) 12);
            mapcr.createNPC((byte) 39, (byte) 18, (byte) 33, (byte) 11);
            mapcr.createNPC((byte) 48, (byte) 19, (byte) 37, (byte) 10);
            mapcr.createNPC((byte) 39, (byte) 20, (byte) 23, (byte) 7);
            mapcr.createNPC((byte) 44, (byte) 22, (byte) 7, (byte) 14);
            mapcr.createNPC((byte) 44, (byte) 23, (byte) 12, (byte) 8);
            createTraderlist(200, 0, 99, 50, 80, 8);
            trader_nr[0] = 0;

            /*exit*/

            setExit(4, 2, 18, 5, 3, 42);
            setExit(46, 12, 20, 5, 2, 42);
            setExit(9, 34, 64, 43, 3, 41);
        }
        if (map_no == 18) {
            mapcr.createdungeon(353, 2, 2, 9, 9, 1, 0, 8, 8, 0, 3);


            mapcr.createAllEnemys(100, 45, 1, 3, 1, 1, 1, 42, 42);
            for (int x = 18; x <= 20; x++) {
                for (int y = 16; y <= 21; y++) {
                    mapcr.writemap(x, y, 10);
                }
            }
            for (int x = 15; x <= 23; x++) {
                for (int y = 3; y <= 15; y++) {
                    mapcr.writemap(x, y, 10);
                }
            }
            mapcr.writemap(15, 15, 0);
            mapcr.writemap(23, 15, 0);
            mapcr.writemap(20, 24, 10);

            mapcr.buildhouse(15, 3, 23, 8, 2);
            mapcr.createDoor(19, 8, 1);

            mapcr.writemap(15, 11, 53);
            mapcr.writemap(21, 9, 54);
            mapcr.writemap(19, 5, 39);
            mapcr.writemap(20, 5, 38);
            mapcr.writemap(17, 11, 54);
            mapcr.writemap(16, 9, 53);

            setExtraitem(0, 34, 17, 4, 91, 0, 1, 0);
            setExtraitem(1, 34, 16, 4, 1, 1, 3, 0);
            setExtraitem(2, 35, 22, 9, 80, 1, 1, 0);

            mapcr.createEnemy(18, 6, 47, 1, 5, 2);

            setExit(5, 3, 17, 4, 2, 41);
            setExit(19, 37, 19, 4, 3, 42);
        }
        if (map_no == 19) {

            if (gtrigger[21] == 8) {
                gtrigger[21] = 9;
            }


            mapcr.createdungeon(506, 2, 2, 9, 9, 1, 0, 8, 8, 0, 5);

            for (int x = 1; x <= 8; x++) {
                for (int y = 1; y <= 8; y++) {
                    mapcr.writemap(x, y, 70);
                    if (x == 7 || x == 2) {
                        mapcr.writemap(x, y, 32);
                    }
                    if (x == 1 || y == 1 || y == 8 || x == 8) {
                        mapcr.writemap(x, y, 1);
                    }
                }
            }
            mapcr.writemap(7, 5, 10);
            mapcr.writemap(8, 5, 27);

            mapcr.writemap(25, 35, 26);
            mapcr.writemap(4, 4, 39);
            mapcr.writemap(5, 4, 38);
            mapcr.createNPC((byte) 46, (byte) 21, (byte) 6, (byte) 6);

            mapcr.buildhouse(20, 20, 30, 35, 2);

            for (int y = 21; y < 34; y += 3) {
                for (int x = 21; x <= 29; x++) {
                    if (x < 24 || x > 26) {
                        mapcr.writemap(x, y, 34);
                    }
                }
            }
            setExtraitem(0, 34, 24, 33, 1, 1, 3, 0);
            setExtraitem(1, 34, 28, 30, 14, 1, 0, 0);
            setExtraitem(2, 34, 21, 27, 0, 0, 25, 0);

            setExtraitem(3, 34, 29, 27, 53, 2, 0, 0);
            setExtraitem(4, 34, 22, 24, 19, 0, 0, 0);
            setExtraitem(5, 34, 23, 24, 71, 0, 36, 0);
            setExtraitem(6, 34, 21, 21, 28, 0, 0, 0);

            /*outside the two rooms, shift tiles 10..19 by 110*/
            for (int x = 0; x < 50; x++) {
                for (int y = 0; y < 50; y++) {
                    if ((x > 8 || y > 8) && (x < 20 || x > 30 || y < 20 || y > 35)) {
                        int e = mapcr.readmap(x, y);
                        if (e >= 10 && e < 20) {
                            mapcr.writemap(x, y, e + 110);
                        }
                    }
                }
            }
            mapcr.createAllEnemys(500, 25, 1, 5, 1, 1, 1, 25, 22);
            setExit(4, 2, 18, 19, 37, 41);
        }

        if (map_no == 20) {
            mapcr.createdungeon(453, 2, 2, 9, 9, 1, 0, 8, 8, 0, 5);
            mapcr.createAllEnemys(200, 40, 1, 3, 1, 1, 1, 37, 22);
            setExit(5, 2, 17, 46, 12, 41);

            mapcr.buildhouse(11, 2, 17, 6, 3);

            mapcr.writemap(13, 6, 10);
            mapcr.writemap(14, 6, 10);
            setExtraitem(0, 38, 14, 3, 80, 2, 3, 0);
            mapcr.writemap(15, 4, 39);
            for (int y = 3; y <= 5; y++) {
                mapcr.writemap(12, y, 36);
            }


            mapcr.buildhouse(12, 22, 17, 26, 2);

            setExtraitem(1, 34, 14, 23, 102, 0, 1, 0);
            setExtraitem(2, 34, 15, 23, 102, 0, 2, 0);
            mapcr.writemap(13, 24, 39);
            mapcr.writemap(13, 25, 39);
            mapcr.writemap(16, 23, 54);
            mapcr.createDoor(14, 26, 2);


            mapcr.buildhouse(4, 32, 9, 37, 2);
            setExtraitem(3, 34, 6, 33, 102, 0, 2, 0);
            setExtraitem(4, 34, 8, 33, 102, 0, 2, 0);

            for (int y = 33; y <= 36; y++) {
                mapcr.writemap(5, y, 39);
            }
            for (int y = 33; y <= 36; y++) {
                mapcr.writemap(7, y, 39);
            }

            mapcr.writemap(7, 35, 10);
            mapcr.createDoor(6, 37, 2);
            mapcr.writemap(2, 38, 53);
            mapcr.buildhouse(36, 20, 41, 25, 2);
            mapcr.createDoor(38, 25, 2);
            setExtraitem(5, 35, 38, 21, 102, 0, 2, 0);
            setExtraitem(6, 35, 39, 21, 102, 0, 1, 0);
        }
        if (map_no == 22) {

            mapcr.createdungeon(458, 2, 2, 9, 9, 1, 5, 0, 7, 7, 5);
            for (int y = 45; y < 49; y++) {
                for (int x = 0; x <= 49; x++) {
                    mapcr.writemap(x, y, 5);
                }
            }
            for (int y = 0; y < 49; y++) {
                for (int x = 31; x <= 49; x++) {
                    if (mapcr.readmap(x, y) == 0) {
                        mapcr.writemap(x, y, 5);
                    }
                }
            }
            mapcr.createAllEnemys(100, 45, 3, 9, 1, 1, 1, 41, 39);
            setExit(25, 4, 11, 16, 30, 41);
        }
        if (map_no == 23) {
            mapcr.createdungeon(359, 2, 2, 9, 9, 1, 8, 8, 0, 0, 5);
            mapcr.createAllEnemys(100, 45, 2, 5, 1, 1, 1, 2, 2);
            setExit(45, 45, 11, 35, 28, 41);
        }
        if (map_no == 24) {
            mapcr.createdungeon(777, 2, 2, 9, 9, 1, 0, 0, 8, 8, 3);
            mapcr.createAllEnemys(200, 45, 6, 11, 1, 3, 3, 42, 42);
            setExit(4, 4, 10, 6, 17, 41);
        }
        if (map_no == 25) {
            mapcr.createdungeon(888, 2, 2, 9, 9, 1, 0, 8, 8, 0, 3);
            mapcr.writemap(21, 17, 1);
            mapcr.createAllEnemys(250, 45, 9, 16, 3, 3, 5, 42, 2);
            setExit(4, 4, 7, 18, 25, 41);
        }
        if (map_no == 64) {
            mapcr.createdungeon(811, 2, 2, 9, 9, 1, 0, 8, 8, 0, 1);
            setExit(43, 3, 17, 9, 34, 42);

            mapcr.writemap(41, 17, 10);
            mapcr.writemap(42, 17, 10);
            mapcr.writemap(41, 16, 10);
            mapcr.writemap(42, 16, 10);
            mapcr.writemap(41, 13, 34);
            mapcr.writemap(42, 13, 34);
            mapcr.writemap(38, 18, 32);
            for (int x = 0; x <= 2; x++) {
                mapcr.writemap(38, 14 + x, 30);
            }

            mapcr.writemap(37, 5, 1);
            mapcr.writemap(37, 3, 1);

            setExtraitem(8, 32, 38, 18, 1, 0, 0, 0);
            setExtraitem(9, 27, 37, 4, 1, 0, 0, 0);

            setExtraitem(0, 34, 41, 13, 71, 0, 36, 0);
            setExtraitem(1, 34, 35, 18, 73, 0, 60, 0);
            setExtraitem(2, 34, 22, 43, 73, 0, 40, 0);
            setExtraitem(3, 34, 21, 43, 1, 2, 5, 0);

            mapcr.writemap(23, 7, 30);
            mapcr.writemap(23, 11, 30);
            mapcr.writemap(13, 6, 30);
            mapcr.writemap(18, 12, 30);
            mapcr.writemap(3, 32, 30);
            mapcr.writemap(8, 19, 30);
            mapcr.writemap(3, 38, 30);
            mapcr.writemap(23, 27, 30);
            mapcr.writemap(18, 43, 30);
            mapcr.writemap(16, 8, 34);
            mapcr.writemap(17, 8, 34);
            mapcr.writemap(33, 18, 34);
            mapcr.writemap(34, 18, 34);


            for (int y = 3; y <= 27; y++) {
                mapcr.writemap(2, y, 1);
                mapcr.writemap(3, y, 10);
                mapcr.writemap(4, y, 10);
                mapcr.writemap(5, y, 10);
                mapcr.writemap(6, y, 1);
            }
            for (int x = 2; x <= 6; x++) {
                mapcr.writemap(x, 2, 1);
            }

            mapcr.createEnemy(13, 29, 10, 4, 3, 1);
            mapcr.createEnemy(14, 37, 11, 4, 3, 2);
            mapcr.createEnemy(19, 25, 12, 4, 4, 2);
            mapcr.createEnemy(18, 30, 13, 4, 3, 2);
            mapcr.createEnemy(24, 34, 14, 4, 4, 2);
            mapcr.createEnemy(24, 23, 15, 4, 4, 2);
            mapcr.createEnemy(25, 18, 16, 4, 3, 2);
            mapcr.createEnemy(4, 8, 17, 4, 1, 2);

            setExit(4, 3, 15, 36, 40, 41);

            mapcr.writemap(3, 6, 1);
            mapcr.writemap(5, 6, 1);
            mapcr.writemap(6, 7, 10);
            mapcr.createDoor(6, 7, 106);
            for (int y = 5; y <= 9; y++) {
                mapcr.writemap(7, y, 10);
                mapcr.writemap(8, y, 10);
                mapcr.writemap(9, y, 10);
                mapcr.writemap(10, y, 1);
            }
            for (int x = 7; x <= 10; x++) {
                mapcr.writemap(x, 4, 1);
                mapcr.writemap(x, 10, 1);
            }
            setExtraitem(6, 32, 7, 5, 1, 0, 0, 0);
            setExtraitem(7, 26, 4, 6, 10, 0, 0, 0);
        }
        if (map_no == 65) {
            mapcr.createdungeon(841, 2, 2, 9, 9, 1, 0, 8, 8, 0, 1);
            setExit(43, 4, 3, 38, 4, 41);
            mapcr.writemap(38, 17, 30);
            mapcr.writemap(28, 11, 30);
            mapcr.writemap(28, 22, 30);
            mapcr.writemap(8, 7, 30);
            mapcr.writemap(33, 6, 30);
            mapcr.writemap(13, 27, 30);
            mapcr.writemap(8, 36, 30);

            setExtraitem(0, 34, 22, 12, 74, 0, 0, 1);
            for (int x = 3; x <= 10; x++) {
                mapcr.writemap(x, 3, 34);
            }
            setExtraitem(1, 34, 6, 3, 74, 0, 0, 1);
            setExtraitem(2, 34, 9, 3, 77, 0, 50, 0);

            for (int x = 41; x <= 45; x++) {
                mapcr.writemap(x, 28, 34);
            }
            setExtraitem(3, 34, 41, 28, 78, 0, 20, 0);
            setExtraitem(4, 34, 42, 28, 73, 0, 0, 1);

            for (int x = 6; x <= 15; x++) {
                mapcr.writemap(x, 33, 34);
            }
            setExtraitem(5, 34, 8, 33, 75, 0, 40, 0);

            mapcr.writemap(38, 27, 1);
            mapcr.writemap(40, 27, 1);
            setExtraitem(6, 32, 38, 26, 8, 0, 0, 0);
            setExtraitem(7, 26, 39, 27, 8, 0, 0, 0);

            mapcr.createAllEnemys(791, 35, 16, 21, 6, 6, 7, 8, 36);

            mapcr.createNPC((byte) 35, (byte) 1, (byte) 38, (byte) 31);
            createTraderlist(142, 0, 6, 1500, 2700, 10);
            trader_nr[0] = 7;
            mapcr.createNPC((byte) 35, (byte) 2, (byte) 38, (byte) 32);
            createTraderlist(315, 1, 264, 3000, 6000, 15);
            trader_nr[1] = 8;
            mapcr.writemap(3, 32, 1);
            mapcr.writemap(5, 32, 1);
            setExtraitem(8, 32, 8, 18, 5, 0, 0, 0);
            setExtraitem(9, 26, 4, 32, 6, 0, 0, 0);
            mapcr.createNPC((byte) 35, (byte) 3, (byte) 7, (byte) 37);
            createTraderlist(776, 2, 240, 1500, 3000, 8);
            trader_nr[2] = 9;

            mapcr.createNPC((byte) 35, (byte) 4, (byte) 7, (byte) 41);
            createTraderlist(123, 3, 256, 50, 6000, 15);
            trader_nr[3] = 10;
        }

        if (map_no == 66) {
            mapcr.createdungeon(252, 12, 12, 5, 5, 1, 0, 0, 4, 4, 0);
            mapcr.createAllEnemys(577, 15, 15, 21, 5, 5, 6, 15, 31);

            setExit(14, 14, 13, 23, 25, 41);

            mapcr.writemap(22, 27, 30);
            mapcr.writemap(23, 17, 30);
            mapcr.writemap(13, 18, 30);

            mapcr.writemap(33, 21, 1);
            mapcr.writemap(35, 21, 1);

            mapcr.createDoor(34, 2, 4);
            for (int x = 28; x <= 35; x++) {
                mapcr.writemap(x, 13, 34);
            }

            setExtraitem(0, 34, 30, 13, 75, 0, 20, 0);
            setExtraitem(1, 34, 32, 13, 77, 0, 20, 0);
            setExtraitem(2, 34, 33, 13, 26, 2, 0, 0);



            mapcr.writemap(33, 31, 1);
            mapcr.writemap(35, 31, 1);
            setExtraitem(4, 32, 32, 28, 6, 0, 0, 0);
            setExtraitem(5, 26, 34, 31, 7, 0, 0, 0);


            setExtraitem(6, 34, 18, 28, 77, 0, 20, 0);
            setExtraitem(7, 34, 19, 28, 106, 0, 1, 0);

            mapcr.createNPC((byte) 35, (byte) 1, (byte) 33, (byte) 35);
            createTraderlist(455, 0, 3, 1000, 2000, 6);
            trader_nr[0] = 4;

            mapcr.createNPC((byte) 35, (byte) 2, (byte) 33, (byte) 34);
            createTraderlist(315, 1, 268, 1000, 2000, 15);
            trader_nr[1] = 5;

            mapcr.createNPC((byte) 35, (byte) 3, (byte) 33, (byte) 33);
            createTraderlist(466, 2, 96, 400, 600, 8);
            trader_nr[2] = 6;


        }

        if (map_no == 67) {
            mapcr.createdungeon(811, 2, 2, 9, 9, 1, 0, 8, 8, 0, 1);

            setExit(4, 44, 5, 22, 12, 41);
            setExit(44, 4, 1, 32, 12, 41);
            mapcr.writemap(8, 37, 30);
            mapcr.writemap(13, 22, 30);
            mapcr.writemap(18, 31, 30);
            mapcr.writemap(22, 17, 30);
            mapcr.writemap(23, 41, 30);
            mapcr.writemap(38, 8, 30);

            setExtraitem(0, 34, 41, 13, 91, 0, 4, 0);
            setExtraitem(1, 34, 42, 13, 92, 0, 10, 0);

            setExtraitem(2, 34, 41, 18, 78, 0, 25, 0);
            setExtraitem(3, 34, 42, 18, 78, 0, 25, 0);
            
            mapcr.writemap(38, 7, 1);
            mapcr.writemap(40, 7, 1);
            setExtraitem(4, 32, 38, 6, 8, 0, 0, 0);
            setExtraitem(5, 26, 39, 7, 8, 0, 0, 0);

            mapcr.createAllEnemys(819, 40, 19, 22, 6, 6, 7, 25, 25);

        }
        if (map_no == 68) {

            mapcr.createdungeon(961, 17, 17, 3, 3, 1, 0, 2, 2, 0, 0);

            mapcr.writemap(23, 22, 30);
            mapcr.writemap(28, 27, 30);

            for (int x = 18; x <= 25; x++) {
                mapcr.writemap(x, 18, 34);
            }
            for (int x = 18; x <= 22; x++) {
                mapcr.writemap(x, 28, 34);
            }
            setExtraitem(0, 34, 19, 18, 92, 0, 10, 0);
            setExtraitem(1, 34, 22, 18, 75, 0, 50, 0);
            setExtraitem(2, 34, 23, 18, 76, 0, 50, 0);
            setExtraitem(3, 34, 25, 18, 74, 0, 0, 3);

            setExtraitem(4, 34, 18, 28, 77, 0, 0, 1);
            setExtraitem(5, 34, 19, 28, 78, 0, 50, 0);
            setExtraitem(6, 34, 22, 28, 72, 0, 0, 2);

            mapcr.createNPC((byte) 35, (byte) 1, (byte) 28, (byte) 18);
            createTraderlist(262, 0, 97, 1000, 1400, 6);
            trader_nr[0] = 11;

            mapcr.createNPC((byte) 35, (byte) 2, (byte) 28, (byte) 19);
            createTraderlist(315, 1, 268, 2500, 6500, 15);
            trader_nr[1] = 12;
            mapcr.createNPC((byte) 35, (byte) 3, (byte) 28, (byte) 20);
            createTraderlist(776, 2, 16, 3500, 10000, 10);
            trader_nr[2] = 13;

            mapcr.createNPC((byte) 35, (byte) 4, (byte) 28, (byte) 21);
            createTraderlist(244, 3, 256, 1000, 6000, 15);
            trader_nr[3] = 14;

            setExit(22, 23, 1, 15, 29, 41);
        }
        if (map_no == 70) {
            mapcr.createdungeon(302, 17, 2, 6, 9, 1, 0, 0, 8, 8, 1);
            for (int x = 1; x < 16; x++) {
                for (int y = 1; y < 49; y++) {
                    mapcr.writemap(x, y, 66);
                }
            }
            for (int x = 3; x <= 7; x++) {
                for (int y = 23; y <= 27; y++) {
                    if (y == 23 || y == 27 || x == 3 || x == 7) {
                        mapcr.writemap(x, y, 1);
                    } else {
                        mapcr.writemap(x, y, 10);
                    }
                }
            }
            mapcr.writemap(7, 25, 10); //exit
            mapcr.writemap(4, 24, 32);
            mapcr.writemap(5, 24, 32);
            mapcr.writemap(6, 24, 32);

            for (int x = 8; x <= 19; x++) {
                mapcr.writemap(x, 24, 10);
                mapcr.writemap(x, 25, 10);
                mapcr.writemap(x, 26, 10);
            }

            /*exit to map 71*/
            mapcr.writemap(26, 41, 10);
            mapcr.writemap(27, 41, 10);
            mapcr.writemap(26, 42, 10);
            mapcr.writemap(27, 42, 10);

            mapcr.writemap(32, 40, 1);
            mapcr.writemap(32, 38, 1);
            setExtraitem(0, 32, 33, 43, 10, 0, 0, 0);
            setExtraitem(1, 27, 32, 39, 10, 0, 0, 0);
            mapcr.createNPC((byte) 36, (byte) 42, (byte) 4, (byte) 25);


            setExit(25, 41, 71, 4, 4, 42);

            mapcr.writemap(38, 26, 30);
            mapcr.writemap(33, 12, 30);
            mapcr.writemap(38, 6, 30);
            mapcr.writemap(23, 12, 30);


            mapcr.createAllEnemys(819, 40, 22, 25, 6, 7, 8, 25, 25);
        }
        if (map_no == 71) {

            mapcr.createdungeon(512, 2, 2, 4, 9, 1, 0, 0, 3, 4, 1);


            mapcr.createdungeon(712, 27, 2, 4, 9, 0, 0, 4, 3, 8, 1);
            for (int x = 20; x <= 30; x++) {
                for (int y = 20; y <= 30; y++) {
                    mapcr.writemap(x, y, 10);
                }
            }
            
            setExit(4, 4, 70, 25, 41, 41);
            for (int y = 18; y <= 20; y++) {
                mapcr.writemap(16, y, 1);
                mapcr.writemap(17, y, 2);
            }
            mapcr.writemap(17, 30, 1);
            mapcr.writemap(17, 28, 1);

            mapcr.writemap(27, 20, 1);
            for (int y = 22; y <= 30; y++) {
                mapcr.writemap(27, y, 1);
            }

            mapcr.writemap(22, 24, 1);

            mapcr.createNPC((byte) 36, (byte) 44, (byte) 23, (byte) 24);

            for (int x = 37; x <= 41; x++) {
                mapcr.writemap(x, 36, 1);
                mapcr.writemap(x, 37, 1);
            }
            mapcr.writemap(42, 41, 10); //exit

            mapcr.writemap(42, 42, 10); //exit
            mapcr.writemap(41, 42, 10); //exit


            mapcr.writemap(8, 42, 30);
            mapcr.writemap(8, 31, 30);
            mapcr.writemap(13, 16, 30);
            mapcr.writemap(28, 17, 30);
            mapcr.writemap(8, 34, 30);
            mapcr.writemap(38, 42, 30);

            mapcr.writemap(17, 20, 1);
            mapcr.writemap(17, 19, 1);
            mapcr.writemap(17, 18, 1);
            for (int x = 18; x <= 20; x++) {
                mapcr.writemap(x, 18, 34);
            }
            for (int x = 6; x <= 10; x++) {
                mapcr.writemap(x, 38, 34);
            }
            for (int x = 28; x <= 45; x++) {
                mapcr.writemap(x, 8, 34);
            }

            setExtraitem(0, 34, 8, 38, 76, 0, 50, 0);
            setExtraitem(1, 34, 9, 38, 74, 0, 0, 3);
            setExtraitem(2, 34, 33, 8, 77, 0, 50, 1);
            setExtraitem(3, 34, 41, 8, 78, 0, 50, 0);
            setExtraitem(4, 34, 42, 8, 91, 0, 5, 0);
            setExtraitem(5, 34, 43, 8, 92, 0, 5, 0);
            setExit(41, 41, 72, 24, 4, 41);

          
            mapcr.createAllEnemys(819, 40, 22, 28, 6, 7, 8, 22, 22);


        }
        if (map_no == 72) {

            mapcr.createdungeon(512, 2, 2, 9, 6, 1, 0, 4, 8, 5, 1);

            setExit(24, 4, 71, 41, 41, 42);
            mapcr.writemap(33, 7, 30);
            mapcr.writemap(28, 26, 30);
            mapcr.writemap(37, 7, 30);
            mapcr.writemap(13, 21, 30);
            mapcr.writemap(18, 9, 30);

            mapcr.writemap(6, 6, 10);
            mapcr.writemap(7, 6, 10);
            mapcr.writemap(6, 7, 10);
            mapcr.writemap(7, 7, 10);

            /*schatzkammer*/

            for (int x = 26; x < 49; x++) {
                for (int y = 31; y < 49; y++) {
                    mapcr.writemap(x, y, 66);
                }
                
            }
            /*four walled cells, five tiles apart*/
            for (int e = 0; e <= 3; e++) {
                for (int y = 31; y <= 46; y++) {
                    
                    mapcr.writemap(28 + (e * 5), y, 10);
                    mapcr.writemap(29 + (e * 5), y, 10);
                    mapcr.writemap(30 + (e * 5), y, 10);
                }
                for (int x = 27; x <= 31; x++) {
                    for (int y = 43; y <= 47; y++) {
                        if (y == 43 || y == 47 || x == 27 || x == 31) {
                            mapcr.writemap(x + (e * 5), y, 1);
                        } else {
                            mapcr.writemap(x + (e * 5), y, 10);
                        }
                    }
                }
                mapcr.writemap(29 + (e * 5), 43, 10); //exit
                mapcr.writemap(28 + (e * 5), 46, 32);
                mapcr.writemap(29 + (e * 5), 46, 32);
                mapcr.writemap(30 + (e * 5), 46, 32);
                mapcr.createNPC((byte) 36, (byte) 43, (byte) (28 + (e * 5)), (byte) 45);
                
            }
            mapcr.createAllEnemys(1059, 40, 24, 31, 6, 7, 8, 4, 4);
        }


        showstats = 203;
        repaint(0, 0, this.getWidth(), this.getHeight());
        this.serviceRepaints();
        copyCreatemaps();
        copyCreateobjects();

        checkGTrigger();

        niederschlag_summe = 0;
        niederschlag_add = 0;

        /*UPDATE ENEMYLIST*/

        for (i = 0; i < enemylist.length; i++) {
            enemylist[i] = mapcr.enemylist[i];
        }

        mapcr = null;

        loadGraphics(4);
        loadGraphics(5);
        loadGraphics(6);

        showstats = 204;
        monsteranim = 0;
    }

  //******************************************************************************
  //*** Minigame initialisieren
  //******************************************************************************

  public void prepareMinigame(int disziplin){
    minigame_dif=skilltable[disziplin][0][skills[disziplin]]-minigame_dificulty;
    minigame_slot=0;
    minigame_max_energy=20+skilltable[disziplin][1][skills[disziplin]];
    minigame_energy=minigame_max_energy;
    if(manapoints<minigame_energy) minigame_energy=manapoints;
    minigame_max_counter=10-minigame_dif;     // Bereich je nach Level
    if(minigame_max_counter<10) minigame_max_counter=10;
    minigame_min_counter=0-minigame_dif;
    if(minigame_min_counter<0) minigame_min_counter=0;
    for(int e=0;e<5;e++){                     // Minigame-Variablen setzen
      minigame_counter[e]=(minigame_max_counter-minigame_min_counter)/2;
      minigame_mode[e]=zufall(3);       // Richtung und Timer
      if(minigame_mode[e]<2){
        minigame_timer[e]=zufall(5)+(minigame_dif*2)+10;
        if(minigame_timer[e]<3){minigame_timer[e]=3;}
        }
      if(minigame_mode[e]==2){
        minigame_timer[e]=zufall(5)-(minigame_dif*2)+10;
        if(minigame_timer[e]<2){minigame_timer[e]=2;}
        }
      }
    // Musik abspielen
    playmusic(2);
  }

  //******************************************************************************
  //*** Bestimmte Objektereignisse (G-Trigger abfragen)
  //******************************************************************************

  public void checkGTrigger(){
    int e;
  
    // Swampquest
    if(worldmap==1)
    if((gtrigger[40]==99)|(gtrigger[40]>5)){  // Auf dem Schiff      
      kartenobject[0][5]=0;kartenobject[0][2]=0;kartenobject[0][0]=99;
      }
    
    // Mörderansturm
    if(worldmap==6){
      if (gtrigger[39]>=6) for(e=15;e<=38;e++) writemap(e,12,23);    // Erste Reihe
      if (gtrigger[39]>=8) for(e=15;e<=38;e++) writemap(12,e,24);    // Zweite Reihe
      if (gtrigger[39]>=10){
        for(e=15;e<=30;e++) writemap(41,e, 24);  // Dritte Reihe
        for(e=15;e<=30;e++) writemap(e,41, 23);
        }
      }

    // Maschine
    if(worldmap==8)
    for(e=33;e<=38;e++)
    if(gtrigger[e]>0){                  // Monster sind tot           
      kartenobject[e][5]=0;kartenobject[e][2]=0;kartenobject[e][0]=99;
      }

    // Gefängnis
    if(worldmap==11){
      if(gtrigger[28]>=4){                  // Ventile wurden geöffnet          
        writemap(18, 10,10);                //Wasserkacheln
        writemap(10, 30,10);
        writemap(27, 44,10);
        writemap(44, 22,10);
        }
      if((gtrigger[40]>5)&(gtrigger[40]<99)){  // Drache auf dem Feld
        kartenobject[25][0]=28;
        kartenobject[25][1]=30;
        kartenobject[25][2]=46;           // Und immer mal drehen...
        kartenobject[25][3]=40;
        for(e=4;e<=8;e++) kartenobject[25][e]=0;
        }
      if(gtrigger[40]==8)kartenobject[25][3]=5;       // Drache flieht
      }
    
    // Undercover
    if(worldmap==17){
      if(gtrigger[17]>5)kartenobject[10][3]=1;        // 1. Tür geöffnet
      if(gtrigger[19]>5)kartenobject[12][3]=5;        // 2.Tür geöffnet
      if(gtrigger[20]>5)kartenobject[13][3]=5;        // 3.Tür geöffnet
      if(gtrigger[18]>6)kartenobject[11][2]=42;       // Schalter gedrückt
      if(gtrigger[18]>12)kartenobject[11][2]=43;      // Schalter gedrückt 2
      }

    // Tempel
    if(worldmap==19){
      if(countdown>3501){                             // Feuerwelle läuft
        int i=3600-countdown;                         // Position der Welle
        for(e=0;e<=i;e++)                             // Teile der Welle
        if(((i-e)<50)&(e<50))
        if((readmap(i-e,e)>=60)&(((i-e)>8)|(e>8)))
        writemap(i-e,e,readmap(i-e,e)-50);
        }
      if(countdown==3500){                    // Feuerloch ist neu
      writemap(8, 5,10);                      // Feuer
      writemap(25, 35,10);                    // Feuer
        }
      if(countdown<100){                      // Feuerwelle läuft
        int i=countdown;                      // Position der Welle
        for(e=0;e<=i;e++)                     // Teile der Welle
        if(((i-e)<50)&(e<50))
        if(((readmap(i-e,e)>=10)&(readmap(i-e,e)<20))&(((i-e)>8)|(e>8)))
        writemap(i-e,e,readmap(i-e,e)+50);
        }
      if(countdown==20){                      // Feuerloch gestopft
  	    writemap(8, 5,27);                    // Feuer
        gtrigger[21]=9;
        }      
      }
    
    // Kelch in der Wüste
    if(worldmap==71){
      if(gtrigger[44]==0){
        writemap(27, 21,27);                  // Kelch ausgraben
        writemap(17, 29,10);                  // Energie
        }
      else{
        writemap(27, 21,10);                  // Loch leer
        writemap(17, 29,27);                  // Unter der Energie
        }      
      }


    // Time-out bei Temple I
   	if((worldmap>69)&(countdown<5)&(countdown>0)&(worldmap<75)){
    	countdown++;
      hitpoints=hitpoints-((zufall(50)+25));
      }
  }

  //******************************************************************************
  //*** Experience hinzuaddieren und entsprechende Message zeigen
  //*** => Erfahrungspunkte-Message
  //******************************************************************************

  public void showAndAddXP(int g){
    int e;
    for(e=0;e<10;e++)if(sMessageDauer[e]==0)break;
    sMessageColor[e]=65535;
    sMessageX[e]=(byte)x;
    sMessageY[e]=(byte)y;
    experience=experience+g;                      // Erfahrung addieren
    sMessage[e]="+ "+g+" "+text.getOutput(401);         // Erfahrung message
    sMessageAnim[e]=12;
    sMessageDauer[e]=20;
  }  

  //******************************************************************************
  //*** Gold hinzuaddieren und entsprechende Message zeigen
  //*** => Goldmessage
  //******************************************************************************

  public void showAndAddGold(int g){
    int e;
    for(e=0;e<10;e++)if(sMessageDauer[e]==0)break;
    sMessageColor[e]=65535;
    sMessageX[e]=(byte)x;
    sMessageY[e]=(byte)y;
    gold=gold+g;                      // Gold addieren
    if(gold>179999)gold=179999;        // max. gold
    sMessage[e]=g+text.getOutput(400);        // Goldmessage
    sMessageAnim[e]=0;
    sMessageDauer[e]=15;
  }  

  //******************************************************************************
  //*** Text einlaufen lassen
  //******************************************************************************

  public void showMessage(int m){
    int e;
    for(e=0;e<10;e++)if(sMessageDauer[e]==0)break;
    sMessageColor[e]=1;
    sMessageX[e]=(byte)x;
    sMessageY[e]=(byte)y;
    sMessage[e]=text.getOutput(m);
    sMessageAnim[e]=0;
    sMessageDauer[e]=15;
  }  

  //******************************************************************************
  //*** Item hinzufügen und Message z.B. bei Items einlaufen lassen
  //******************************************************************************

  public void showAndAddItem(byte typ, byte info1, byte info2, byte info3){
    int e;
    for(e=0;e<10;e++)if(sMessageDauer[e]==0)break;
    showmessage="";                           // Messageinhalt bilden
    sMessageColor[e]=16776960;
    sMessageX[e]=(byte)x;
    sMessageY[e]=(byte)y;
    if(typ<125){
      if(typ!=0)additem(typ,info1,info2,info3);    // Item im Array anlegen
      else gold=gold+info2+(info3*100);            // Gold dazuaddieren
      if(gold>179999)gold=179999;        // max. gold
      if(typ==0)showmessage=""+(info2+(info3*100))+text.getOutput(400);  //Goldmessage
      if((typ==1)&(info1<10))showmessage=itemnames[0]+" ("+(info2+(info3*100))+")";  //Schlüssel +-99
      if((typ==1)&(info1>10))showmessage=itemnames[1]+" ("+(info2+(info3*100))+")";  //special Schlüssel bis zu 9999
      if((typ>9)&(typ<40))showmessage=weaponnames[typ-10]+"("+weaponnames_add[info1]+")";    //Waffe
      if((typ>39)&(typ<70))showmessage=armornames[typ-40]+"("+armornames_add[info1]+")"; //Rüstung
      if((typ>70)&(typ<80))showmessage=text.getOutput(860+typ)+" ("+(info2+(info3*100))+")";  // Tränke
      if(typ==80)showmessage=itemnames[2]+" ("+text.getOutput(90+info1)+")";          // Referenz
      if(typ==80)if((info2>0)|(info3>0))showmessage=showmessage+" ("+(info2+(info3*100))+")";  // Anzahl
      if(typ>80)if(typ<91)showmessage=itemnames[4];                            // Controller
      if(typ>90){showmessage=text.getOutput(870+typ);           // Items besonderer Story
        if((info2>0)|(info3>0))showmessage=showmessage+" ("+(info2+(info3*100))+")";
      }
    }
    else sMessageColor[e]=16750180;
    
    // Fest eingebaute Spezialitems
    if(typ==125){hitpoints=hitpoints+info1;showmessage="+"+info1+" "+text.getOutput(616);}
    if(typ==126){manapoints=manapoints+info1;showmessage="+"+info1+" "+text.getOutput(617);}
    if(typ==127){skillpoints=skillpoints+info1;showmessage="+"+info1+" "+text.getOutput(618);}

    // Message verarbeiten
    sMessage[e]=showmessage;
    sMessageAnim[e]=0;
    sMessageDauer[e]=15;
  }  

//*******************************************************************************

  public void enterNewMap(byte world, byte xx, byte yy){
    if(world<100){
      showstats=200;                          // Statusanzeige einschalten
      if((worldmap==11)&(world==12)) yy=13;   // Übergang 11 - 12
      old_worldmap=worldmap;                  // Alte Karte
      worldmap=world;                         // Neue Karte
      pressed=0;
      start=3;                                // Karte einrichten
      x=xx;
      y=yy;
      xoffset=0;
      yoffset=0;
      xmapsize=50;
      ymapsize=50;
      xmap=x-(show_x/2);
      ymap=y-(show_y/2);
      movex=0;
      movey=0;
      if(worldmap<70)countdown=0;            // Timer initialisieren
      createWorld(worldmap);               // Karte im RAM erzeugen
      
      // Startmessage oder Cinemessage ausgeben?
      if((gtrigger[46]==0)&(worldmap!=17)){
        prepareTextoutput(278);             // Welcome message
        gtrigger[46]=1;
        start=10;
        }
      if((gtrigger[0]==0)&(worldmap<17)){   // Intro einmal wiedergeben        
        gtrigger[0]=1;
        setCinemode(4);
        }
    }
    else{
        movex=0;
        movey=0;
        pressed=0;
        start=11;
        prepareTextoutput(199);         
    }
  }

  //*******************************************************************************
  //*** Sämtliche Gegner initialisieren
  //*******************************************************************************
  
  public void setAllEnemys(){
    for(int e=0;e<enemylist.length;e++) enemylist[e]=21;    // Status "lebend"
  }

  public void setAllTraders(){
    for(int e=0;e<50;e++)
    for(int i=0;i<3;i++)traderitems_left[e][i]=31;
  }

  public void setAllItems(){
    for(int e=0;e<200;e++) extraitems_list[e]=31;    // Status "vorhanden"
  }

  public void setEnemy(byte world, byte mob, byte status){
    int accessbyte=(world*17)+(mob/3);                // Welches byte betroffen?
		if((mob%3)==0){
      enemylist[accessbyte]=(byte)(enemylist[accessbyte]&0x3c);
      enemylist[accessbyte]=(byte)(enemylist[accessbyte]|status);
    }
		if((mob%3)==1){
      enemylist[accessbyte]=(byte)(enemylist[accessbyte]&0x33);
      enemylist[accessbyte]=(byte)(enemylist[accessbyte]|(status*4));
    }
		if((mob%3)==2){
      enemylist[accessbyte]=(byte)(enemylist[accessbyte]&0xf);
      enemylist[accessbyte]=(byte)(enemylist[accessbyte]|(status*16));
    }
	}

  public byte getEnemy(byte world, byte mob){
    byte status=0;
    int accessbyte=(world*17)+(mob/3);                // Welches byte betroffen?
    if((mob%3)==0)status=(byte)((enemylist[accessbyte])&3);
    if((mob%3)==1)status=(byte)((enemylist[accessbyte]&0xc)/4);
    if((mob%3)==2)status=(byte)((enemylist[accessbyte]&0x30)/16);
    return status;
	}

void createOutputlist(int typ) {
	outputlistlength=1;
	showitemcursor=0;
	showitempage=0;
	int i,e;
	for (e=0;e<100;e++)
		outputlistitems[e]=0;
//class item
  	outputlistitems[0]=1;
	if (typ<5) {//nur shops
		if (typ==1) {outputlistitems[outputlistlength]=2;outputlistlength++;
			ueberschrift=text.getOutput(498+20);}
		if (typ==0) {outputlistitems[outputlistlength]=700;outputlistlength++;
			ueberschrift=text.getOutput(756);}
		if (typ==3) ueberschrift=text.getOutput(498+16);
           		for (e=0;e<70;e++) {
			if (items[e][0] <127 && items[e][0]!=0 && typ<5 && (typ!=3 || (items[e][0]>9 && items[e][0]<70 && (items[e][2]==127 || items[e][3]==127)))) {
				outputlistitems[outputlistlength]=e+10+typ*100;	
				outputlistlength++;
			}
		}

		if (typ==0) {outputlistitems[outputlistlength]=709;outputlistlength++;}
	}
	if (typ>10 && typ<15) {//Trader
		ueberschrift=text.getOutput(497+20);
		outputlistitems[outputlistlength]=3;outputlistlength++;
		i=trader_nr[typ-11];
		for (e=0;e<15;e++) {
				if (((e<5 && (traderitems_left[i][0] & potenz[e])==potenz[e])|| (e>4 && e<10 && ((traderitems_left[i][1] & potenz[e-5])==potenz[e-5]))|| e>9 && e<15 && ((traderitems_left[i][2] & potenz[e-10])==potenz[e-10]))&&traderitems[typ-11][e][0]!=0 ) {
				outputlistitems[outputlistlength]=e+200+(typ-11)*15;
				outputlistlength++;
			}
		}
	}
	if (typ==20) {//Map
		ueberschrift=text.getOutput(513);
		if (worldmap==17 && engagenr==12) {
			outputlistitems[outputlistlength]=488;
			outputlistlength++;
		} else if (worldmap==17 && engagenr==13) {
			for (e=0;e<3;e++) {
				outputlistitems[outputlistlength]=e+500;
				outputlistlength++;
			}
			
			for (e=0;e<4;e++) {
				outputlistitems[outputlistlength]=e+480;
				outputlistlength++;
			}
			for (e=10;e<12;e++) {
				outputlistitems[outputlistlength]=e+480;
				outputlistlength++;
			}
		}	else 
		if (worldmap==11 && engagenr==25) {
			outputlistitems[outputlistlength]=492;
			outputlistlength++;
		} else {			
			for (e=0;e<4;e++) {
				outputlistitems[outputlistlength]=e+500;
				outputlistlength++;
            }
			for (e=0;e<12;e++) {
				outputlistitems[outputlistlength]=e+480;
				outputlistlength++;
			}
		}
	}
	if (typ==30) {//Inventar
			ueberschrift=text.getOutput(756);
			outputlistitems[outputlistlength]=6;outputlistlength++;
			if (previous_selectitem>9 && previous_selectitem<80) {
				if (items[previous_selectitem-10][0]==1) {
					outputlistitems[outputlistlength]=510;outputlistlength++;
					outputlistitems[outputlistlength]=511;outputlistlength++;
					outputlistitems[outputlistlength]=512+(items[previous_selectitem-10][1]/10)*3;outputlistlength++;
					outputlistitems[outputlistlength]=513+(items[previous_selectitem-10][1]/10)*3;outputlistlength++;
					outputlistitems[outputlistlength]=514+(items[previous_selectitem-10][1]/10)*3;outputlistlength++;
				}
				if ((items[previous_selectitem-10][0]>9 && items[previous_selectitem-10][0]<70) && strength>=req_str && dexterity>=req_dex && intelligence>=req_int && endurance>=req_end) {
					outputlistitems[outputlistlength]=7;outputlistlength++;
				}
				if (items[previous_selectitem-10][0]>69) {
					i=items[previous_selectitem-10][0];
				}
				if (items[previous_selectitem-10][0]>80 && items[previous_selectitem-10][0]<91) {
					outputlistitems[outputlistlength]=5;outputlistlength++;
					outputlistitems[outputlistlength]=797;outputlistlength++;
				}
			}
			if (previous_selectitem>79 && previous_selectitem<100) {
					outputlistitems[outputlistlength]=7;
					outputlistlength++;
			}
			
	}

	if (typ==31) {//Einkaufen
				outputlistitems[outputlistlength]=6;outputlistlength++;
				if (goldcost<=gold && numberofitems()<50) {
					outputlistitems[outputlistlength]=8;outputlistlength++;
				}
	}
	
	if (typ==32) {//Verkaufen
				outputlistitems[outputlistlength]=6;outputlistlength++;
				if (goldcost>0) {
					outputlistitems[outputlistlength]=9;outputlistlength++;
					if (items[previous_selectitem-110][0]<10 || items[previous_selectitem-110][0]>69) {
						outputlistitems[outputlistlength]=799;outputlistlength++;
					}
				}
	}	
	
	if (typ==33 || typ==34) {//Inventar Handy und Trainnen
			if (typ==33) {ueberschrift=text.getOutput(513);
				outputlistitems[outputlistlength]=6;outputlistlength++;
			}	else  ueberschrift=text.getOutput(515);
           		if ((previous_selectitem%100)>79) {
			outputlistitems[outputlistlength]=798+(typ-33)*100;outputlistlength++;
			outputlistitems[outputlistlength]=796+(typ-33)*100;outputlistlength++;
		}
		if ((previous_selectitem%100)<10) {
			outputlistitems[outputlistlength]=798+(typ-33)*100;outputlistlength++;
		}
		//handy
		if (typ==33 && goldcost<=gold && spcost<=skillpoints && req_str<=strength && req_dex<=dexterity && req_end<=endurance && req_int<=intelligence) {
			if ((previous_selectitem%100)>79) {
				if (skills[(previous_selectitem%100)-80]<10) {
				outputlistitems[outputlistlength]=4;outputlistlength++;}
			}
			else {
				outputlistitems[outputlistlength]=4;outputlistlength++;
			}
		}
	}
			
	if (typ>=100&&typ<=109) {//minigames
		ueberschrift=text.getOutput(440+typ)+" "+text.getOutput(402)+":"+minigame_dificulty;
		outputlistlength=0;
		if (typ==100) {//jeton nicht bei fragenrunde=1
				e=kartenobject[engagenr][4]%100;
				i=	hasitem((byte)80,(byte)e,(byte)1);			
				if (i<100) {
					outputlistitems[outputlistlength]=650;outputlistlength++;
				}
        	}
		if (typ==100 || typ==101 || typ==103) {//schwierigkeitsgrad +
			outputlistitems[outputlistlength]=651;outputlistlength++;
		}
		if (typ==100 || typ==101) {//schwierigkeitsgrad
			outputlistitems[outputlistlength]=652;outputlistlength++;
		}
		if (typ==100 || typ==102) {//starten
			outputlistitems[outputlistlength]=653;outputlistlength++;
		}
		if (typ==103) {
			outputlistitems[outputlistlength]=654;outputlistlength++;
		}
		outputlistitems[outputlistlength]=1;outputlistlength++;						
	}
	
	if (typ==1000) {
		ueberschrift=text.getOutput(757);
		outputlistlength=0;
		outputlistitems[outputlistlength]=601;outputlistlength++;
		if (skills[12]>0) {outputlistitems[outputlistlength]=609;outputlistlength++;}
		outputlistitems[outputlistlength]=602;outputlistlength++;
		//#ifndef LIGHTVERSION
			outputlistitems[outputlistlength]=702;outputlistlength++;
			outputlistitems[outputlistlength]=604;outputlistlength++;
		//#endif
		outputlistitems[outputlistlength]=1;outputlistlength++;
	}
		
	if (typ==1010) {
		ueberschrift=text.getOutput(700);
		outputlistitems[0]=1;outputlistlength=1;
               outputlistitems[outputlistlength]=701;outputlistlength++;
		outputlistitems[outputlistlength]=708;outputlistlength++;
		outputlistitems[outputlistlength]=604;outputlistlength++;
		for (e=2;e<=5;e++) {
			outputlistitems[outputlistlength]=700+e;
			outputlistlength++;
		}
		outputlistitems[outputlistlength]=735;outputlistlength++;
		if (soundversion) {
			outputlistitems[outputlistlength]=715;outputlistlength++;}
		outputlistitems[outputlistlength]=731;outputlistlength++;
		outputlistitems[outputlistlength]=730;outputlistlength++;
		outputlistitems[outputlistlength]=706;outputlistlength++;
  	}
	if (typ==1011) {
                ueberschrift=text.getOutput(701);
		outputlistitems[0]=1;outputlistlength=1;
              for (e=0;e<=6;e++) {
                  outputlistitems[outputlistlength]=900+e;outputlistlength++;
              }
              for (e=0;e<=3;e++) {
                  outputlistitems[outputlistlength]=100+e;
                  outputlistlength++;
              }
	}
        //#ifndef NOKXMOD_LIGHTVERSION        
        if (typ==1017) {
                ueberschrift=text.getOutput(701);
		outputlistitems[0]=1;outputlistlength=1;
               for (e=0;e<13;e++) {
                  outputlistitems[outputlistlength]=180+e;outputlistlength++;
             }
        }
        //#endif
	if (typ==1012) {
                ueberschrift=text.getOutput(705);
		outputlistitems[0]=1;outputlistlength=1;
                outputlistitems[outputlistlength]=736;outputlistlength++;
		outputlistitems[outputlistlength]=737;outputlistlength++;
        }
	if (typ==1013) {
                ueberschrift=text.getOutput(735);//"GuideLevel:";
		outputlistitems[0]=1;outputlistlength=1;
                outputlistitems[outputlistlength]=738;outputlistlength++;
		outputlistitems[outputlistlength]=739;outputlistlength++;
        }
	if (typ==1014) {
                ueberschrift=text.getOutput(715);//"Sound";
		outputlistitems[0]=1;outputlistlength=1;
                outputlistitems[outputlistlength]=716;outputlistlength++;
		outputlistitems[outputlistlength]=717;outputlistlength++;
        }
	if (typ==1015) {
                ueberschrift=text.getOutput(715);//"Sound";
		outputlistitems[0]=1;outputlistlength=1;
                outputlistitems[outputlistlength]=1716;outputlistlength++;
		outputlistitems[outputlistlength]=1717;outputlistlength++;
        }
     //Savegames/loadgames memo
     if (typ==500) {
                   ueberschrift=text.getOutput(1);
                   outputlistitems[0]=1711;
                   outputlistitems[1]=1703;
                   outputlistitems[2]=1715;
                   outputlistitems[3]=1706;
                   outputlistlength=4;
     }
     if (typ==501) {
          ueberschrift=text.getOutput(725);
              //"News";
		outputlistitems[0]=1;outputlistlength=1;
              for (e=0;e<4;e++) {
                  outputlistitems[outputlistlength]=720+e;
                  outputlistlength++;
              }
     }
     if (typ==521) {
         ueberschrift=text.getOutput(703);
              //"Speichern";
		outputlistitems[0]=1;outputlistlength=1;
              for (e=0;e<3;e++) {
                  outputlistitems[outputlistlength]=800+e;
                  outputlistlength++;
              }
     }
     if (typ==522) {
         ueberschrift=text.getOutput(704);
              //"Laden";
		outputlistitems[0]=1;outputlistlength=1;
              for (e=0;e<3;e++) {
                  outputlistitems[outputlistlength]=810+e;
                  outputlistlength++;
              }
     }
	//#ifndef NOKXMOD_LIGHTVERSION
		if (typ==523) {
			ueberschrift=text.getOutput(706);
				outputlistitems[0]=1;
                outputlistitems[1]=707;//Beenden
				outputlistlength=2;
        }
	//#endif
	
}

	void updatePlayerStats() {
		maxmanapoints = maxmanapoints_nat;
		maxhitpoints = maxhitpoints_nat;
		maxhitpoints += skilltable[10][2][skills[10]];
		maxmanapoints += skilltable[11][1][skills[11]];
		player_defense = 0;
		player_absorbs = 0;
		player_fire_absorbs = 0;
		player_add_damage = 0;
		player_add_undead_damage = 0;
		player_add_daemon_damage = 0;
		if (equipped[0] < 10 || equipped[0] >= 80)
			equipped[0] = (byte) (hasitem((byte) 10, (byte) 0, (byte) 1) + 10);
		if (equipped[0] > 9 && equipped[0] < 80) {
			player_melee_min_damage = weapons[items[equipped[0] - 10][0] - 10][0]
					* weapons_add[items[equipped[0] - 10][1]][0] / 100;
			player_melee_max_damage = weapons[items[equipped[0] - 10][0] - 10][1]
					* weapons_add[items[equipped[0] - 10][1]][0] / 100;
			player_melee_atr = weapons[items[equipped[0] - 10][0] - 10][2]
					* weapons_add[items[equipped[0] - 10][1]][1] / 100;
		}// equip[0]>9
		if (equipped[1] > 9 && equipped[1] < 80) {
			player_bow_min_damage = weapons[items[equipped[1] - 10][0] - 10][0]
					* weapons_add[items[equipped[1] - 10][1]][0] / 100;
			player_bow_max_damage = weapons[items[equipped[1] - 10][0] - 10][1]
					* weapons_add[items[equipped[1] - 10][1]][0] / 100;
			player_bow_atr = weapons[items[equipped[1] - 10][0] - 10][2] * weapons_add[items[equipped[1] - 10][1]][1] / 100;
		}// equip[1]>9
		else {
			player_bow_min_damage = 0;
			player_bow_max_damage = 0;
			player_bow_atr = 0;
			ranged_ammo = 0;
			ranged_max_ammo = 0;
		}
		for (int e = 0; e <= 5; e++) {
			if ((equipped[e] > 9) && (equipped[e] < 80)) {// item equipped in this slot
				if (e >= 2 && e <= 5) {
					player_defense += ((armors[items[equipped[e] - 10][0] - 40][0])
							* (armors_add[items[equipped[e] - 10][1]][1])) / 100;
					player_absorbs += ((armors[items[equipped[e] - 10][0] - 40][1])
							* (armors_add[items[equipped[e] - 10][1]][0])) / 100;
				}
				for (int i = 2; i <= 3; i++) {
					int a;
					a = items[(equipped[e] - 10)][i];
					if (a > 0 && a <= 12)
						maxhitpoints += runeattribs[1][0] * a;
					if (a > 12 && a <= 24)
						maxmanapoints += runeattribs[2][0] * (a - 12);
					if (a > 24 && a <= 36) {
						player_melee_atr += runeattribs[3][0] * (a - 24);
						player_bow_atr += runeattribs[3][0] * (a - 24);
					}
					if (a > 36 && a <= 48)
						player_add_undead_damage += runeattribs[4][0] * (a - 36);
					if (a > 48 && a <= 60)
						player_defense += runeattribs[5][0] * (a - 48);
					if (a > 60 && a <= 72)
						player_absorbs += runeattribs[6][0] * (a - 60);
					if (a > 72 && a <= 84)
						player_fire_absorbs += runeattribs[7][0] * (a - 72);
					if (a > 84 && a <= 96)
						player_add_damage += runeattribs[8][0] * (a - 84);
					if (a > 96 && a <= 108)
						player_add_daemon_damage += runeattribs[9][0] * (a - 96);
				}
			}// equip
		}// for
		if (hitpoints > maxhitpoints)
			hitpoints = maxhitpoints;
		if (manapoints > maxmanapoints)
			manapoints = maxmanapoints;
		if (equipped[1] > 9 && equipped[1] < 80) {
			attackmode_select[0] = 1;
			attackmode_maxselect = 2;
			if (weapons[items[equipped[1] - 10][0] - 10][4] / 10 == 5) {
				attackmode_maxselect = 2;
				attackmode_select[0] = 1;
				attackmode_select[1] = 2;
				attackmode_select[2] = 3;
			}
			if (weapons[items[equipped[1] - 10][0] - 10][4] / 10 == 6) {
				attackmode_maxselect = 2;
				attackmode_select[0] = 1;
				attackmode_select[1] = 4;
				attackmode_select[2] = 5;
			}
			if (weapons[items[equipped[1] - 10][0] - 10][4] / 10 == 7) {
				attackmode_maxselect = 2;
				attackmode_select[0] = 1;
				attackmode_select[1] = 4;
				attackmode_select[2] = 5;
			}
			if (weapons[items[equipped[1] - 10][0] - 10][4] / 10 == 8) {
				attackmode_maxselect = 2;
				attackmode_select[0] = 6;
				attackmode_select[1] = 7;
				attackmode_select[2] = 8;
			}
			if (attackmode > attackmode_maxselect)
				attackmode = 0;
		}
		player_defense += dexterity - 10;
		player_absorbs += skilltable[10][1][skills[10]];
		if (equipped[2] > 10) {
			wear_armor = 0;
			if (items[equipped[2] - 10][0] > 43)
				wear_armor = 1;
			if (items[equipped[2] - 10][0] > 45)
				wear_armor = 2;
		} else
			wear_armor = 0;
	}

	void startAnimation() {
		animationThread = new Thread(this);
		animationThread.start();
	}

	private static Image createImage(String filename) {
		Image image = null;
		try {
			image = Image.createImage(filename);
		} catch (IOException e) {
		}
		return image;
	}

	// ////////////////////run loop//////////////////////
	void stopAnimation() {
		animationThread = null;
	}

	/**
	 * Main Loop
	 */
	public void run() {
		int millis_per_tick = 100;
		Thread currentThread = Thread.currentThread();
		try {
			while (currentThread == animationThread) {
				long startTime = System.currentTimeMillis();
				tick();
				repaint(0, 0, getWidth(), getHeight());
				serviceRepaints();
				if (start == -99) {
					loadRadio();
					loadsettings();
					processload();
					text = new Mystic3Text();
					processload();
					setAllEnemys();
					processload();
					playmusic(0);
					setlists();
					processload();
					loadGraphics(0);
					processload();
					start = -98;
				}
				if (start == -98) {
					monsteranim++;
					if (monsteranim > 70) {
						if (playsound)
							playmusic(99);
						else
							playmusic(-1);
						playmusic(1);
						start = 0;
					}
				}
				long elapsedTime = System.currentTimeMillis() - startTime;
				if (elapsedTime < millis_per_tick)
					synchronized (this) {
						wait(millis_per_tick - elapsedTime);
					}
			}
		} catch (InterruptedException e) {
		}
	}

	// ////////////////////zeichnen////////////////////////
	/**
	 * Zeichenfunktion
	 */
	public void paint(Graphics g) {
		if (start != 1) {
			g.setColor(150, 130, 20);
			if (start == -99 || start == -98)
				g.setColor(0, 0, 0);
			g.fillRect(0, 0, getWidth(), getHeight());
		}
		draw(g);
	}

	/**
	 * diese Funktion bestimmt die Position der Karte in Abh‰ngigkeit vom Spieler
	 */
	public void updateMapPostion() {
		xmap = x - (show_x / 2);
		ymap = y - (show_y / 2);
		if (xmap > xmapsize - show_x)
			xmap = xmapsize - show_x;
		if (ymap > ymapsize - show_y)
			ymap = ymapsize - show_y;
		if (xmap < 0)
			xmap = 0;
		if (ymap < 0)
			ymap = 0;
	}

	// ////////////////////bewegen////////////////////////
	/**
	 * <b>tick</b><br>
	 * Diese Funktion ist das Herz der Anwendung.
	 */
	private synchronized void tick() {
		monsteranim++;
		if (monsteranim == 1000)
			monsteranim = 0;
		if (sound != null)
			sound.tick();
		if (gox != 0 || goy != 0) {
			xoffset += gox;
			yoffset += goy;
			if (xoffset == 0 && yoffset == 0) {
				gox = 0;
				goy = 0;
			}
		}
		if (start == 0 && showpage < 5)
			checkStartup();
		if (start == 1 || (start == 0 && showpage == 5))
			checkAction();
		if (start == 3 && showstats == 204 && (monsteranim > 30 || pressed == 5)) {
			start = 1;
			showstats = 0;
			pressed = 0;
		}
		if (start == 13 && cineLine != cineEnd)
			cineLine += cineDirection;
		if (showstats == 0 && start == 1
				&& (player_use_bow == 0 || player_use_bow >= 60)) {
			if (manashieldanim > 0)
				manashieldanim--;
			moveEnemys();
		}
		new_key_allowed = 1;
	}

	public void checkStartup() {
		startanim++;
		if (startanim > 999)
			startanim = 200;
		if (pressed == 5) {
			createOutputlist(500);
			showstats = 1;
			showpage = 5;
			pressed = 0;
		}
	}

	public void usePotion(int nr) {
		must_wait = 6;
		spellanim = 10;
		if (items[nr][1] / 10 == 0)
			spellanimkind = 100 + items[nr][1] % 10;
		else
			spellanimkind = 110 + items[nr][1] % 10;
		removeitem(nr, 1);
	}

    // Per-tick game logic: combat, movement, item and trader handling, minigames and menus.
    public void checkAction()
    {
    int e,e2,i,i2,xx=0,yy=0,trefferwurf,trefferchance,defense;
    int schaden=0,wert,levelmod=0;
    int has_ammo=0;
    int extra_chance=0;
    boolean has_reloaded=false;

    if((must_wait<2 && melee_ammo==0) || nothinganim>5) // refill melee attacks
        {melee_ammo=1;
            if( ((weapons[items[equipped[0]-10][0]-10][4]-10)/20)==0) melee_ammo+=skilltable[0][3][skills[0]];

            if( ((weapons[items[equipped[0]-10][0]-10][4]-10)/10)==1 || ((weapons[items[equipped[0]-10][0]-10][4]-10)/10)==3)
                {melee_ammo++;
                    if(nothinganim<6) // nur wenn man sich nicht bewegt.
                    {e2=hasitem((byte)77,(byte)0,(byte)1);
                        if(e2<100) {
                            if(zufall(25)==0) {removeitem(e2,1); }
                            showMessage(556);
                            } else {showMessage(552);melee_ammo--;}
                     }
                }

        }

        // level up?
    if(experience>=(level+1)*level*50/2)
        {level++;
            skillpoints+=6;
            maxhitpoints_nat=maxhitpoints_nat+4+endurance/6+strength/10;
            maxmanapoints_nat=maxmanapoints_nat+2+endurance/4;
            updatePlayerStats();
            hitpoints=maxhitpoints;
            manapoints=maxmanapoints;
            engage=0;engagenr=0;movex=0;movey=0;
            showstats=100;
        }


    if(movex!=0 || movey!=0 || pressed!=0)
        {showkill=0;
         nothinganim=0;
         if(monsteranim%(10000/(100+skilltable[10][0][skills[10]]))==0) {hitpoints++;if(hitpoints>maxhitpoints) hitpoints=maxhitpoints;}
         if(monsteranim%(2500/(100+skilltable[11][0][skills[11]]))==0) {manapoints++;if(manapoints>maxmanapoints) manapoints=maxmanapoints;}
         }
    else if(player_use_bow==0)
        {if(showstats==0) nothinganim++;
         if(nothinganim==30) showMessage(742);
         if(nothinganim>999) nothinganim=999;
         if(nothinganim<30)
             {if(monsteranim%(5000/(100+skilltable[10][0][skills[10]]))==0) {hitpoints++;if(hitpoints>maxhitpoints) hitpoints=maxhitpoints;}
              if(monsteranim%(700/(100+skilltable[11][0][skills[11]]))==0) {manapoints++;if(manapoints>maxmanapoints) manapoints=maxmanapoints;}
             }
         else
             {if(monsteranim%(3000/(100+skilltable[10][0][skills[10]]))==0) {hitpoints++;if(hitpoints>maxhitpoints) hitpoints=maxhitpoints;}
              if(monsteranim%2<2) {manapoints++;
                          i=zufall(100);if(i<skilltable[11][0][skills[11]]) manapoints++;
                          i=zufall(100);if((i+100)<skilltable[11][0][skills[11]]) manapoints++;
                          if(manapoints>maxmanapoints) manapoints=maxmanapoints;
                         }
             }
        }

    if(pressed==5&&showstats==0&&must_wait==0&&gox==0&&goy==0&&player_use_bow==0)
        {selectitem=0;
         previous_selectitem=0;
         createOutputlist(0);
         showstats=1;showpage=5;pressed=0;infoshow=0;
        }
    if(pressed==5&&showstats==0&&must_wait==0&&gox==0&&goy==0&&player_use_bow>0&&player_use_bow<60) {player_use_bow+=60;if(bow_attack_list[player_use_bow-60]==126) player_use_bow=0;}
    if(movex<0&&showstats==0&&must_wait==0&&gox==0&&goy==0&&player_use_bow>0&&player_use_bow<60) {if(attackmode>0) attackmode--;movex=0;pressed=0;}
    if(movex>0&&showstats==0&&must_wait==0&&gox==0&&goy==0&&player_use_bow>0&&player_use_bow<60) {if(attackmode<attackmode_maxselect) attackmode++;movex=0;pressed=0;}
    if(showstats==0)
        {for(i=0;i<10;i++)
            {sMessageDauer[i]--;
             if(sMessageDauer[i]<=0) sMessageDauer[i]=0;
             else sMessageAnim[i]-=3;
            }
        if(poison>0)
            {poison--;
            if((poison%5)==0) {hitpoints-=((poison/25)+1);
                            if(hitpoints<0)
                                {hitpoints=0;showstats=102;showpage=0;maxhitpoints=1;level=1;experience=1;
                                }
                            }

            }

        for(i=0;i<10;i++)
            {if(autopotion[i]>0)
                {e=hasitem((byte)1,(byte)(i%5+1+((i/5)*10)),(byte)1);
                        if(autopotion[i]==1 && i<5 && hitpoints<=(maxhitpoints/10) && e<100 && must_wait<3) {usePotion(e);break;}
                        if(autopotion[i]==2 && i<5 && hitpoints<=(maxhitpoints/4) && e<100 && must_wait<3){usePotion(e);break;}
                        if(autopotion[i]==3 && i<5 && hitpoints<=(maxhitpoints/2) && e<100 && must_wait<3) {usePotion(e);break;}
                        if(autopotion[i]==1 && i>4 && manapoints<=(maxmanapoints/10) && e<100  && must_wait<3) {usePotion(e);break;}
                        if(autopotion[i]==2 && i>4 && manapoints<=(maxmanapoints/4) && e<100  && must_wait<3) {usePotion(e);break;}
                        if(autopotion[i]==3 && i>4 && manapoints<=(maxmanapoints/2) && e<100 && must_wait<3) {usePotion(e);break;}
                }
            }

        if(hitpoints<20 && gtrigger[48]==0){gtrigger[48]=1;prepareTextoutput(274);start=10;}
        if(manapoints<20 && gtrigger[49]==0) {gtrigger[49]=1;prepareTextoutput(273);start=10;}
        if(gtrigger[45]==0 && equipped[1]>0) {gtrigger[45]=1;prepareTextoutput(275);start=10;}
        player_attacked--;if(player_attacked<0) player_attacked=0;
        }

    if(showstats==0 && gox==0 && goy==0 && must_wait==0)
        {
        if(pressed==1)
        {showstats=0;pressed=0;
            if( (player_use_bow==0 || player_use_bow>59) && equipped[1]>0)
                {player_use_bow=1;bow_attack_list_length=1;i=0;
                if( ((weapons[items[equipped[1]-10][0]-10][4]-10)/20)==3) i=skilltable[3][2][skills[3]]; // extra range
                for(e=0;e<=59;e++) if((kartenobject[e][0]-x)*(kartenobject[e][0]-x)+(kartenobject[e][1]-y)*(kartenobject[e][1]-y)<(50+i) && kartenobject[e][2]>0 && kartenobject[e][2]<10)
                        {xx=kartenobject[e][0];yy=kartenobject[e][1];
                        while((xx!=x || yy!=y) && readmap(xx,yy)>4 && readmap(xx,yy)<20)
                            {if(xx<x) xx++;
                             if(xx>x) xx--;
                             if(yy<y) yy++;
                             if(yy>y) yy--;
                            }
                        if(xx==x&&yy==y) {bow_attack_list[bow_attack_list_length]=(byte)e;bow_attack_list_length++;}

                        }
                    bow_attack_list[bow_attack_list_length]=126;bow_attack_list_length++;

                    if(bow_attack_list_length<=2)
                        {player_use_bow=0;
                        for(e=0;e<10 && sMessageDauer[e]!=0;e++) ;  // sucht nach einem unbernutzten string array eintrag
                        sMessageX[e]=(byte)x;sMessageY[e]=(byte)(y);
                        sMessageColor[e]=0x0000001;
                        sMessageAnim[e]=0;
                        sMessage[e]=text.getOutput(553);
                        sMessageDauer[e]=10;

                        }
                }
            else if(player_use_bow>0)
                {player_use_bow++;if(player_use_bow>=bow_attack_list_length) player_use_bow=1;
                }
            if(equipped[1]==0)
            {for(e=0;e<10 && sMessageDauer[e]!=0;e++) ;  // sucht nach einem unbernutzten string array eintrag
             sMessageX[e]=(byte)x;sMessageY[e]=(byte)(y);
             sMessageColor[e]=0x00FFFFFF;
             sMessageAnim[e]=0;
             sMessage[e]=text.getOutput(555);
             sMessageDauer[e]=10;
            }

        }
        if(pressed==3){selectitem=0;previous_selectitem=0;createOutputlist(1000);showstats=1;showpage=5;pressed=0;infoshow=0;}

       if(movey!=0) player_use_bow=0;
       if(movex!=0 && player_use_bow>60) player_use_bow=0;
       if(movex>0) lastmove=0;
       if(movex<0) lastmove=1;
       if(movey>0) lastmove=2;
       if(movey<0) lastmove=3;


        if(y+movey>=ymapsize) movey=0;
        if(y+movey<0) movey=0;
        if(x+movex>=xmapsize) movex=0;
        if(x+movex<0) movex=0;

        if(readmap(x,y)>=60 && readmap(x,y)<70) { hitpoints--;}

        if(readmap(x+movex,y+movey)>45 && readmap(x+movex,y+movey)<50 && (movex!=0||movey!=0) )
            {if(readmap(x+movex,y+movey)==46) {
                                            if(worldmap<70) enterNewMap((byte)(worldmap-4),(byte)((((((worldmap-1)%16)+1+50)*17)%3+1)*10+5),(byte)47);
                                            else enterNewMap((byte)(worldmap+1),(byte)25,(byte)47);
                                            }
            if(readmap(x+movex,y+movey)==47  ) {if(worldmap<70) enterNewMap((byte)(worldmap+4),(byte)((((((worldmap-1)%16)+1+50)*17)%3+1)*10+5),(byte) 2);
                                              else enterNewMap((byte)(worldmap-1),(byte)20,(byte)2);
                                              }
            if(readmap(x+movex,y+movey)==48) enterNewMap((byte)(worldmap-1),(byte)47,(byte)((((((worldmap-1)%16)+1+50)*17)%3+1)*10+5));
            if(readmap(x+movex,y+movey)==49) enterNewMap((byte)(worldmap+1),(byte)2,(byte)((((((worldmap-1)%16)+1+50)*17)%3+1)*10+5));

                }

        if(readmap(x+movex,y+movey)>40 && readmap(x+movex,y+movey)<46 && (movex!=0||movey!=0) ) // Overworld exit
            {for(e=0;e<number_of_exits;e++)
                    {
                    if(exits[e][0]==x+movex && exits[e][1]==y+movey)
                        {enterNewMap(exits[e][2],exits[e][3],exits[e][4]);
                        e=number_of_exits;movex=0;movey=0;
                        }
                    }
            }

        if(readmap(x+movex,y+movey)==30 && (movex!=0||movey!=0) ) // Zauberfeld
            {if(skilltable[7][2][skills[7]]>0)
                {if(manapoints>=20)
                    {manapoints-=20;
                    i=800;
                    i2=1000;
                    e2=0;
                    if(skills[7]>6) e2++;  // +2 reichweite
                    if(skills[7]>8) e2++;
                    massenschaden(x-(6+e2),y-(6+e2),x+(6+e2),y+(6+e2),i,i2,3);
                    spellanim=8;spellanimkind=9;
                    must_wait+=7;
                    }
                pressed=0;movex=0;movey=0;showstats=0;
                } else {showMessage(532);must_wait+=3;}
            }


        if( (readmap(x+movex,y+movey)==34||readmap(x+movex,y+movey)==35||readmap(x+movex,y+movey)==36||readmap(x+movex,y+movey)==37||readmap(x+movex,y+movey)==38) && (movex!=0||movey!=0)) // ItemSchrein
            {must_wait+=4;
             for(e=0;e<number_of_extraitems;e++) if(x+movex==extraitems[e][1] && y+movey==extraitems[e][2]) {showAndAddItem(extraitems[e][3],extraitems[e][4],extraitems[e][5],extraitems[e][6]); deleteExtraitem(extraitems[e][0]);playmusic(6);e=99;break;}
             if(e!=99) showMessage(530);

            }

        if((readmap(x+movex,y+movey)==26||readmap(x+movex,y+movey)==27) && (movex!=0||movey!=0)) // Minigame
            {for(e=0;e<number_of_extraitems;e++) if(x+movex==extraitems[e][1] && y+movey==extraitems[e][2])
                    {minigame_nr=extraitems[e][0];minigame_dificulty=extraitems[e][3];e=99;break;}
             if(e==99)
                    {minigame_typ=8;
                     createOutputlist(102);
                     previous_selectitem=0;
                     showstats=1;showpage=5;pressed=0;infoshow=0;
                    }
             else {showMessage(531);must_wait+=4;}
            }

        if(readmap(x+movex,y+movey)==32 && (movex!=0||movey!=0)) // extra Sandwurm
            {for(e=0;e<number_of_extraitems;e++) if(x+movex==extraitems[e][1] && y+movey==extraitems[e][2])
                    {minigame_dificulty=extraitems[e][3];minigame_nr=extraitems[e][0];e=99;break;}
             if(e==99)
                     {minigame_typ=12;
                     createOutputlist(103);
                     previous_selectitem=0;
                     showstats=1;showpage=5;pressed=0;infoshow=0;
                     }
             else {showMessage(531);must_wait+=4;}
            }
            if( (readmap(x+movex,y+movey)>9 && readmap(x+movex,y+movey)<20 && (movex!=0||movey!=0) ) || (player_use_bow>59) )  // Monster
                        {engage=0;
                         if(player_use_bow==0) {for(e=0;e<=59;e++) if(kartenobject[e][0]==x+movex && kartenobject[e][1]==y+movey) {engage=kartenobject[e][2];engagenr=e;levelmod=kartenobject[e][3]-1;}}
                         else if(kartenobject[bow_attack_list[player_use_bow-60]][2]<30 && kartenobject[bow_attack_list[player_use_bow-60]][2]>0  ) {engage=kartenobject[bow_attack_list[player_use_bow-60]][2];engagenr=bow_attack_list[player_use_bow-60];levelmod=kartenobject[bow_attack_list[player_use_bow-60]][3]-1;}
                         else player_use_bow=0;
                         x+=movex;y+=movey;gox=movex*gamespeed;goy=movey*gamespeed;xoffset=-movex*4;yoffset=-movey*4;
                         if(engage>0 && engage <30) // MONSTERS
                         {has_ammo=0;extra_chance=0;number_of_bullets=1;has_reloaded=false;
                          kartenobject[engagenr][5]|=3;
                          showmessage=text.getOutput(550);
                          for(e=0;e<10 && sMessageDauer[e]!=0;e++) ;  // sucht nach einem unbernutzten string array eintrag
                          sMessageX[e]=kartenobject[engagenr][0];sMessageY[e]=kartenobject[engagenr][1];
                          sMessageColor[e]=0x00282828;
                          sMessageAnim[e]=0;

                          if(player_use_bow==0)
                          {if(equipped[0]<80 && equipped[0]>9)
                             {if(weapons[items[equipped[0]-10][0]-10][4]<30) {must_wait+=2;playmusic(3);}
                              if(weapons[items[equipped[0]-10][0]-10][4]>=30 && weapons[items[equipped[0]-10][0]-10][4]<50) {must_wait+=3;playmusic(4);}
                              manapoints-=2;
                              melee_ammo--;if(melee_ammo<=0) must_wait+=2;
                             }
                          }
                          else // Bow  equipped[1]
                          {if(equipped[1]<80 && equipped[1]>9)
                             {number_of_bullets=0;
                              if(attackmode_select[attackmode]==1) must_wait+=5;
                              if(attackmode_select[attackmode]==2) {must_wait+=6;extra_chance=50;}
                              if(attackmode_select[attackmode]==3) {must_wait+=4;extra_chance= -30;}
                              if(attackmode_select[attackmode]==4) {must_wait+=7;}
                              if(attackmode_select[attackmode]==5) {must_wait+=12;}
                              if(attackmode_select[attackmode]==6) {must_wait+=6;}
                              if(attackmode_select[attackmode]==7) {must_wait+=7;extra_chance=50;}
                              if(attackmode_select[attackmode]==8) {must_wait+=5;extra_chance= -30;}
                              if(ranged_ammo>0)
                                  {if( (attackmode_select[attackmode]>0&&attackmode_select[attackmode]<4) || (attackmode_select[attackmode]>5 && attackmode_select[attackmode]<9 && manapoints>=3))
                                        {ranged_ammo--;number_of_bullets=1;manapoints-=3;playmusic(5);}
                                   if(attackmode_select[attackmode]==4 && manapoints>=4) {number_of_bullets=zufall(3)+5;if(number_of_bullets>ranged_ammo) number_of_bullets=ranged_ammo;ranged_ammo-=number_of_bullets; manapoints-=4;playmusic(6);}
                                   if(attackmode_select[attackmode]==5 && manapoints>=6) {number_of_bullets=ranged_ammo;ranged_ammo=0;manapoints-=6;playmusic(8);}

                                  }
                              else {must_wait=0;has_ammo=loadAmmo(equipped[1]-10);has_reloaded=true;}


                             }
                          }
                          if(manapoints<0) {must_wait+=2-manapoints*2;manapoints=0;}
                          player_attacked=(byte)(must_wait/2);
                          x-=movex;y-=movey;xoffset=0;yoffset=0;gox=0;goy=0;damagemade=0;

                         while(number_of_bullets>0) // one pass per bullet
                         {number_of_bullets--;
                          trefferwurf=0;schaden=0;
                          if(player_use_bow==0) trefferchance=player_melee_atr;
                          else trefferchance=( 25*player_bow_atr/( ( x-kartenobject[engagenr][0] )*(x-kartenobject[engagenr][0])+(y-kartenobject[engagenr][1])*(y-kartenobject[engagenr][1])+25) );

                          if(player_use_bow==0 && equipped[0]<80 && equipped[0]>9) {trefferchance+=skilltable[(weapons[items[equipped[0]-10][0]-10][4]-10)/20][0][skills[(weapons[items[equipped[0]-10][0]-10][4]-10)/20]];}
                          else if(player_use_bow>59 && equipped[1]<80 && equipped[1]>9) {trefferchance+=skilltable[(weapons[items[equipped[1]-10][0]-10][4]-10)/20][0][skills[(weapons[items[equipped[1]-10][0]-10][4]-10)/20]];}
                          trefferchance=(trefferchance*(100+extra_chance)/100);
                          if(trefferchance>0) trefferwurf=zufall(trefferchance);
                          defense=zufall(enemy[engage][5]+engage*(levelmod)*3);
                          defense=defense*(schwierigkeit*25+75)/100;
                          if(trefferwurf>defense && has_ammo>=0)
                              {if(player_use_bow==0 && equipped[0]<80 && equipped[0]>9) {schaden=zufall(player_melee_max_damage-player_melee_min_damage)+player_melee_min_damage;}
                               else if(player_use_bow>59 && equipped[1]<80 && equipped[1]>9) {schaden=zufall(player_bow_max_damage-player_bow_min_damage)+player_bow_min_damage;}
                               schaden+=player_add_damage;
                               if(player_use_bow==0 && equipped[0]<80 && equipped[0]>9)
                                   {schaden+=skilltable[(weapons[items[equipped[0]-10][0]-10][4]-10)/20][1][skills[(weapons[items[equipped[0]-10][0]-10][4]-10)/20]];
                                    if(((weapons[items[equipped[0]-10][0]-10][4]-10)/20)==0) // Schwerter: Chance Gift
                                            {i=zufall(100);if(i<skilltable[0][2][skills[0]]) {kartenobject[engagenr][8]=8;}}
                                    if(((weapons[items[equipped[0]-10][0]-10][4]-10)/20)==1) // Messerwaffen: Chance Muliplikator
                                            {i=zufall(100);if(i<skilltable[1][2][skills[1]]) schaden=schaden*(100+skilltable[1][3][skills[1]])/100;}
                                   }
                               else if(player_use_bow>59 && equipped[1]<80 && equipped[1]>9)
                                   {schaden=(schaden*(100+skilltable[(weapons[items[equipped[1]-10][0]-10][4]-10)/20][1][skills[(weapons[items[equipped[1]-10][0]-10][4]-10)/20]])/100);
                                    if( ((weapons[items[equipped[1]-10][0]-10][4]-10)/20)==2 && number_of_bullets==0)
                                        {i=zufall(100);
                                        if(i<skilltable[2][2][skills[2]]) schaden=schaden*(100+skilltable[2][3][skills[2]])/100;
                                         }
                                   }
                               schaden-=(enemy[engage][3]*(75+schwierigkeit*25)/100);
                               schaden-=levelmod*(engage+3)/8;
                               if(attackmode_select[attackmode]>5 && attackmode_select[attackmode]<9 && player_use_bow>59)
                                   {spellanim=4;spellanimkind=97;// Explosion des Balls
                                    sMessageDauer[e]=10;sMessageAnim[e]=0xfffffff7;
                                    massenschaden((kartenobject[engagenr][0]-2),(kartenobject[engagenr][1]-2), (kartenobject[engagenr][0]+2),(kartenobject[engagenr][1]+2),(schaden*3/4),(schaden*4/3),1);
                                    schaden/=2;
                                   }
                               if(schaden<0) schaden=0;
                               //Make damage
                               damagemade+=schaden;
                               showmessage="+"+damagemade;
                               sMessageColor[e]=0x000000FF;

                               if(kartenobject[engagenr][2]<30 && kartenobject[engagenr][2]>0 )  // is common monster
                               {i=kartenobject[engagenr][4]+(kartenobject[engagenr][5]/4)*100;
                               i-=schaden;if(i<0) i=0;
                               kartenobject[engagenr][4]=(byte)(i%100);
                               kartenobject[engagenr][5]=(byte)((kartenobject[engagenr][5]&3)+(i/100)*4);
                               if(kartenobject[engagenr][4]<1 && kartenobject[engagenr][5]/4==0) {enemydead(engage,engagenr,e);}
                              }

                               } else { // Fehlschlag
                                        if(attackmode_select[attackmode]>5 && attackmode_select[attackmode]<9 && player_use_bow>59 && has_ammo>=0)
                                                {schaden=zufall(player_bow_max_damage-player_bow_min_damage)+player_bow_min_damage;
                                                schaden=schaden*(100+skilltable[(weapons[items[equipped[1]-10][0]-10][4]-10)/20][1][skills[(weapons[items[equipped[1]-10][0]-10][4]-10)/20]])/100;
                                              schaden-=(enemy[engage][3]*(75+schwierigkeit*25)/100);
                                              schaden-=levelmod*(engage+3)/8;
                                              spellanim=4;spellanimkind=97;// Explosion des Balls
                                              sMessageDauer[e]=10;sMessageAnim[e]=0xfffffff7;
                                              i=zufall(7)-3;i2=zufall(7)-3;
                                              massenschaden((kartenobject[engagenr][0]-2+i),(kartenobject[engagenr][1]-2+i2), (kartenobject[engagenr][0]+2+i),(kartenobject[engagenr][1]+2+i2),(schaden/2),schaden,1);
                                              }
                                       if(has_ammo<0 && player_use_bow>0) {sMessageColor[e]=0x007F7F7F;player_use_bow=0;}

                                       }
                          }
                          if(has_reloaded==false) {sMessage[e]=showmessage;sMessageDauer[e]=10;}
                          }
                        else if((engage==30 || engage==31)) // pick up normal items
                        {byte it1=0,it2=0,it3=0,it4=0;
                         for(e=0;e<10 && sMessageDauer[e]!=0;e++) ;  // sucht nach einem unbernutzten string array eintrag
                         showmessage="";
                         sMessageColor[e]=0x00FFFF96;
                         sMessageX[e]=kartenobject[engagenr][0];sMessageY[e]=kartenobject[engagenr][1];
                         sMessageAnim[e]=0;
                         i=0;
                         if(worldmap==1 && engagenr==2) {it1=80;it2=6;it3=1;it4=0;i=1;}
                         if(worldmap==4 && engagenr==16) {it1=73;it2=0;it3=0;it4=1;i=1;}
                         if(worldmap==4 && engagenr==4) {it1=106;it2=0;it3=1;it4=0;i=1;}
                         if(worldmap==4 && (engagenr==19 || engagenr==33 || engagenr==28||engagenr==15))  {it1=74;it2=0;it3=50;it4=0;i=1;}
                         if(worldmap==4 && engagenr==7) {it1=43;it2=5;it3=0;it4=0;i=1;}
                         if(worldmap==8 && (engagenr==3 || engagenr==6))  {it1=76;it2=0;it3=10;it4=0;i=1;}
                         if(worldmap==20 && engagenr==10) {it1=71;it2=0;it3=40;it4=0;i=1;}
                         if(worldmap==18 && engagenr==32) {it1=103;it2=0;it3=1;it4=0;i=1;}
                         if(worldmap==18 && engagenr==39) {it1=104;it2=0;it3=1;it4=0;i=1;}
                         if(worldmap==64 && engagenr==17) {it1=80;it2=6;it3=1;it4=0;i=1;}
                         if(worldmap==18&&engagenr==13) {it1=18;it2=0;it3=0;it4=0;i=1;}
                         if(worldmap==12&&(engagenr==3||engagenr==11||engagenr==15||engagenr==16||engagenr==19||engagenr==20||engagenr==24||engagenr==26||engagenr==28||engagenr==34||engagenr==39||engagenr==41) ) {it1=105;it2=0;it3=1;it4=0;i=1;}
                         if(worldmap==12&&engagenr==21) {it1=1;it2=3;it3=3;it4=0;i=1;}
                         if(worldmap==12&&engagenr==22) {it1=73;it2=0;it3=60;it4=0;i=1;}
                         if(worldmap==13&&(engagenr==22||engagenr==27) ) {it1=73;it2=0;it3=0;it4=1;i=1;}
                         if(worldmap==23&& engagenr==8) {it1=21;it2=2;it3=0;it4=0;i=1;}
                         if( (worldmap==24&&engagenr==0)||(worldmap==25&&engagenr==0)) {it1=108;it2=0;it3=1;it4=0;i=1;}
                         if(worldmap==65&&engagenr==2) {it1=106; it2=0;it3=1;it4=0;i=1;}
                         if(worldmap==65&&engagenr==12) {it1=60; it2=4;it3=0;it4=0;i=1;}
                         if(worldmap==65&&engagenr==23) {it1=1;it2=3;it3=5;it4=0;i=1;}
                         if(worldmap==72 && engagenr==5) {it1=110;it2=0;it3=1;it4=0;i=1;}
                         if(i==1) playmusic(6);
                         if(engage==31 && (kartenobject[engagenr][4]==1 || kartenobject[engagenr][4]==3) && i==0) {showmessage="-";sMessageColor[e]=0;i=1;it1=0;it2=0;it3=0;it4=0;if(zufall(100)<skilltable[8][0][skills[8]]) {it1=(byte)(93+(kartenobject[engagenr][4]/2));it3=1;}if(kartenobject[engagenr][5]>3 && zufall(100)<skilltable[8][1][skills[8]]) {it1=(byte)(95+(kartenobject[engagenr][4]/2));it3=1;}if(kartenobject[engagenr][5]>5 && zufall(100)<skilltable[8][2][skills[8]]) {it1=(byte)(97+(kartenobject[engagenr][4]/2));it3=1;}}
                         if(i==1 && it1>0) sMessageColor[e]=0x00FFFF00;
                         if(i==0)
                                {if(engage==30) i2=kartenobject[engagenr][4]+kartenobject[engagenr][5]*100;
                                 else {i=enemy[kartenobject[engagenr][4]][7]+zufall(enemy[kartenobject[engagenr][4]][8]-enemy[kartenobject[engagenr][4]][7]);i2=i*(kartenobject[engagenr][5]*25+75)/100;}
                                 wert=zufall(20+((level)/10));
                                 if(numberofitems()>49) wert=19;

                                 if(wert<4) { it1=1;it3=1;it4=0;it2=(byte)(i2/40+1);if(it2>3)it2=3;i=zufall(200);if(i<100) it2+=10;} // no more the 3 minor health potions
                                 if(wert>=4) { it1=0;gold+=i2;if(gold>179999) gold=179999;showmessage=i2+text.getOutput(400);kartenobject[engagenr][0]=99;kartenobject[engagenr][2]=0;kartenobject[engagenr][5]=0;setEnemy(worldmap,(byte)engagenr,(byte)0);} //money
                                }

                         if(it1>0 || (it1==0 && i==1))
                                 {if(numberofitems()>=50 && it1!=80 && it1<=90) showmessage=text.getOutput(554);
                                  else
                                    {if(it1>0)  additem(it1,it2,it3,it4);
                                     if(it1==1 && it2<10) showmessage=itemnames[0];
                                     if(it1==1 && it2>10) showmessage=itemnames[1];
                                     if(it1>9 && it1<40) showmessage=weaponnames[it1-10]+"("+weaponnames_add[it2]+")";
                                     if(it1>39 && it1<70) showmessage=armornames[it1-40]+"("+armornames_add[it2]+")";
                                     if(it1>70 && it1<80) showmessage=text.getOutput(860+it1)+" ("+((it3)+(it4*100))+")";
                                     if(it1==80) showmessage=itemnames[2]+" ("+text.getOutput(90+it2)+")";
                                     if(it1>80 && it1<91) {showmessage=itemnames[4];if(gtrigger[47]==0) {gtrigger[47]=1;prepareTextoutput(277);start=10;}}
                                     if(it1>90) showmessage=text.getOutput(870+it1);
                                     kartenobject[engagenr][0]=99;kartenobject[engagenr][2]=0;kartenobject[engagenr][5]=0;setEnemy(worldmap,(byte)engagenr,(byte)0);
                                    }
                                 }
                         sMessage[e]=showmessage;
                         sMessageDauer[e]=10;
                        }
                        else if( engage==32 ) // sandworm
                            {x-=movex;y-=movey;xoffset=0;yoffset=0;gox=0;goy=0;
                             minigame_typ=4;minigame_dificulty=kartenobject[engagenr][3];
                             createOutputlist(101);
                             previous_selectitem=0;
                             showstats=1;showpage=5;pressed=0;infoshow=0;
                            }
                        if(engage>=35 && engage<=49) // persons/shops/altar, also trigger quests
                         {x-=movex;y-=movey;movex=0;movey=0;xoffset=0;yoffset=0;gox=0;goy=0;showpage=0;
                          if(kartenobject[engagenr][3]<10)
                            {if(kartenobject[engagenr][3]>0&&kartenobject[engagenr][3]<5)
                               {selectitem=0;previous_selectitem=0;
                                createOutputlist(10+kartenobject[engagenr][3]);
                                showstats=1;showpage=5;pressed=0;infoshow=0;
                               }
                             if(kartenobject[engagenr][3]==5) {selectitem=0;previous_selectitem=0;
                                                               createOutputlist(20);
                                                               showstats=1;showpage=5;pressed=0;infoshow=0;}
                             if(kartenobject[engagenr][3]==6) {prepareTextoutput(205);manapoints=maxmanapoints;hitpoints=maxhitpoints;start=10;pressed=0;}

                            }
                          if(kartenobject[engagenr][3]>99 && kartenobject[engagenr][3]<128) {prepareTextoutput(kartenobject[engagenr][3]+100);start=10;pressed=0;} // special textoutputs
                          if(kartenobject[engagenr][3]>9 && kartenobject[engagenr][3]<100 && start==1) {prepareQuestoutput(kartenobject[engagenr][3]);start=10;pressed=0;}  // Quest messages
                         }
                        if(engage==50 || engage==51) // chest
                         {x-=movex;y-=movey;xoffset=0;yoffset=0;gox=0;goy=0; // execute not open, just try it
                          minigame_typ=0;minigame_dificulty=kartenobject[engagenr][4];
                          if(kartenobject[engagenr][4]>3) minigame_dificulty+=kartenobject[engagenr][4]-3;
                          if(kartenobject[engagenr][4]>6) minigame_dificulty+=kartenobject[engagenr][4]-6;

                          createOutputlist(100);
                          previous_selectitem=0;
                          showstats=1;showpage=5;pressed=0;infoshow=0;
                         }

                }

        }


    if(showstats==1)
        {if(showpage<10 && showpage!=5 && pressed==5) {showpage=0;pressed=0;start=1;showstats=0;}

         if(showpage==5)
            {if(movey==-1) {infoshow=0;showitemcursor--;if(showitemcursor+showitempage<0) {showitemcursor=outputlistlength-1;showitempage=0;if(showitemcursor>=maxlistitems) {showitempage+=showitemcursor-maxlistitems+1;showitemcursor=maxlistitems-1;}}
                                                         if(showitemcursor<0) {showitemcursor++;showitempage--;}
                            }
             if(movey==1) {infoshow=0;showitemcursor++;if(showitemcursor+showitempage>=outputlistlength) {showitempage=0;showitemcursor=0;}
                                                    if(showitemcursor>=maxlistitems){showitempage++;showitemcursor--;}
                            }
             if(movex==1 && infoshow>20) infoshow=50;
             if(movex==-1) infoshow=20;
             if(infoshow<49) infoshow++;
             if(infoshow>49) infoshow++;
             if(infoshow>99) infoshow--;
             if(pressed==5)
                 {showpage=6;
                  if(selectitem==2) {previous_selectitem=0;createOutputlist(10+kartenobject[engagenr][3]);}
                  if(selectitem==3) {previous_selectitem=0;createOutputlist(1);}
                  if(selectitem==4) {gold-=goldcost_fix;skillpoints-=spcost_fix;
                                     if(previous_selectitem==500) strength++;
                                     if(previous_selectitem==501) dexterity++;
                                     if(previous_selectitem==502) endurance++;
                                     if(previous_selectitem==503) intelligence++;
                                     if(previous_selectitem>479 && previous_selectitem<500)
                                         {skills[previous_selectitem-480]++;
                                          select_for_info=(previous_selectitem-80)%100;
                                          tstart=w/2-6;tadd=23;
                                          showlevel=(w-tstart)/tadd;
                                          startlevel=skills[select_for_info];endlevel=startlevel+showlevel-1;
                                          pressed=0;movex=0;movey=0;showstats=19; //skill stufe anzeigen
                                         }
                                     updatePlayerStats(); // Alle Stats neu berechnen
                                     previous_selectitem=0;createOutputlist(20);showitemcursor=last_showitemcursor;showitempage=last_showitempage;}
                  if(selectitem==5) {createOutputlist(3);}
                  if(selectitem==6) {infoshow=20;}
                  if(selectitem==7) // equip !!!
                   {if(previous_selectitem>9&&previous_selectitem<80){
                                                                      if(items[previous_selectitem-10][0]>9 &&items[previous_selectitem-10][0]<18)  equipped[0]=(byte)(previous_selectitem);// melee
                                                                      if(items[previous_selectitem-10][0]>17 &&items[previous_selectitem-10][0]<40) {if(equipped[1]>10 && ranged_ammo>0) unloadAmmo(equipped[1]-10);equipped[1]=(byte)(previous_selectitem);loadAmmo(equipped[1]-10);} // bow
                                                                      if(items[previous_selectitem-10][0]>39 &&items[previous_selectitem-10][0]<49) equipped[2]=(byte)(previous_selectitem); // helmet
                                                                      if(items[previous_selectitem-10][0]>48 &&items[previous_selectitem-10][0]<53) equipped[3]=(byte)(previous_selectitem); // bodyarmor
                                                                      if(items[previous_selectitem-10][0]>52 &&items[previous_selectitem-10][0]<57) equipped[4]=(byte)(previous_selectitem); // boots
                                                                      if(items[previous_selectitem-10][0]>56 &&items[previous_selectitem-10][0]<61) equipped[5]=(byte)(previous_selectitem); // shield
                                                                      }
                   updatePlayerStats(); // Alle Stats neu berechnen
                   previous_selectitem=0;createOutputlist(0);showitemcursor=last_showitemcursor;showitempage=last_showitempage;
                   }
                  if(selectitem==8)
                      {additem(traderitems[((previous_selectitem-200)/15)][((previous_selectitem-200)%15)][0],
                               traderitems[((previous_selectitem-200)/15)][((previous_selectitem-200)%15)][1],
                               traderitems[((previous_selectitem-200)/15)][((previous_selectitem-200)%15)][2],
                               traderitems[((previous_selectitem-200)/15)][((previous_selectitem-200)%15)][3]);
                      gold-=goldcost_fix;
                      e=(previous_selectitem-200)%15;
                      if(e<5) traderitems_left[trader_nr[(kartenobject[engagenr][3]-1)]][0]&=(byte)(31 - potenz[e]);
                      if(e>4&&e<10) traderitems_left[trader_nr[(kartenobject[engagenr][3]-1)]][1]&=(byte)(31 - potenz[e-5]);
                      if(e>9&&e<15) traderitems_left[trader_nr[(kartenobject[engagenr][3]-1)]][2]&=(byte)(31 - potenz[e-10]);
                      previous_selectitem=0;createOutputlist(10+kartenobject[engagenr][3]);
                     }
                  if(selectitem==9) //removeitem !!!!!
                     {e=1;if(items[previous_selectitem-110][0]>9&&items[previous_selectitem-110][0]<70) {e=1;} // weapon/armor
                      else {e=items[previous_selectitem-110][2]+items[previous_selectitem-110][3]*100;if(e>200) e=100;else if(e>20) e=10;else e=1;}// potion/pages
                      removeitem(previous_selectitem-110,e); // hier ammount variable!
                      gold+=goldcost_fix*e;
                      updatePlayerStats(); // Alle Stats neu berechnen
                      previous_selectitem=0;createOutputlist(1);
                    }
                  if(selectitem==650)
                    {i=hasitem((byte)80,kartenobject[engagenr][4],(byte)1);
                     if(i<100)
                         {kartenobject[engagenr][0]=99;kartenobject[engagenr][2]=0;kartenobject[engagenr][5]=0;removeitem(i,1);setEnemy(worldmap,(byte)engagenr,(byte)0);
                          showMessage(753);pressed=0;movex=0;movey=0;showstats=0;
                                                 }
                     else {showMessage(754);pressed=0;movex=0;movey=0;showstats=0;}
                    }
                  if(selectitem==651)
                    {if(hasitem((byte)92,(byte)0,(byte)1)<100) {
                     prepareMinigame(6);pressed=0;movex=0;movey=0;showstats=20;
                     } else {showMessage(769);pressed=0;movex=0;movey=0;showstats=0;}
                    }
                  if(selectitem==652)
                    {minigame_typ++;prepareMinigame(5);pressed=0;movex=0;movey=0;showstats=20;
                    }
                  if(selectitem==653)
                    {if(hasitem((byte)91,(byte)0,(byte)1)<100) {
                     if(minigame_typ==0 && worldmap>16 && worldmap<21) {showMessage(770);pressed=0;movex=0;movey=0;showstats=0;}
                     else {minigame_typ+=2;prepareMinigame(4);pressed=0;movex=0;movey=0;showstats=20;}
                     } else {showMessage(768);pressed=0;movex=0;movey=0;showstats=0;}
                    }
                  if(selectitem==654)
                    {minigame_typ+=3;prepareMinigame(7);pressed=0;movex=0;movey=0;showstats=20;
                    }
                  if(selectitem==799)
                   {e=1;if(items[previous_selectitem-110][0]>9&&items[previous_selectitem-110][0]<70) {e=1;} // weapon/armor
                    else {e=items[previous_selectitem-110][2]+items[previous_selectitem-110][3]*100;}// potion/pages
                    removeitem(previous_selectitem-110,e); // hier ammount variable!
                    gold+=goldcost_fix*e;
                    previous_selectitem=0;createOutputlist(1);
                   }
                  if(selectitem>9 && selectitem<100) {last_showitemcursor=showitemcursor;last_showitempage=showitempage;previous_selectitem=selectitem;createOutputlist(30);}//Potion,Buch info
                  if(selectitem>199&&selectitem<260) {goldcost_fix=goldcost;previous_selectitem=selectitem;createOutputlist(31);}
                  if(selectitem>109&&selectitem<180) {goldcost_fix=goldcost;previous_selectitem=selectitem;createOutputlist(32);}
                  if(selectitem>309&&selectitem<380) {if(items[selectitem-310][2]==127) {items[selectitem-310][2]=(byte)(((items[previous_selectitem-10][0]-81)*12)+items[previous_selectitem-10][1]); removeitem(previous_selectitem-10, 1);}
                                                        else {items[selectitem-310][3]=(byte)(((items[previous_selectitem-10][0]-81)*12)+items[previous_selectitem-10][1]); removeitem(previous_selectitem-10, 1);}
                                    updatePlayerStats(); // Alle Stats neu berechnen
                                    previous_selectitem=0;createOutputlist(0);}
                  if(selectitem>479&&selectitem<505) {goldcost_fix=goldcost;spcost_fix=spcost;last_showitemcursor=showitemcursor;last_showitempage=showitempage;previous_selectitem=selectitem;createOutputlist(33);}//Skill und Eigenschaft
                  if((selectitem>179&&selectitem<200)||(selectitem>99&&selectitem<105)) {last_showitemcursor=showitemcursor;last_showitempage=showitempage;previous_selectitem=selectitem;createOutputlist(34);}//Spezialskill
                  if(selectitem==510) {usePotion(previous_selectitem-10);pressed=0;movex=0;movey=0;showstats=0;}
                  if(selectitem==511) {
                                       if(items[previous_selectitem-10][1]<10) autopotion[items[previous_selectitem-10][1]-1]=0;
                                       if(items[previous_selectitem-10][1]>9) autopotion[(items[previous_selectitem-10][1]-11+5)]=0;
                                       previous_selectitem=0;createOutputlist(0);}
                  if(selectitem>511&&selectitem<518) {
                                                      if(items[previous_selectitem-10][1]<10) autopotion[items[previous_selectitem-10][1]-1]=(byte)((selectitem-512)%3+1);
                                                      if(items[previous_selectitem-10][1]>9) autopotion[items[previous_selectitem-10][1]-11+5]=(byte)((selectitem-512)%3+1);
                                                      previous_selectitem=0;createOutputlist(0);}
                  if(selectitem==609)
                      {if(manapoints>=25)
                          {manapoints-=25;i=skilltable[12][1][skills[12]];i2=i*2;
                          e2=0;if(skills[12]>6) e2++;  // +2 reichweite
                               if(skills[12]>8) e2++;
                          massenschaden(x-(5+e2),y-(5+e2),x+(5+e2),y+(5+e2),i,i2,2);
                          spellanim=8;spellanimkind=9;
                          must_wait+=7;
                          }
                       pressed=0;movex=0;movey=0;showstats=0;
                       }
                  if(selectitem==601)
                        {if(manapoints>0) {spellanim=21;spellanimkind=1;must_wait+=20;}
                         pressed=0;movex=0;movey=0;showstats=0;
                        }
                  if(selectitem==602) // reload
                        {if(equipped[1]>10&&loadAmmo(equipped[1]-10)<0) must_wait-=4;
                         pressed=0;movex=0;movey=0;showstats=0;
                        }
                  if(selectitem==603) // change attack
                         {pressed=0;movex=0;movey=0;showstats=1;showpage=7;} // change attack page
                  if(selectitem==604) // quest log
                        {selectitem=0;previous_selectitem=0;prepareQuestlogoutput();pressed=0;start=10;showstats=0;}

                  if(selectitem==700)
                        {previous_selectitem=0;createOutputlist(1010);}
                  if(selectitem==701)
                        {previous_selectitem=selectitem;createOutputlist(1011);}
                  if(selectitem==709) // main
                        {previous_selectitem=0;createOutputlist(1000);}
                  if(selectitem==708)
                        {previous_selectitem=selectitem;createOutputlist(1017);}
                  if(selectitem==703||selectitem==1703)
                        {previous_selectitem=selectitem;createOutputlist(521);}
                  if(selectitem==704||selectitem==1704)
                        {previous_selectitem=selectitem;createOutputlist(522);}
                  if(selectitem==706||selectitem==1706)
                        {previous_selectitem=selectitem;createOutputlist(523);}
                  if(selectitem==711||selectitem==1711)
                        {previous_selectitem=selectitem;createOutputlist(501);}
                  if(selectitem>799&&selectitem<810) // load slot
                        {if(loadgame(selectitem-800)) {setGraphicsNull();releaseGraphics(1);loadGraphics(6); showpage=2;repaint(0,0,getWidth(),getHeight());serviceRepaints();updatePlayerStats();start=1;showstats=0;}
                          else {showstats=1;showpage=5;}pressed=0;
                        }
                  if(selectitem>809&&selectitem<820) // save slot
                        {savegame(selectitem-810); movex=0;movey=0;showstats=0;
                        }
                  if(selectitem>719&&selectitem<725) // new game
                        {initPlayer();
                         schwierigkeit=selectitem-720;if(selectitem==724) schwierigkeit=5;
                         showpage=2;repaint(0,0,getWidth(),getHeight());serviceRepaints();
                         enterNewMap(worldmap,(byte)34,(byte)7);
                         updatePlayerStats();
                         setCinemode(0);pressed=0;
                        }
                  if(selectitem==707) // quit
                        {
                    	savesettings();
                    	stopAnimation();
                        midlet.exitRequested();
                        }
                  if(selectitem==705)
                        {previous_selectitem=selectitem;createOutputlist(1012);}
                  if(selectitem==735)
                        {previous_selectitem=selectitem;createOutputlist(1013);}
                  if(selectitem==715) // music
                        {previous_selectitem=selectitem;createOutputlist(1014);}
                  if(selectitem==716) // music on
                        {playmusic(99);pressed=0;movex=0;movey=0;showstats=0;}
                  if(selectitem==717) // music off
                        {playmusic(-1);pressed=0;movex=0;movey=0;showstats=0;}
                  if(selectitem==1715) // music
                        {previous_selectitem=selectitem;createOutputlist(1015);}
                  if(selectitem==1716) // music on
                        {playmusic(99);pressed=0;movex=0;movey=0;previous_selectitem=0;createOutputlist(500);playmusic(1);}
                  if(selectitem==1717) // music off
                        {playmusic(-1);pressed=0;movex=0;movey=0;previous_selectitem=0;createOutputlist(500);}
                  if(selectitem==736) invertcontrols=false; // normal controls
                  if(selectitem==737) invertcontrols=true; // inverted controls
                  if(selectitem==738) gamespeed=1; // normal speed
                  if(selectitem==739) gamespeed=2; // double speed
                  if(selectitem==736||selectitem==737||selectitem==738||selectitem==739) {pressed=0;movex=0;movey=0;showstats=0;}

                  if(selectitem==1) // back/finish
                     {if(previous_selectitem==0) {pressed=0;movex=0;movey=0;showstats=0;} // close menu
                      if(previous_selectitem>9&&previous_selectitem<100) {previous_selectitem=0;createOutputlist(0);}
                      if(previous_selectitem>109&&previous_selectitem<180) {previous_selectitem=0;createOutputlist(1);}
                      if(previous_selectitem>309&&previous_selectitem<380) {previous_selectitem=0;createOutputlist(3);}
                      if(previous_selectitem>199&&previous_selectitem<260) {previous_selectitem=0;createOutputlist(10+kartenobject[engagenr][3]);}
                      if(previous_selectitem>479&&previous_selectitem<505) {previous_selectitem=0;createOutputlist(20);}
                      if(previous_selectitem>99&&previous_selectitem<105) {previous_selectitem=0;createOutputlist(1011);}
                      if(previous_selectitem>179&&previous_selectitem<200) {previous_selectitem=0;createOutputlist(1017);}
                      if(previous_selectitem==1000) {previous_selectitem=0;createOutputlist(1000);}
                      if(previous_selectitem==1711||previous_selectitem==1715||previous_selectitem==1703||previous_selectitem==1704||previous_selectitem==1706) {previous_selectitem=0;createOutputlist(500);}
                      if(previous_selectitem==711||previous_selectitem==701||previous_selectitem==715||previous_selectitem==703||previous_selectitem==704||previous_selectitem==705||previous_selectitem==706||previous_selectitem==707||previous_selectitem==708||previous_selectitem==735) {previous_selectitem=0;createOutputlist(1010);}
                     }
                  showpage=5;pressed=0;
                  if(selectitem==796||selectitem==896)
                   {select_for_info=(previous_selectitem-80)%100;previous_selectitem=selectitem;
                    tstart=w/2-10;tadd=24;
                    showlevel=(w-tstart)/tadd;startlevel=skills[select_for_info];endlevel=startlevel+showlevel-1;
                    pressed=0;movex=0;movey=0;showstats=19; //skill stufe anzeigen
                   }
                  if(selectitem==798||selectitem==898)
                      {if((previous_selectitem)%100>10) prepareTextoutput((previous_selectitem)%100+200); else prepareTextoutput((previous_selectitem)%100+296);
                                               start=10;if(selectitem==798) createOutputlist(20);if(selectitem==898&&(previous_selectitem)%100>10) createOutputlist(1017);if(selectitem==898&&(previous_selectitem)%100<10) createOutputlist(1011);previous_selectitem=selectitem;showitemcursor=last_showitemcursor;showitempage=last_showitempage;pressed=0;movex=0;movey=0;}

                  if(selectitem==702) {pressed=0;movex=0;movey=0;showpage=7;}
                  if(selectitem==731) {pressed=0;movex=0;movey=0;showpage=8;}//Tastaturinfopage
                  if(selectitem==730) {prepareTextoutput(732);start=10;pressed=0;movex=0;movey=0;showstats=0;}//Manual

                 }

              movex=0;movey=0;
              }
         if(showpage==10)
           {
            if(pressed==1) {showpage=5;pressed=0;}
            if(pressed==3) {showpage=2;pressed=0;}
           }

          if(showpage==12)
                {
                 if(pressed==1) {setGraphicsNull();releaseGraphics(1);loadGraphics(6); loadgame(0);}
                 if(pressed==2) savegame(0);
                 if(pressed==9) {savesettings();stopAnimation();midlet.exitRequested();}
                 if(pressed==3) showpage=0;
                 pressed=0;
                }
         }
    if(showstats>0)
        {gox=0;goy=0;
         if(pressed==5 && showstats==100) {showstats=0;if(level<5 && skillpoints==((level-1))*6) {prepareTextoutput(279);pressed=0;start=10;}} //LevelUp

        if(showstats==19) // show Skill
            {
             if(pressed==5) {if(previous_selectitem==796) createOutputlist(20);
                             if(previous_selectitem==896) createOutputlist(1017);
                             previous_selectitem=0;showitemcursor=last_showitemcursor;showitempage=last_showitempage;showpage=5;pressed=0;showstats=1;}
             if(movex<0 && startlevel>0) startlevel--;
             if(movex>0 && startlevel<=(10-showlevel)) startlevel++;

            }
         if(showstats==20) // show minigame
            {
             for(e=minigame_slot;e<=4;e++)
                {
                 if(minigame_timer[e]>0)
                         {minigame_timer[e]--;

                          if(minigame_mode[e]==0) {minigame_counter[e]--;if(minigame_counter[e]<=minigame_min_counter) {minigame_mode[e]=1;minigame_counter[e]=minigame_min_counter;}}
                          else if(minigame_mode[e]==1) {minigame_counter[e]++;if(minigame_counter[e]>=minigame_max_counter) {minigame_mode[e]=0;minigame_counter[e]=minigame_max_counter;}}
                          else if(minigame_mode[e]==2) {minigame_counter[e]=zufall(minigame_max_counter-minigame_min_counter+1)+minigame_min_counter;}
                         }
                 else { if(minigame_mode[e]<2) {minigame_timer[e]=(zufall(5)-minigame_dif*2+10);minigame_mode[e]=2;if(minigame_timer[e]<3) {minigame_timer[e]=3;}}
                        else if(minigame_mode[e]==2){minigame_timer[e]=(zufall(5)+minigame_dif*2+10);minigame_mode[e]=zufall(2);if(minigame_timer[e]<3) {minigame_timer[e]=3;} }
                      }
                }
             if(monsteranim%40==0) {minigame_energy--;manapoints--;if(minigame_energy<=0) {pressed=0;showstats=0;showMessage(754);playmusic(7);}}
             if(pressed==1) {pressed=0;showstats=0;prepareTextoutput(271);start=10;playmusic(3);}
             if(pressed==5) {minigame_energy-=minigame_counter[minigame_slot];
                             manapoints-=minigame_counter[minigame_slot];
                             if(manapoints<0) manapoints=0;
                             minigame_slot++;
                             //Minigame finished ->
                             if(minigame_slot==5)
                                 {if(minigame_energy>=0)
                                    {if(minigame_typ==4||minigame_typ==5) {kartenobject[engagenr][2]=30;kartenobject[engagenr][3]=0;showMessage(753);showAndAddXP(minigame_dificulty*5);if(minigame_typ==4) removeitem(hasitem((byte)92,(byte)0,(byte)1),1);}
                                     if(minigame_typ>=0&&minigame_typ<=2) {kartenobject[engagenr][0]=99;kartenobject[engagenr][2]=0;kartenobject[engagenr][5]=0;setEnemy(worldmap,(byte)engagenr,(byte)0);showMessage(753);showAndAddXP(minigame_dificulty*5);if(minigame_typ==0) removeitem(hasitem((byte)92,(byte)0,(byte)1),1);if(minigame_typ==2) {removeitem(hasitem((byte)91,(byte)0,(byte)1),1); spellanim=4;spellanimkind=98;}}

                                     if(minigame_typ==10) {deleteExtraitem(minigame_nr);showMessage(753);showAndAddXP(minigame_dificulty*5);removeitem(hasitem((byte)91,(byte)0,(byte)1),1); spellanim=4;spellanimkind=98;}
                                     if(minigame_typ==12 ||minigame_typ==15) {deleteExtraitem(minigame_nr);showMessage(753);showAndAddXP(minigame_dificulty*5);if(minigame_typ==12) removeitem(hasitem((byte)92,(byte)0,(byte)1),1);}
                                     showstats=0;pressed=0;playmusic(3);
                                    }
                                 else {pressed=0;showstats=0;showMessage(754);playmusic(7);}
                                 }
                             if(minigame_energy<0) {pressed=0;showstats=0;showMessage(754);playmusic(7);}
                            }
             pressed=0;
            }
        }

        if(showstats==102 && pressed>0) {restart();}

      must_wait--;if(must_wait<0) must_wait=0;
      pressed=0;
    }

	public void moveEnemys(){
		int ist_frei;
		int wunschfeldx,wunschfeldy,i,xx,yy,casted, levelmod,gegnerart,
			trefferwurf, trefferchance,xdistanz,ydistanz,schaden=0,maxxdistanz=0,maxydistanz=0,summonenemy,castchance;
		int defense;

		damagetaken=0;


		for (int e=0;e<=59;e++)
		{


			if (kartenobject[e][2]!=0)
			{

			//KI1 steht
			if ((kartenobject[e][6]==0)&&(kartenobject[e][7]==0)&&(kartenobject[e][8]==0))
			{

			if (((((kartenobject[e][0]==x-1)||(kartenobject[e][0]==x+1))&&(kartenobject[e][1]==y))||
			(((kartenobject[e][1]==y-1)||(kartenobject[e][1]==y+1))&&(kartenobject[e][0]==x)))
			)   //nebeneinanderstehend
			{
				//kann angreifen
				if ((kartenobject[e][2]<21)&&(kartenobject[e][2]>0))
				{
					if (kartenobject[e][0]==x-1) kartenobject[e][11]=8;
					if (kartenobject[e][0]==x+1) kartenobject[e][11]=9;
					if (kartenobject[e][1]==y-1) kartenobject[e][11]=10;
					if (kartenobject[e][1]==y+1) kartenobject[e][11]=11;

					kartenobject[e][8]=6;
					levelmod=kartenobject[e][3]-1;
					gegnerart=kartenobject[e][2];

						trefferchance=enemy[gegnerart][4];
						if (gegnerart<15) trefferchance+=gegnerart*(levelmod)+(enemy[gegnerart][4]*levelmod/3);
						trefferchance=trefferchance*(75+(schwierigkeit*25))/100;



						trefferwurf=zufall(trefferchance);
					i=0;
					defense=zufall(player_defense+i);

						if (trefferwurf>defense)
						{
							//treffer!
							//Schaden berechnen
							if (gegnerart<15) schaden=enemy[gegnerart][1]+zufall(enemy[gegnerart][2]-enemy[gegnerart][1])+levelmod*(gegnerart+2)/3+enemy[gegnerart][1]*levelmod/8;
							if (gegnerart>=15) schaden=schaden=(enemy[gegnerart][1]+zufall(enemy[gegnerart][2]-enemy[gegnerart][1])+(enemy[gegnerart][1]*levelmod/8));

							schaden=(schaden*(75+(schwierigkeit*25)))/100;

							//Absorb
							if (gegnerart<15) schaden-=player_absorbs;
							if (gegnerart>=15)
							{	schaden-=player_fire_absorbs;
								if ((manashieldanim>0)&&(manashield==2)) schaden-=skills[12]*4;
							}

							if (schaden<0) schaden=0;


							damagetaken+=schaden;
						}


						if ((gegnerart==3)||(gegnerart==5))
						if (trefferwurf>defense)
						{i=zufall(40);
							if (i<gegnerart+(schwierigkeit*2)+levelmod) {
								if (poison==0) poison=10;
								poison+=(gegnerart+(schwierigkeit*2)+levelmod)*3;
								if (poison>100) poison=100;
							}
				}

				}
				if ((kartenobject[e][2]>=15)&&(kartenobject[e][2]<21))
				{
						kartenobject[e][5]=0;
						kartenobject[e][2]=0;
						kartenobject[e][0]=99;
				}
			}


			else //KI2: Nicht nebeneinander stehend, bewegen oder auf xy-achse drehen



			{
				if ((kartenobject[e][2]<21)&&(kartenobject[e][2]>0))
				{
					summonenemy=0;
					castchance=0;
					casted=0;

					//Verfolgungsreichweite
					if ((kartenobject[e][5]&3)==1) {maxxdistanz=4;maxydistanz=3;}
					if ((kartenobject[e][5]&3)==2) {maxxdistanz=5;maxydistanz=5;}
					if ((kartenobject[e][5]&3)==3) {maxxdistanz=8;maxydistanz=8;}

					//Fernangriff: Chance und quadrierte Reichweite
					if ((kartenobject[e][2]==2)&&(kartenobject[e][3]>2)) {castchance=12;summonenemy=20+(schwierigkeit*5);}
					if (kartenobject[e][2]==4) {castchance=16;summonenemy=30+(schwierigkeit*5);}
					if (kartenobject[e][2]==7) {castchance=20;summonenemy=40+(schwierigkeit*5);}

					if (castchance>0)
					{
						if ((kartenobject[e][5]&3)==0) castchance/=2;
						castchance+=kartenobject[e][3]-1;
					}

					casted=99;
					if (castchance>0)
					{
						xx=kartenobject[e][0];
						yy=kartenobject[e][1];
						if (((x-xx)*(x-xx)+(y-yy)*(y-yy))<summonenemy)
						{
							//Sichtlinie zum Spieler prüfen
							while (((xx!=x)||(yy!=y))&&(readmap(xx,yy)>4)&&(readmap(xx,yy)<20))
							{
								if (xx<x) xx++;
								if (xx>x) xx--;
								if (yy<y) yy++;
								if (yy>y) yy--;
							}
							if ((xx==x)&&(yy==y)) casted=zufall(30-(schwierigkeit*2));
						}
					}

					if ((casted<castchance)&&(kartenobject[e][2]<21)&&(kartenobject[e][2]>0))
					{
						if (kartenobject[e][0]<x) kartenobject[e][11]=16;
						if (kartenobject[e][0]>x) kartenobject[e][11]=17;
						if (kartenobject[e][1]<y) kartenobject[e][11]=18;
						if (kartenobject[e][1]>y) kartenobject[e][11]=19;

						kartenobject[e][8]=6;
						levelmod=kartenobject[e][3]-1;
						gegnerart=kartenobject[e][2];

						trefferchance=enemy[gegnerart][4];
						if (gegnerart<15) trefferchance+=gegnerart*(levelmod)+(enemy[gegnerart][4]*levelmod/3);
						trefferchance=trefferchance*(75+(schwierigkeit*25))/100;
						//Entfernung senkt die Trefferchance
						trefferchance=25*trefferchance/(((x-kartenobject[e][0])*(x-kartenobject[e][0]))+((y-kartenobject[e][1])*(y-kartenobject[e][1]))+25);

						trefferwurf=zufall(trefferchance);
						i=0;
						defense=zufall(player_defense+i);

						if (trefferwurf>defense)
						{
							//treffer!
							//Schaden berechnen
							if (gegnerart<15) schaden=enemy[gegnerart][1]+zufall(enemy[gegnerart][2]-enemy[gegnerart][1])+levelmod*(gegnerart+2)/3+enemy[gegnerart][1]*levelmod/8;
							if (gegnerart>=15) schaden=schaden=(enemy[gegnerart][1]+zufall(enemy[gegnerart][2]-enemy[gegnerart][1])+(enemy[gegnerart][1]*levelmod/8));

							schaden=(schaden*(75+(schwierigkeit*25)))/100;

							//Absorb
							if (gegnerart<15) schaden-=player_absorbs;
							if (gegnerart>=15)
							{	schaden-=player_fire_absorbs;
								if ((manashieldanim>0)&&(manashield==2)) schaden-=skills[12]*4;
							}

							if (schaden<0) schaden=0;

							damagetaken+=schaden;
						}
					}

					//bewegen
					if (((kartenobject[e][5]&3)>=1)&&((kartenobject[e][5]&3)<=3)&&(casted>=castchance))
					{
						xdistanz=x-kartenobject[e][0];
						ydistanz=y-kartenobject[e][1];
						wunschfeldx=kartenobject[e][0];
						wunschfeldy=kartenobject[e][1];

						if ((xdistanz<maxxdistanz)&&(xdistanz>-maxxdistanz)&&(ydistanz<maxydistanz)&&(ydistanz>-maxydistanz))
						{
							if (xdistanz<0) wunschfeldx=kartenobject[e][0]-1;
							if (xdistanz>0) wunschfeldx=kartenobject[e][0]+1;
							if (ydistanz<0) wunschfeldy=kartenobject[e][1]-1;
							if (ydistanz>0) wunschfeldy=kartenobject[e][1]+1;

							ist_frei=0;

							//zuerst in x-Richtung
							if ((readmap(wunschfeldx,kartenobject[e][1])>9)&&(readmap(wunschfeldx,kartenobject[e][1])<20))
							{
								ist_frei=1;
								for (i=0;i<=59;i++)
								{
									if ((kartenobject[i][0]==wunschfeldx)&&(kartenobject[i][1]==kartenobject[e][1])) ist_frei=0;
								}

								if (ist_frei==1)
								{
									kartenobject[e][6]=(byte) (-(wunschfeldx-kartenobject[e][0])*gamespeed);
									kartenobject[e][7]=0;
									kartenobject[e][8]=0;
									kartenobject[e][9]=(byte) ((wunschfeldx-kartenobject[e][0])*4+kartenobject[e][6]);
									kartenobject[e][10]=0;
									if (wunschfeldx-kartenobject[e][0]>0) kartenobject[e][11]=0; else kartenobject[e][11]=1;
									kartenobject[e][0]=(byte) wunschfeldx;
								}
							}

							//sonst in y-Richtung
							if ((ist_frei==0)&&(readmap(kartenobject[e][0],wunschfeldy)>9)&&(readmap(kartenobject[e][0],wunschfeldy)<20))
							{
								ist_frei=1;
								for (i=0;i<=59;i++)
								{
									if ((kartenobject[i][0]==kartenobject[e][0])&&(kartenobject[i][1]==wunschfeldy)) ist_frei=0;
								}

								if (ist_frei==1)
								{
									kartenobject[e][7]=(byte) (-(wunschfeldy-kartenobject[e][1])*gamespeed);
									kartenobject[e][6]=0;
									kartenobject[e][8]=0;
									kartenobject[e][10]=(byte) ((wunschfeldy-kartenobject[e][1])*4+kartenobject[e][7]);
									kartenobject[e][9]=0;
									if (wunschfeldy-kartenobject[e][1]>0) kartenobject[e][11]=2; else kartenobject[e][11]=3;
									kartenobject[e][1]=(byte) wunschfeldy;
								}
							}
						}
					}
				}
			}
			}
			else if (kartenobject[e][8]>0) //Wartezeit nach Angriff
			{
				kartenobject[e][8]--;

				if (kartenobject[e][8]<3)
				{
					kartenobject[e][11]=(byte) (kartenobject[e][11]&3);
				}
			}

			else
			{
				kartenobject[e][9]+=kartenobject[e][6];
				kartenobject[e][10]+=kartenobject[e][7];

				if ((kartenobject[e][9]==0)&&(kartenobject[e][10]==0))
				{
					kartenobject[e][6]=0;
					kartenobject[e][7]=0;
				}
			}
			}
		}
		hitpoints-=damagetaken;

		if (damagetaken>0)
		{
			playmusic(7);

			int e;
			for (e=0;e<0+10;e++)
			{
				if ((sMessageDauer[e]==0)) break;
			}

			sMessage[e]="-"+damagetaken;

			sMessageX[e]=(byte) x;
			sMessageY[e]=(byte) y;
			sMessageColor[e]=0xff0000;
			sMessageAnim[e]=0;

			sMessageDauer[e]=7;
		}

		if (hitpoints<0)
		{
			hitpoints=0;
			showstats=102;
			showpage=0;
			maxhitpoints=1;
			level=1;
			experience=1;
		}
	}

	private void massenschaden(int xs, int ys, int xe, int ye, int mindamage, int maxdamage, int kind)
	{ //kind: 1=melee, 2=spell, 3 halb-halb
		int e,schaden,startx=xs,starty=ys,endx=xe,endy=ye,i,j,levelmod=0;

		for (i=0;i<60;i++)
		{
			if ((kartenobject[i][0]>=startx)&&(kartenobject[i][0]<=endx)&&(kartenobject[i][1]>=starty)&&(kartenobject[i][1]<=endy)
			&&(kartenobject[i][2]<30)&&(kartenobject[i][0]>0)&&
			(((
			(kartenobject[i][2]==6)&&(kind==3)
			)||
			(((kartenobject[i][2]==2)||(kartenobject[i][2]==4)||(kartenobject[i][2]==5)||(kartenobject[i][2]==7)||(kartenobject[i][2]==8))&&(kind==2)
			)||
			(kind==1)//oder melee only

			)))
			{
				showmessage="---";
				kartenobject[i][5]=(byte) (kartenobject[i][5]|3);

				for (e=0;e<0+10;e++)
				{
					if ( (sMessageDauer[e]==0)) break;
				}

				sMessageX[e]=kartenobject[i][0];
				sMessageY[e]=kartenobject[i][1];
				levelmod=(kartenobject[i][3]-1);
				sMessageAnim[e]=0;

				schaden=0;

				if ((kind==1)||(kind==2)||((kind==3)&&(zufall(100)<skilltable[7][2][skills[7]])))
				{
					schaden=mindamage+zufall(maxdamage-mindamage);
				}

				if (kind==1)//melee
				{
					schaden-=(enemy[kartenobject[i][2]][3]*(75+(schwierigkeit*25))/100);
					//Rüstungswert
					schaden-=levelmod*(kartenobject[i][2]+3)/8;
				}

				if (kind==2)//Spelleffekte
				{
					//Anfangsfreeze?
					if (zufall(100)<skilltable[12][0][skills[12]])
					{
						kartenobject[i][8]=30;
					}

					//Critical hit?
					if (zufall(100)<skilltable[12][3][skills[12]])
					{
						schaden+=1000;
					}
				}


					if (schaden<0) schaden=0;
					showmessage="+"+schaden;
					sMessageColor[e]=255;


					j=kartenobject[i][4]+kartenobject[i][5]/4*100;

					j-=schaden;
					if (j<0) j=0;

					kartenobject[i][4]=(byte) (j%100);
					kartenobject[i][5]=(byte) (2+j/100*4);

					if ((kartenobject[i][4]<1)&&((kartenobject[i][5]/4)==0)) enemydead(kartenobject[i][2],i,e);
			sMessage[e]=showmessage;
			sMessageDauer[e]=7;
			}
		}
	}

	private void enemydead(int engage, int engagenr, int e)
	{int goldst,gainedxp;


		////experience bei tod
		gainedxp=(enemy[engage][6])*(kartenobject[engagenr][3]+1)/2;

		if (level>  ((kartenobject[engagenr][3]+(kartenobject[engagenr][2]*3)-2)*2)+5  ) gainedxp/=2;
		if (level>  ((kartenobject[engagenr][3]+(kartenobject[engagenr][2]*3)-2)*2)+10  ) gainedxp=0;
		experience+=gainedxp;

		if (engage<15)
		{
			goldst=enemy[engage][7]+zufall(enemy[engage][8]-enemy[engage][7]);
			goldst=goldst*(kartenobject[engagenr][3]+1)/2;

			if (e==15-1) e=0; else e++;

			sMessage[e]=gainedxp+" "+text.getOutput(401);
			sMessageColor[e]=65535;
			sMessageX[e]=(byte) x;
			sMessageY[e]=(byte) y;
			sMessageDauer[e]=10;
			sMessageAnim[e]=0;

			kartenobject[engagenr][4]=kartenobject[engagenr][2];
			kartenobject[engagenr][5]=kartenobject[engagenr][3];
			kartenobject[engagenr][2]=16+15;

			setEnemy(worldmap,(byte)engagenr,(byte)2);
		}

		if (engage>=15)
		if (engage<21)
		{   kartenobject[engagenr][5]=0;
			kartenobject[engagenr][2]=0;
			kartenobject[engagenr][0]=99;
			showkill=1;
			}

		engage=0;engagenr=0;
	}

	  public void keyPressed(int keyCode)
	  {
		if (new_key_allowed == 1)
		{
			new_key_allowed = 0;

			//cursor bewegung
			
		    int action = getGameAction(keyCode);
		    
		    if(keyCode != '#') //raute wird ignoriert
		    {
	    	movex=0;
	    	movey=0;
	    	
	    	switch(keyCode)
	    	{
	    	case '2':
		    	if(start == 1 && showstats == 0 && invertcontrols)
		    		movex=-1;
		    	else
		    		movey=-1;
	    		pressed = 2;
	    		break;
	    	case '4':
	    		if(start == 1 && showstats == 0 && invertcontrols)
	    			movey=1;
	    		else
	    			movex=-1;
	    		break;
	    	case '6':
	    		if(start == 1 && showstats == 0 && invertcontrols)
	    			movey=-1;
	    		else
	    			movex=1;
	    		break;
	    	case '8':
	    		if(start == 1 && showstats == 0 && invertcontrols)
	    			movex=1;
	    		else
	    			movey=1;
	    		pressed = 8;
	    		break;
	    	case '*':
	    		break;
	    	case '0':
	    		break;

		    case '7':

		    	pressed = 7;
		    	break;
		    case '9':

		    	pressed = 9;
		    	break;

		    case '1':
		    	pressed = 1;
		    	break;
		    case '3':
		    	pressed = 3;
		    	break;
		    case '5':

		    	pressed = 5;

		    	break;
	    	default:
			    switch(action)
			    {
			    case Canvas.UP:

	    		if(start == 1 && showstats == 0 && invertcontrols)
	    			movex=-1;
	    		else
	    			movey=-1;
			    	pressed = 2;
			    	break;
			    case Canvas.LEFT:
			    	if(start == 1 && showstats == 0 && invertcontrols)
			    		movey=1;
			    	else
			    		movex=-1;
			    	break;
			    case Canvas.RIGHT:
			    	if(start == 1 && showstats == 0 && invertcontrols)
			    		movey=-1;
			    	else
			    		movex=1;
			    	break;
			    case Canvas.DOWN:

    			if(start == 1 && showstats == 0 && invertcontrols)
    				movex=1;
    			else
    				movey=1;
			    	pressed = 8;
			    	break;
			    case Canvas.FIRE:
			    	pressed = 5;
			    	break;
			    }
	    	
	    	}
		
		if(lines_of_text_remain > 0 && pressed == 2 && antworten_auswahl > 0)
			antworten_auswahl--;
			if(lines_of_text_remain > 0 && pressed == 8 && antworten_auswahl < anzahl_antworten-1)
			antworten_auswahl++;

		//number 5 was pressed and there is still text, so display the next few lines of text
		if(lines_of_text_remain > 0 && pressed == 5)
		{
			if(start != 13)
			{
				lines_of_text_remain -= maxtextitems;
				lines_of_text += maxtextitems;
			}
			else
			{
				lines_of_text_remain -= cineScreenTextItems;
				lines_of_text += cineScreenTextItems;
			}
			
			//all text shown
			if(lines_of_text_remain <= 0)
			{
				lines_of_text_remain = 0;
				
				if(start==10) //textdialog
				{
					if(anzahl_antworten>0)
					                           {
					                        	   antwortAuswerten(antworten_nr[antworten_auswahl]);
					
					                           }                                         
					 else
					 {
					        	   if(showstats != 204) start = 1;
					        	   else
					        	   {
					        		   start=3;
					        		   monsteranim = 0;
					        	   }
								 //Gegenstand wieder auswählen, falls vorhanden
								if(previous_selectitem== 798 || previous_selectitem == 898)
								{
									showitemcursor=last_showitemcursor;
									showitempage=last_showitempage;
									previous_selectitem=0;
								}
					 }
				}
				else if(start==1) //ansonsten map
				{
					if(showstats > 0)
						showstats = 0;

				}
				
				else if(start==11)
				{
					restart();
				}
				else if(start==12)
				{
					prepareTextoutput(732);
					start=10;
				}
				else if(start==13) //cinematic mode
				{
					if(cineSequence == 7)
					{
						restart();
						releaseGraphics(2);
					}
					if(cineSequence == 6)
						setCinemode(7);
					if(cineSequence==4 || cineSequence==5)
					{
						start = 1;
						lines_of_text_remain = 0;
						showstats=0;
						releaseGraphics(2);
					}
					if(cineSequence==3)
					{
						prepareTextoutput(732);
						start = 10;
						releaseGraphics(2);
					}							
					if(cineSequence==2)
						setCinemode(3);
					if(cineSequence==1)
						setCinemode(2);
					if(cineSequence==0)
						setCinemode(1);
				}
			}
						
			pressed = 0;
		}
		
		//solange noch text angezeigt wird, wird die taste verworfen (ausser bei showstats 99)
		if(lines_of_text_remain > 0 && showstats != 99) pressed=0;
		
		//und hier der tick

		if(pressed==5)
		{
			tick();
			pressed=0;

			if(start == -98 || start == -99) monsteranim = 69; 
		}
		
		//falls eine info angezeigt wird:
		if(showstats > 0 && start == 1)
		{
			tick();
			pressed=0;
			movex=0;
			movey=0;
		}

		//sound freigabe: links schaltet den sound an, rechts aus
		if(start == -98 || start == -99)
		{
			if(movex==-1)
			{
				playsound = true;
				monsteranim = 60;
			}
			if(movex==1)
			{
				playsound = false;
				monsteranim = 60;
			}
		}
		    }
		}
	  }

    private void restart()
    {
    	player_use_bow = 0;
    	engagenr=0;
    	engage=0;
    	start=0;
    	showstats=0;
    	showpage=3;
		poison=0;
		releaseGraphics(2);
		releaseGraphics(3);
		releaseGraphics(4);
		releaseGraphics(5);
		releaseGraphics(6);
    	playmusic(1);
    }

	  protected void keyRepeated(int keyCode)
	  {
		  if (new_key_allowed == 1)
		{
			  new_key_allowed = 0;
			    
		    int action = getGameAction(keyCode);

		    if(keyCode != '#') //raute wird ignoriert
		    {
		    	movex=0;
		    	movey=0;

		    	switch(keyCode)
		    	{
		    	case '2':
			    	if(start == 1 && showstats == 0 && invertcontrols)
			    		movex=-1;
			    	else
			    		movey=-1;
			    	pressed = 2;
			    	break;
		    	case '4':
		    		if(start == 1 && showstats == 0 && invertcontrols)
		    			movey=1;
		    		else
		    			movex=-1;
		    		break;
		    	case '6':
		    		if(start == 1 && showstats == 0 && invertcontrols)
		    			movey=-1;
		    		else
		    			movex=1;
		    		break;
		    	case '8':
		    		if(start == 1 && showstats == 0 && invertcontrols)
		    			movex=1;
		    		else
		    			movey=1;
		    		break;
		    	case '*':
		    		break;
		    	case '0':
		    		break;
		    	case '7':

		    		pressed = 7;
		    		break;
		    	case '9':

		    		pressed = 9;
		    		break;

		    	case '1':
		    		pressed = 1;
		    		break;
		    	case '3':
		    		pressed = 3;
		    		break;
		    	case '5':

		    		pressed = 5;

		    		break;
		    	default:
					switch(action)
					{
					case Canvas.UP:
						if(start == 1 && showstats == 0 && invertcontrols)
							movex=-1;
						else
							movey=-1;
						break;
					case Canvas.LEFT:
						if(start == 1 && showstats == 0 && invertcontrols)
							movey=1;
						else
							movex=-1;
						break;
					case Canvas.RIGHT:
						if(start == 1 && showstats == 0 && invertcontrols)
							movey=-1;
						else
							movex=1;
						break;
					case Canvas.DOWN:
						if(start == 1 && showstats == 0 && invertcontrols)
							movex=1;
						else
							movey=1;
						break;
					case Canvas.FIRE:
						pressed = 5;
						break;
					}

		    	}
		    }
		}
	  }

	  protected void keyReleased(int keyCode)
	  {
		movex=0;
		movey=0;
		pressed=0;
	}

	  //eine zufallszahl von 0 bis zahl-1 an den aufrufer zurück geben
	  private int zufall(int zahl)
	  {
		  int x = 0;

		 x=random.nextInt();

	     if (x<0) x*=-1;
	        
	     if(zahl > 0)
	     x = x % zahl;
	     else x = 0;
	     
	     return x;
	  }

//create in objekte der spielkarte uebertragen
private void copyCreateobjects()
{
	int x=0;
	int y=0;

	for(x=0;x<60;x++)
	for(y=0;y<7;y++)
	{
	   if(x<50)
	   {
		   kartenobject[x][y] = mapcr.kartenobject[x][y];
		   
		   mapcr.kartenobject[x][y] = 0;
	   }
	   else
		   kartenobject[x][y] = 0;
	}
	for(x=0;x<60;x++)
	for(y=7;y<12;y++)
		   kartenobject[x][y] = 0;
}

//die create in die landkarte übertragen
private void copyCreatemaps()
{
int x=0;
int y=0;

for(x=0; x<50; x++)
   for(y=0; y<50; y++)
   {     
      landkarte[x][y] = mapcr.karte[x][y];
   }
}

private void additem(byte typ, byte info1, byte info2, byte info3)
{
      int e=0;
      int i=0;
      int stackit=0;
      
      while((typ>items[e][0] || (typ>=items[e][0] && info1>items[e][1])) && items[e][0] != 0)
    	  e++;
      
      if((typ<10 || typ>=70) && typ == items[e][0] && info1 == items[e][1] ) //stapelbare items (typ <10 oder >=70), die schon vorhanden sind
      {
    	 while(typ==items[e+1][0] && info1==items[e+1][1]) e++; //alle items dieser sorte werden durchiteriert
    	 stackit=1;
      	 if(items[e][2]!= 99 || items[e][3]!=99) //es werden maximal 9999 items getragen 
        {
      		int amount = items[e][2];
      		amount=amount+info2;
      		items[e][3] = (byte)(items[e][3]+info3);
      		while(amount>=100)
      		{
      			amount=amount-100;
      			items[e][3]++;
      		}
      		items[e][2] = (byte)amount;      		
      		
        	if(items[e][3]>99) //wenn es mehr als 9999 sind, dann wird ein neuer slot für restgegenstende verwendet
        	{
        		stackit=0;
        		info3 = (byte)(items[e][3]-99);
        		items[e][3]=99;
        		info2=(byte)(items[e][2]+1);
        		items[e][2]=99;
				info3++;
        	}      	
        }
        else stackit=0;
      }

	      if(stackit==0)
	      {
			for(i=68;i>=e;i--)
			{
			  items[i+1][0] = items[i][0];
			  items[i+1][1] = items[i][1];
			  items[i+1][2] = items[i][2];
			  items[i+1][3] = items[i][3];
	      }	
	      
	      items[e][0] = typ;
	      items[e][1] = info1;
		  items[e][2] = info2;
		  items[e][3] = info3;
      
		  //equipped item flag update
		  for(i=0;i<10;i++)
			if(equipped[i]>=e+10 && equipped[i]<80) equipped[i]++;
		  }
}

private int hasitem(byte nr, byte info1, byte anzahl)
{
int e=0;

while((items[e][0] != nr || items[e][1] != info1) && e<69) 
	e++;

if(items[e][0] == nr && items[e][1] == info1) //der typ ist vorhanden
{
	if(anzahl==1 ||items[e][2]+items[e][3]*100>=anzahl)
		e=e;
	else e = 101; //genug items nicht vorhanden
}
else e = 100; //items nicht vorhanden

return e;
}

private void removeitem(int nr, int ammount)
{
	int e=0;

	if(items[nr][0]>9 && items[nr][0]<70)//ausruestung oder waffe
	{
		for(e = nr;e<69;e++)
		{
			items[e][0] = items[e+1][0]; //die gesammte flachsendung wird nach vorne geschoben, löscht also automatisch den aktuellen einfach aus
			items[e][1] = items[e+1][1];
			items[e][2] = items[e+1][2];
			items[e][3] = items[e+1][3];
		}
		//das letzte element löschen, da doppelt vorhanden
		items[69][0]=0;
		items[69][1]=0;
		items[69][2]=0;
		items[69][3]=0;

		for(e=0;e<10;e++)
		{
			if(equipped[e] == nr+10) equipped[e] = 0;
			if(equipped[e] > 9 && equipped[e] < 80 && equipped[e] >= nr+10) equipped[e]--;
		}
	}
	else
	{
		int zwischenwert = items[nr][2] - ammount;
		
		while(zwischenwert<0&&items[nr][3]>0)
		{
			zwischenwert=zwischenwert+100;
			items[nr][3]--;
		}
		//werte brutal setzen
		items[nr][2] = (byte)(zwischenwert);
		if(items[nr][2] <= 0 && items[nr][3]<=0)
		{
			for(e = nr;e<69;e++)
			{
				items[e][0] = items[e+1][0]; //die gesammte flachsendung wird nach vorne geschoben, löscht also automatisch den aktuellen einfach aus
				items[e][1] = items[e+1][1]; //sie löscht nicht doppelte items, das wird bei hinzukauf gemacht!
				items[e][2] = items[e+1][2];
				items[e][3] = items[e+1][3];
			}

			//das letzte element löschen, da doppelt vorhanden
			items[69][0]=0;
			items[69][1]=0;
			items[69][2]=0;
			items[69][3]=0;

			for(e=0;e<10;e++)
			{
				if(equipped[e] == nr+10) equipped[e] = 0;
				if(equipped[e] > 9 && equipped[e] < 80 && equipped[e] >= nr+10) equipped[e]--;
			}
		}
	}
}

private int numberofitems()
{
	int e=0;
	while(items[e][0]!=0 && e<69)
		e++;
	return e;
}

    // Fills the enemy, weapon, armor, skill, ammo, price and rune tables
    // and loads their names from the text resources.
    private void setlists() {
    		enemy[1][0]=20;
  	    	enemy[1][1]=1;
  	    	enemy[1][2]=3;
  	    	enemy[1][3]=1;
	    	enemy[1][4]=30;
	    	enemy[1][5]=30;
            enemy[1][6]= 4;
            enemy[1][7]= 2;
            enemy[1][8]= 5;
  	    	enemy[1][9]=13;

    	    enemy[2][0]=30;
  	    	enemy[2][1]=2;
  	    	enemy[2][2]=6;
  	    	enemy[2][3]=3;
	    	enemy[2][4]=50;
	    	enemy[2][5]=50;
            enemy[2][6]= 7;
            enemy[2][7]= 4;
            enemy[2][8]=12;
	    	enemy[2][9]=35;

    	    enemy[3][0]=40;
  	    	enemy[3][1]=5;
  	    	enemy[3][2]=10;
  	    	enemy[3][3]=2;
	    	enemy[3][4]=70;
	    	enemy[3][5]=60;
            enemy[3][6]=11;
            enemy[3][7]= 6;
            enemy[3][8]=12;
            enemy[3][9]=16;

    	    enemy[4][0]=50;
  	    	enemy[4][1]=6;
  	    	enemy[4][2]=13;
  	    	enemy[4][3]=5;
	    	enemy[4][4]=100;
	    	enemy[4][5]=70;
            enemy[4][6]=15;
            enemy[4][7]=15;
            enemy[4][8]=28;
  	    	enemy[4][9]=35;

    	    enemy[5][0]=60;
  	    	enemy[5][1]=9;
  	    	enemy[5][2]=16;
  	    	enemy[5][3]=6;
	    	enemy[5][4]=120;
	    	enemy[5][5]=80;
            enemy[5][6]=20;
            enemy[5][7]=25;
            enemy[5][8]=40;
	    	enemy[5][9]=35;

    	    enemy[6][0]=80;
  	    	enemy[6][1]=13;
  	    	enemy[6][2]=22;
  	    	enemy[6][3]=10;
	    	enemy[6][4]=150;
	    	enemy[6][5]=100;
            enemy[6][6]=26;
            enemy[6][7]=25;
            enemy[6][8]=50;
	    	enemy[6][9]=35;

    	    enemy[7][0]=100;
  	    	enemy[7][1]=18;
  	    	enemy[7][2]=26;
  	    	enemy[7][3]=11;
	    	enemy[7][4]=200;
	    	enemy[7][5]=125;
            enemy[7][6]=32;
            enemy[7][7]=30;
            enemy[7][8]=60;
	    	enemy[7][9]=35;

    	    enemy[8][0]=120;
  	    	enemy[8][1]=25;
  	    	enemy[8][2]=45;
  	    	enemy[8][3]=14;
	    	enemy[8][4]=250;
	    	enemy[8][5]=150;
            enemy[8][6]=40;
            enemy[8][7]=40;
            enemy[8][8]=70;
	    	enemy[8][9]=35;

    	int e;

		for (e = 0; e <= 25; e++) {
		weaponnames[e] = text.getOutput(10 + e);
		}
		weapons[0][0]=3;
		weapons[0][1]=6;
		weapons[0][2]=75;
		weapons[0][3]=10;
	    weapons[0][4]=10;
	    weapons[0][5]=0;
		weapons[0][6]=1;
  		weapons[1][0]=4;
		weapons[1][1]=8;
  		weapons[1][2]=75;
  		weapons[1][3]=10;
	    weapons[1][4]=10;
	    weapons[1][5]=50;
  		weapons[1][6]=1;
		weapons[2][0]=7;
		weapons[2][1]=12;
		weapons[2][2]=125;
  		weapons[2][3]=18;
	    weapons[2][4]=10;
	    weapons[2][5]=150;
  		weapons[2][6]=1;
		weapons[3][0]=12;
		weapons[3][1]=20;
		weapons[3][2]=175;
  		weapons[3][3]=26;
	    weapons[3][4]=27;
	    weapons[3][5]=750;
  		weapons[3][6]=2;
		weapons[4][0]=6;
		weapons[4][1]=9;
		weapons[4][2]=75;
  		weapons[4][3]=10;
	    weapons[4][4]=30;
	    weapons[4][5]=50;
  		weapons[4][6]=1;
		weapons[5][0]=10;
		weapons[5][1]=15;
		weapons[5][2]=75;
  		weapons[5][3]=16;
	    weapons[5][4]=30;
	    weapons[5][5]=150;
  		weapons[5][6]=1;
		weapons[6][0]=14;
		weapons[6][1]=20;
		weapons[6][2]=100;
  		weapons[6][3]=25;
	    weapons[6][4]=30;
	    weapons[6][5]=300;
  		weapons[6][6]=1;
		weapons[7][0]=16;
		weapons[7][1]=25;
		weapons[7][2]=150;
  		weapons[7][3]=33;
	    weapons[7][4]=47;
	    weapons[7][5]=1500;
  		weapons[7][6]=2;
		weapons[8][0]=6;
		weapons[8][1]=12;
		weapons[8][2]=100;
  		weapons[8][3]=12;
	    weapons[8][4]=51;
	    weapons[8][5]=150;
  		weapons[8][6]=6;
		weapons[9][0]=9;
		weapons[9][1]=14;
		weapons[9][2]=125;
  		weapons[9][3]=16;
	    weapons[9][4]=51;
	    weapons[9][5]=200;
  		weapons[9][6]=6;
		weapons[10][0]=12;
		weapons[10][1]=17;
		weapons[10][2]=125;
  		weapons[10][3]=20;
	    weapons[10][4]=52;
	    weapons[10][5]=300;
  		weapons[10][6]=6;
		weapons[11][0]=15;
		weapons[11][1]=20;
		weapons[11][2]=150;
  		weapons[11][3]=22;
	    weapons[11][4]=53;
	    weapons[11][5]=400;
  		weapons[11][6]=6;
		weapons[12][0]=11;
		weapons[12][1]=15;
		weapons[12][2]=150;
  		weapons[12][3]=25;
	    weapons[12][4]=63;
	    weapons[12][5]=800;
  		weapons[12][6]=12;
		weapons[13][0]=18;
		weapons[13][1]=26;
		weapons[13][2]=200;
  		weapons[13][3]=26;
	    weapons[13][4]=52;
	    weapons[13][5]=850;
  		weapons[13][6]=8;
		weapons[14][0]=13;
		weapons[14][1]=21;
		weapons[14][2]=175;
  		weapons[14][3]=28;
	    weapons[14][4]=64;
	    weapons[14][5]=1250;
  		weapons[14][6]=20;
		weapons[15][0]=17;
		weapons[15][1]=24;
		weapons[15][2]=175;
  		weapons[15][3]=31;
	    weapons[15][4]=64;
	    weapons[15][5]=1700;
  		weapons[15][6]=25;
		weapons[16][0]=30;
		weapons[16][1]=42;
		weapons[16][2]=225;
  		weapons[16][3]=34;
	    weapons[16][4]=57;
	    weapons[16][5]=2500;
  		weapons[16][6]=8;
		weapons[17][0]=38;
		weapons[17][1]=50;
		weapons[17][2]=250;
  		weapons[17][3]=38;
	    weapons[17][4]=58;
	    weapons[17][5]=3500;
  		weapons[17][6]=8;
		weapons[18][0]=7;
		weapons[18][1]=13;
		weapons[18][2]=125;
  		weapons[18][3]=18;
	    weapons[18][4]=73;
	    weapons[18][5]=350;
  		weapons[18][6]=50;
		weapons[19][0]=24;
		weapons[19][1]=35;
		weapons[19][2]=125;
  		weapons[19][3]=22;
	    weapons[19][4]=85;
	    weapons[19][5]=750;
  		weapons[19][6]=1;
		weapons[20][0]=12;
		weapons[20][1]=18;
		weapons[20][2]=150;
  		weapons[20][3]=25;
	    weapons[20][4]=74;
	    weapons[20][5]=1200;
  		weapons[20][6]=40;
		weapons[21][0]=15;
		weapons[21][1]=22;
		weapons[21][2]=175;
  		weapons[21][3]=27;
	    weapons[21][4]=74;
	    weapons[21][5]=1800;
  		weapons[21][6]=60;
		weapons[22][0]=30;
		weapons[22][1]=48;
		weapons[22][2]=175;
  		weapons[22][3]=30;
	    weapons[22][4]=86;
	    weapons[22][5]=2500;
  		weapons[22][6]=1;
		weapons[23][0]=18;
		weapons[23][1]=26;
		weapons[23][2]=200;
  		weapons[23][3]=34;
	    weapons[23][4]=77;
	    weapons[23][5]=4000;
  		weapons[23][6]=50;
		weapons[24][0]=44;
		weapons[24][1]=60;
		weapons[24][2]=225;
  		weapons[24][3]=38;
	    weapons[24][4]=88;
	    weapons[24][5]=5000;
  		weapons[24][6]=4;


			for (e = 0; e <= 5; e++) {
		weaponnames_add[e] = text.getOutput(40 + e);
			}
	  weapons_add[0][0]=100;
	  weapons_add[0][1]=100;
	  weapons_add[0][2]=100;
	  weapons_add[1][0]=110;
	  weapons_add[1][1]=110;
	  weapons_add[1][2]=120;
	  weapons_add[2][0]=100;
	  weapons_add[2][1]=125;
	  weapons_add[2][2]=130;
	  weapons_add[3][0]=130;
	  weapons_add[3][1]=100;
	  weapons_add[3][2]=140;
	  weapons_add[4][0]=120;
	  weapons_add[4][1]=130;
	  weapons_add[4][2]=160;
	  weapons_add[5][0]=130;
	  weapons_add[5][1]=140;
	  weapons_add[5][2]=180;



	    for (e=0;e<=20;e++)
	    {
	  	 armornames[e] = text.getOutput(e + 50);
	    }

		armors[0][0]=0;
	    armors[0][1]=0;
	    armors[0][2]=0;
	    armors[0][3]=0;
	    armors[1][0]=20;
	    armors[1][1]=1;
	    armors[1][2]=10;
	    armors[1][3]=50;
	    armors[2][0]=40;
	    armors[2][1]=2;
	    armors[2][2]=13;
	    armors[2][3]=150;
	    armors[3][0]=75;
	    armors[3][1]=4;
	    armors[3][2]=18;
	    armors[3][3]=300;
	    armors[4][0]=100;
	    armors[4][1]=7;
	    armors[4][2]=22;
	    armors[4][3]=500;
	    armors[5][0]=125;
	    armors[5][1]=12;
	    armors[5][2]=26;
	    armors[5][3]=1000;
	    armors[6][0]=175;
	    armors[6][1]=16;
	    armors[6][2]=30;
	    armors[6][3]=2000;
	    armors[7][0]=225;
	    armors[7][1]=20;
	    armors[7][2]=35;
	    armors[7][3]=3500;
	    armors[8][0]=275;
	    armors[8][1]=26;
	    armors[8][2]=40;
	    armors[8][3]=6000;
	    armors[9][0]=10;
	    armors[9][1]=0;
	    armors[9][2]=10;
	    armors[9][3]=50;
	    armors[10][0]=20;
	    armors[10][1]=1;
	    armors[10][2]=14;
	    armors[10][3]=100;
	    armors[11][0]=35;
	    armors[11][1]=2;
	    armors[11][2]=20;
	    armors[11][3]=300;
	    armors[12][0]=45;
	    armors[12][1]=4;
	    armors[12][2]=28;
	    armors[12][3]=1000;
	    armors[13][0]=10;
	    armors[13][1]=1;
	    armors[13][2]=12;
	    armors[13][3]=50;
	    armors[14][0]=20;
	    armors[14][1]=2;
	    armors[14][2]=15;
	    armors[14][3]=150;
	    armors[15][0]=30;
	    armors[15][1]=2;
	    armors[15][2]=21;
	    armors[15][3]=400;
	    armors[16][0]=40;
	    armors[16][1]=3;
	    armors[16][2]=25;
	    armors[16][3]=1200;
	    armors[17][0]=10;
	    armors[17][1]=1;
	    armors[17][2]=14;
	    armors[17][3]=50;
	    armors[18][0]=25;
	    armors[18][1]=2;
	    armors[18][2]=20;
	    armors[18][3]=200;
	    armors[19][0]=35;
	    armors[19][1]=3;
	    armors[19][2]=26;
	    armors[19][3]=500;
	    armors[20][0]=55;
	    armors[20][1]=4;
	    armors[20][2]=30;
	    armors[20][3]=1500;

			for (e = 0; e <= 5; e++) {
		armornames_add[e] = text.getOutput(80 + e);
			}
	  armors_add[0][0]=100;
	  armors_add[0][1]=100;
	  armors_add[0][2]=100;
	  armors_add[0][3]=100;
	  armors_add[1][0]=110;
	  armors_add[1][1]=100;
	  armors_add[1][2]=120;
	  armors_add[1][3]=100;
	  armors_add[2][0]=110;
	  armors_add[2][1]=110;
	  armors_add[2][2]=110;
	  armors_add[2][3]=125;
	  armors_add[3][0]=110;
	  armors_add[3][1]=110;
	  armors_add[3][2]=125;
	  armors_add[3][3]=80;
	  armors_add[4][0]=120;
	  armors_add[4][1]=120;
	  armors_add[4][2]=150;
	  armors_add[4][3]=110;
	  armors_add[5][0]=130;
	  armors_add[5][1]=130;
	  armors_add[5][2]=180;
	  armors_add[5][3]=110;


	   		for (e = 0; e <= 12; e++) {
	   	skillnames[e] =  text.getOutput(900 + e);
	    }
		skillattribs[0][0]=10;
	    skillattribs[0][1]=2;
	    skillattribs[0][2]=1;
	    skillattribs[0][3]=15;
		skillattribs[1][0]=10;
	    skillattribs[1][1]=2;
	    skillattribs[1][2]=2;
	    skillattribs[1][3]=15;
		skillattribs[2][0]=15;
	    skillattribs[2][1]=2;
	    skillattribs[2][2]=2;
	    skillattribs[2][3]=25;
		skillattribs[3][0]=15;
	    skillattribs[3][1]=2;
	    skillattribs[3][2]=1;
	    skillattribs[3][3]=30;
		skillattribs[4][0]=10;
	    skillattribs[4][1]=3;
	    skillattribs[4][2]=2;
	    skillattribs[4][3]=25;
		skillattribs[5][0]=10;
	    skillattribs[5][1]=3;
	    skillattribs[5][2]=2;
	    skillattribs[5][3]=25;
		skillattribs[6][0]=10;
	    skillattribs[6][1]=2;
	    skillattribs[6][2]=1;
	    skillattribs[6][3]=30;
		skillattribs[7][0]=15;
	    skillattribs[7][1]=2;
	    skillattribs[7][2]=4;
	    skillattribs[7][3]=40;
		skillattribs[8][0]=10;
	    skillattribs[8][1]=2;
	    skillattribs[8][2]=2;
	    skillattribs[8][3]=15;

		skillattribs[9][0]=10;
	    skillattribs[9][1]=2;
	    skillattribs[9][2]=4;
	    skillattribs[9][3]=25;

		skillattribs[10][0]=15;
	    skillattribs[10][1]=2;
	    skillattribs[10][2]=3;
	    skillattribs[10][3]=20;

		skillattribs[11][0]=10;
	    skillattribs[11][1]=2;
	    skillattribs[11][2]=3;
	    skillattribs[11][3]=30;

		skillattribs[12][0]=20;
	    skillattribs[12][1]=2;
	    skillattribs[12][2]=4;
	    skillattribs[12][3]=100;



	    //Shop items: ammo
		ammo_pricelist[1][0]=1;
	    ammo_pricelist[1][1]=40;
	    ammo_pricelist[2][0]=1;
	    ammo_pricelist[2][1]=40;
	    ammo_pricelist[3][0]=1;
	    ammo_pricelist[3][1]=60;
	    ammo_pricelist[4][0]=2;
	    ammo_pricelist[4][1]=50;

		ammo_pricelist[5][0]=6;
	    ammo_pricelist[5][1]=20;

	    ammo_pricelist[6][0]=7;
	    ammo_pricelist[6][1]=20;
	    ammo_pricelist[7][0]=5;
	    ammo_pricelist[7][1]=50;

		ammo_pricelist[8][0]=10;
	    ammo_pricelist[8][1]=25;
	    //Shop items: animal products
	    animal_pricelist[0]=15;
	    animal_pricelist[1]=25;
		animal_pricelist[2]=40;
	    animal_pricelist[3]=60;
	    animal_pricelist[4]=80;
	    animal_pricelist[5]=100;
		//Skill tables: skilltable[skill][slot][level 0..10] holds the effect values,
		//skilltable_id[skill][slot] the effect id of each slot
	for (int y=0; y<13; y++)
	{
	for (int x=0; x<=10; x++)
	{
	   	skilltable[y][0][x] = 0;
	    skilltable[y][1][x] = 0;
	    skilltable[y][2][x] = 0;
	}
	    skilltable_id[y][0] = 0;
	    skilltable_id[y][1] = 0;
	    skilltable_id[y][1] = 0;
	    skilltable_id[y][1] = 0;
	}
	    for (int y=0; y<4; y++){
	    	skilltable_id[y][0] = 1;
	    	skilltable_id[y][1] = 2 + y/2;
	        for (int x=0; x<=10; x++){
	        	skilltable[y][0][x] = 10 * x;
	            if (y==3){
	            	skilltable[y][0][x] = 15 * x;
	            }
	            if (y<2){
	            	skilltable[y][1][x] = x;
	            }else{
	            	skilltable[y][1][x] = 5 * x;
	            	if (y==3){
	            		skilltable[y][1][x] = 10 * x;
	            	}
	            }
	            if (x > 4){
	            	skilltable[y][0][x] += (x-4) * 10;
	                if (y<2){
	                	skilltable[y][1][x] += x-4;
	                }else{
	                	skilltable[y][1][x] += (x-4) * 5;
	                }
	            }
	            if (x > 7){
	            	skilltable[y][0][x] += (x-7) * 10;
	                if (y<2){
	                	skilltable[y][1][x] += (x-7) * 2;
	                }else{
	                	skilltable[y][1][x] += (x-7) * 5;
	                }
	            }
	        }
	    }
	    skilltable_id[0][2] = 4;
	    skilltable_id[12][0] = 4;
	    for (int x=0; x<=10; x++){
	        skilltable[12][0][x] = 5 * x;
	        if (x>3){
	            skilltable[0][2][x] = (x-3) * 5;
	        }
	    }
	    skilltable_id[3][2] = 5;
	    skilltable_id[7][3] = 5;
	    skilltable_id[12][2] = 5;
	    for (int x=0; x<=10; x++){
	        if (x>4){
	            skilltable[3][2][x] = (x-4)*5;
	            skilltable[7][3][x] = (x-4)*5;
	            skilltable[12][2][x] = (x-4)*5;
	        }
	        if (x>6){
	            skilltable[3][2][x] += (x-7)*5;
	            skilltable[7][3][x] += (x-7)*5;
	            skilltable[12][2][x] += (x-7)*5;
	        }
	    }
	    skilltable_id[0][3] = 6;
	    for (int x=0; x<=10; x++){
	        if (x>5){
	            skilltable[0][3][x] = 1;
	        }
	        if (x>7){
	            skilltable[0][3][x] = 2;
	        }
	        if (x==10){
	            skilltable[0][3][x] = 3;
	        }
	    }
	    skilltable_id[1][2] = 7;
	    skilltable_id[2][2] = 7;
	    for (int x=0; x<=10; x++){
	        if (x>2){
	            skilltable[1][2][x] = 10+(x-2)*5;
	            skilltable[2][2][x] = 10+(x-2)*5;
	        }
	    }
	    skilltable_id[1][3] = 8;
	    skilltable_id[2][3] = 8;
	    for (int x=0; x<=10; x++){
	        for (e=1; e<=2; e++){
	            if (x>2){
	                skilltable[e][3][x] = 40+(x-2)*10;
	            }
	            if (x>5){
	                skilltable[e][3][x] += (x-6)*10;
	            }
	        }
	    }
	    for (e=4; e<=7; e++){
	    skilltable_id[e][0] = 9;
	    skilltable_id[e][1] = 10;
	    for (int x=0; x<=10; x++){
	    skilltable[e][0][x] = x;
	    if (x>3){
	        if (e!=6){
	            skilltable[e][0][x] += x-3;
	    }
	            skilltable[e][1][x] += x-2;
	    }
	    if (x>5){
	        skilltable[e][0][x] += x-5;
	        skilltable[e][1][x] += x-5;
	    }
	    }
	    }
	    skilltable_id[7][2] = 11;
	    for (int x=0; x<=10; x++){
	        if (x>3){
	    skilltable[7][2][x] = (x-3)*10;
	        }
	    }
	    skilltable_id[9][0] = 12;
	    skilltable_id[9][1] = 13;
	    skilltable_id[9][2] = 14;
	    for (int x=0; x<=10; x++){
	    skilltable[9][0][x] = x*4 + 2;
	    if (x>2){
	        skilltable[9][0][x] += x-2;
	        skilltable[9][1][x] = (x-2)*10;
	    }
	    if (x>4){
	        skilltable[9][0][x] += (x-4)*2;
	        skilltable[9][1][x] += (x-4)*5;
	        skilltable[9][2][x] = x-4;
	    }
	    if (x>7){
	        skilltable[9][0][x] += (x-6)*2;
	        skilltable[9][1][x] += (x-7)*5;
	        skilltable[9][2][x] += x-7;
	    }
	    }
	    skilltable_id[10][0] = 15;
	    skilltable_id[10][1] = 16;
	    skilltable_id[10][2] = 17;
	    for (int x=0; x<=10; x++){
	    skilltable[10][0][x] = x*10;
	        skilltable[10][2][x] = x*5;
	    if (x>0){
	        skilltable[10][1][x] = 1;
	    }
	    if (x>2){
	        skilltable[10][0][x] += (x-2)*10;
	        skilltable[10][1][x] += 1;
	    }
	    if (x>4){
	        skilltable[10][0][x] += (x-4)*15;
	        skilltable[10][1][x] += 1;
	        skilltable[10][2][x] = (x-4)*25;
	    }
	    if (x>6){
	        skilltable[10][0][x] += (x-6)*15;
	        skilltable[10][1][x] += (x-6);
	        skilltable[10][2][x] += (x-6)*25;
	    }
	    }
	    skilltable_id[11][0] = 18;
	    skilltable_id[11][1] = 19;
	    skilltable_id[11][2] = 25;
	    for (int x=0; x<=10; x++){
	    skilltable[11][0][x] = x*10;
	    skilltable[11][1][x] = x*10;
	        if (x>2){
	        skilltable[11][0][x] += (x-2)*10;
	        skilltable[11][2][x] = (x-2)*10;
	    }
	    if (x>4){
	        skilltable[11][1][x] += (x-4)*5;
	    
	    }
	    if (x>6){
	        skilltable[11][0][x] += (x-6)*5;
	        skilltable[11][1][x] += (x-6)*5;
	        skilltable[11][2][x] += (x-6)*10;
	    }
	    }
	    skilltable_id[12][1] = 20;
	    skilltable_id[12][3] = 21;
	    for (int x=0; x<=10; x++){
	        skilltable[12][1][x] = x*2;
	        if (x>2){
	            skilltable[12][1][x] += (x-2)*2;
	        }
	        if (x>4){
	            skilltable[12][1][x] += (x-4)*3;
	            skilltable[12][3][x] = (x-4)*2;
	        }
	        if (x>7){
	            skilltable[12][1][x] += (x-7)*5;
	            skilltable[12][3][x] += (x-7)*4;
	        }
	    }
	    skilltable_id[8][0] = 22;
	    skilltable_id[8][1] = 23;
	    skilltable_id[8][2] = 24;
	    for (e=0; e<=2; e++){
	        for (int x=0; x<=10; x++){
	            if (x>e*2){
	                skilltable[8][e][x] = 45 + (x-(e*2))*5;
	            }
	        }
	    }

			for (e=1;e<=9;e++)
   			{
		runenames[e] = text.getOutput(920 + e);
	  }

	  runeattribs[1][0]=5;
	  runeattribs[1][1]=5;
	  runeattribs[2][0]=3;
	  runeattribs[2][1]=7;
	  runeattribs[3][0]=15;
	  runeattribs[3][1]=10;
	  runeattribs[4][0]=10;
	  runeattribs[4][1]=15;
	  runeattribs[5][0]=15;
	  runeattribs[5][1]=20;
	  runeattribs[6][0]=1;
	  runeattribs[6][1]=30;
	  runeattribs[7][0]=2;
	  runeattribs[7][1]=40;
	  runeattribs[8][0]=2;
	  runeattribs[8][1]=50;
	  runeattribs[9][0]=10;
	  runeattribs[9][1]=60;

		for (e=0;e<=24;e++)
	   		{
			itemnames[e] = text.getOutput(950 + e);
	       }
	}

    // Fills trader slot list nr with anzahl random items allowed by mask and priced within mingold..maxgold.
    // Item codes: 10+ weapons, 40+ armors, 70+ ammunition.
    private void createTraderlist(int randomed, int nr, int mask,
			  int mingold, int maxgold, int anzahl) {
	int itemIndex = 0;
	int sockel = 0;
	int material = 0;
	mapcr.randomizeF(randomed);
	int idx;
	for (idx = 0; idx < 15; idx++) {
	    traderitems[nr][idx][0] = 0;
	    traderitems[nr][idx][1] = 0;
	    traderitems[nr][idx][2] = 0;
	    traderitems[nr][idx][3] = 0;
	}
	for (idx = 0; idx < anzahl; idx++) {
	    int price = 0;
	    int kind = mapcr.zufallF(9);
	    if ((kind == 0 && (mask & 1) == 1) || (kind == 1 && (mask & 2) == 2) || (kind == 2 && (mask & 4) == 4) || (kind == 3 && (mask & 8) == 8)) {
		if (kind == 0)
		    itemIndex = mapcr.zufallF(3) + 1;
		if (kind == 1)
		    itemIndex = mapcr.zufallF(4) + 4;
		if (kind == 2)
		    itemIndex = mapcr.zufallF(10) + 8;
		if (kind == 3)
		    itemIndex = mapcr.zufallF(8) + 18;
		while ((weapons[itemIndex][5] * 2 < mingold) || (weapons[itemIndex][5] > maxgold)) {
		    if (kind == 0)
			itemIndex = mapcr.zufallF(3) + 1;
		    if (kind == 1)
			itemIndex = mapcr.zufallF(4) + 4;
		    if (kind == 2)
			itemIndex = mapcr.zufallF(10) + 8;
		    if (kind == 3)
			itemIndex = mapcr.zufallF(8) + 18;
		}
		while ((price < mingold) || (price > maxgold)) {
		    material = mapcr.zufallF(6);
		    sockel = 0;
		    price = weapons[itemIndex][5] * weapons_add[material][2] / 100;
		    price = price * (100 + sockel*15) / 100;
		}
		traderitems[nr][idx][0] = (byte)(10 + itemIndex);
		traderitems[nr][idx][1] = (byte)material;
		if (sockel > 0)
		    traderitems[nr][idx][2] = 127;
		else
		    traderitems[nr][idx][2] = 0;
		if (sockel > 1)
		    traderitems[nr][idx][3] = 127;
		else
		    traderitems[nr][idx][3] = 0;
	    } else if ((kind == 4 && (mask & 16) == 16) || (kind == 5 && (mask & 32) == 32) || (kind == 6 && (mask & 64) == 64) || (kind == 7 && (mask & 128) == 128)) {
		if (kind == 4)
		    itemIndex = mapcr.zufallF(8) + 1;
		else
		    itemIndex = mapcr.zufallF(4) + 1 + (kind - 3) * 4;
		while ((armors[itemIndex][3] * 2 < mingold) || (armors[itemIndex][3] > maxgold)) {
		    if (kind == 4)
			itemIndex = mapcr.zufallF(8) + 1;
		    else
			itemIndex = mapcr.zufallF(4) + 1 + (kind - 3) * 4;
		}
		while ((price < mingold) || (price > maxgold)) {
		    sockel = 0;
		    material = mapcr.zufallF(6);
		    price = armors[itemIndex][3] * armors_add[material][2] / 100;
		    price = price * (100 + sockel*15) / 100;
		}
		traderitems[nr][idx][0] = (byte)(40 + itemIndex);
		traderitems[nr][idx][1] = (byte)material;
		if (sockel > 0)
		    traderitems[nr][idx][2] = 127;
		else
		    traderitems[nr][idx][2] = 0;
		if (sockel > 1)
		    traderitems[nr][idx][3] = 127;
		else
		    traderitems[nr][idx][3] = 0;
	    } else if (kind == 8 && (mask & 256) == 256) {
		itemIndex = 2;
		if (maxgold > 300)
		    itemIndex = 4;
		if (maxgold > 1000)
		    itemIndex = 6;
		if (maxgold > 2500)
		    itemIndex = 8;
		kind = mapcr.zufallF(itemIndex) + 1;
		traderitems[nr][idx][0] = (byte)(70 + kind);
		traderitems[nr][idx][1] = 0;
		traderitems[nr][idx][2] = (byte)ammo_pricelist[kind][1];
		traderitems[nr][idx][3] = 0;
	    } else
		idx--;
	}
    }

    private void drawDigits(Graphics g, int digits, int value, int x, int y) {
	digits--;
	for (int idx = digits; idx >= 0; idx--) {
	    g.setClip(0, 0, w, h);
	    g.clipRect(x + idx * 11, y, 11, 17);
	    if (value > 0) {
		g.drawImage(ziffern_g, x + idx * 11 - (value % 10) * 11, y, 20);
	    }
	    value = value / 10;
	}
	g.setClip(0, 0, w, h);
    }

    private void drawGrid(Graphics g) {
	if (start > 0)
	    for (int idx = 0; idx <= h / 10; idx++)
		g.drawImage(menubar_m, 0, idx*10, 20);
	if (start == 0)
	    g.drawImage(titel_g, w/2, h/2-6, 3);
    }

    private int getWidth(String text) {
	int start = 0;
	int width = 0;
	int x = 0;
	int ch = 0;
	for (int pos = 0; pos < text.length(); pos++) {
	    ch = text.charAt(pos);
	    if (ch < 128) {
		if (ch > 96 && ch < 123) ch -= 32;
		if (ch > 64 && ch < 91) {
		    switch (ch) {
		    case 65 : start = 0;width = 8;break;
		    case 66 : start = 8;width = 8;break;
		    case 67 : start = 16;width = 8;break;
		    case 68 : start = 24;width = 9;break;
		    case 69 : start = 33;width = 7;break;
		    case 70 : start = 40;width = 7;break;
		    case 71 : start = 47;width = 8;break;
		    case 72 : start = 55;width = 8;break;
		    case 73 : start = 63;width = 4;break;
		    case 74 : start = 67;width = 7;break;
		    case 75 : start = 74;width = 8;break;
		    case 76 : start = 82;width = 7;break;
		    case 77 : start = 89;width = 10;break;
		    case 78 : start = 99;width = 9;break;
		    case 79 : start = 108;width = 8;break;
		    case 80 : start = 116;width = 8;break;
		    case 81 : start = 124;width = 8;break;
		    case 82 : start = 132;width = 8;break;
		    case 83 : start = 140;width = 8;break;
		    case 84 : start = 148;width = 8;break;
		    case 85 : start = 156;width = 8;break;
		    case 86 : start = 164;width = 8;break;
		    case 87 : start = 172;width = 12;break;
		    case 88 : start = 184;width = 8;break;
		    case 89 : start = 192;width = 7;break;
		    case 90 : start = 199;width = 8;break;
		    default : break;
		    }
		}
		if (ch > 47 && ch < 58) {
		    switch (ch) {
		    case 48 : start = 0;width = 8;break;
		    case 49 : start = 8;width = 6;break;
		    case 50 : start = 14;width = 8;break;
		    case 51 : start = 22;width = 8;break;
		    case 52 : start = 30;width = 8;break;
		    case 53 : start = 38;width = 8;break;
		    case 54 : start = 46;width = 8;break;
		    case 55 : start = 54;width = 8;break;
		    case 56 : start = 62;width = 8;break;
		    case 57 : start = 70;width = 8;break;
		    default : break;
		    }
		}
		if (ch < 64 & (ch < 48 || ch > 57)) {
		    switch (ch) {
		    case 33 : start = 60;width = 4;break;
		    case 34 : start = 28;width = 6;break;
		    case 36 : start = 44;width = 8;break;
		    case 37 : start = 71;width = 10;break;
		    case 40 : start = 34;width = 5;break;
		    case 41 : start = 39;width = 5;break;
		    case 43 : start = 21;width = 7;break;
		    case 44 : start = 4;width = 4;break;
		    case 45 : start = 16;width = 5;break;
		    case 46 : start = 0;width = 4;break;
		    case 58 : start = 12;width = 4;break;
		    case 59 : start = 8;width = 4;break;
		    case 61 : start = 52;width = 8;break;
		    case 63 : start = 64;width = 7;break;
		    default : break;
		    }
		}
	    }
	    if (ch > 127) {
		switch (ch) {
		case 196 : start = 0;width = 8;break;
		case 214 : start = 8;width = 8;break;
		case 220 : start = 16;width = 8;break;
		case 223 : start = 24;width = 7;break;
		case 228 : start = 0;width = 8;break;
		case 246 : start = 8;width = 8;break;
		case 252 : start = 16;width = 8;break;
		default : break;
		}
	    }
	    width--;
	    if (w < 130) width--;
	    if (ch != 32) 
		x += width;
	    else {
		x += 6;
		if (w < 130) x--;
	    }
	}
	return x;
    }

    private void drawString(Graphics g, String text, int xp, int yp, int modus) {
	int centerpos = 0;
	int set = 0;
	int start = 0;
	int width = 0;
	if (modus == 1)
	    centerpos = getWidth(text) / 2;
	else
	    centerpos = 0;
	int x = 0;
	int ch = 0;
	g.setClip(0, 0, w, h);
	for (int pos = 0; pos < text.length(); pos++) {
	    ch = text.charAt(pos);
	    if (ch < 128) {
		if (ch > 96 && ch < 123) ch -= 32;
		if (ch > 64 && ch < 91) {
		    set = 0;
		    switch (ch) {
		    case 65 : start = 0;width = 8;break;
		    case 66 : start = 8;width = 8;break;
		    case 67 : start = 16;width = 8;break;
		    case 68 : start = 24;width = 9;break;
		    case 69 : start = 33;width = 7;break;
		    case 70 : start = 40;width = 7;break;
		    case 71 : start = 47;width = 8;break;
		    case 72 : start = 55;width = 8;break;
		    case 73 : start = 63;width = 4;break;
		    case 74 : start = 67;width = 7;break;
		    case 75 : start = 74;width = 8;break;
		    case 76 : start = 82;width = 7;break;
		    case 77 : start = 89;width = 10;break;
		    case 78 : start = 99;width = 9;break;
		    case 79 : start = 108;width = 8;break;
		    case 80 : start = 116;width = 8;break;
		    case 81 : start = 124;width = 8;break;
		    case 82 : start = 132;width = 8;break;
		    case 83 : start = 140;width = 8;break;
		    case 84 : start = 148;width = 8;break;
		    case 85 : start = 156;width = 8;break;
		    case 86 : start = 164;width = 8;break;
		    case 87 : start = 172;width = 12;break;
		    case 88 : start = 184;width = 8;break;
		    case 89 : start = 192;width = 7;break;
		    case 90 : start = 199;width = 8;break;
		    default : break;
		    }
		}
		if (ch > 47 && ch < 58) {
		    set = 1;
		    switch (ch) {
		    case 48 : start = 0;width = 8;break;
		    case 49 : start = 8;width = 6;break;
		    case 50 : start = 14;width = 8;break;
		    case 51 : start = 22;width = 8;break;
		    case 52 : start = 30;width = 8;break;
		    case 53 : start = 38;width = 8;break;
		    case 54 : start = 46;width = 8;break;
		    case 55 : start = 54;width = 8;break;
		    case 56 : start = 62;width = 8;break;
		    case 57 : start = 70;width = 8;break;
		    default : break;
		    }
		}
		if (ch < 64 && (ch < 48 || ch > 57)) {
		    set = 2;
		    switch (ch) {
		    case 33 : start = 60;width = 4;break;
		    case 34 : start = 28;width = 6;break;
		    case 36 : start = 44;width = 8;break;
		    case 37 : start = 71;width = 10;break;
		    case 40 : start = 34;width = 5;break;
		    case 41 : start = 39;width = 5;break;
		    case 43 : start = 21;width = 7;break;
		    case 44 : start = 4;width = 4;break;
		    case 45 : start = 16;width = 5;break;
		    case 46 : start = 0;width = 4;break;
		    case 58 : start = 12;width = 4;break;
		    case 59 : start = 8;width = 4;break;
		    case 61 : start = 52;width = 8;break;
		    case 63 : start = 64;width = 7;break;
		    default : break;
		    }
		}
	    }
	    if (ch > 127) {
		set = 3;
		switch (ch) {
		case 196 : start = 0;width = 8;break;
		case 214 : start = 8;width = 8;break;
		case 220 : start = 16;width = 8;break;
		case 223 : start = 24;width = 7;break;
		case 228 : start = 0;width = 8;break;
		case 246 : start = 8;width = 8;break;
		case 252 : start = 16;width = 8;break;
		default : break;
		}
	    }
	    width--;
	    if (w < 130) width--;
	    if (ch != 32) {
		g.clipRect(xp + x - centerpos, yp, width, 11);
		g.drawImage(letters[set], xp + x - start - centerpos, yp, 20);
		g.setClip(0, 0, w, h);
		x += width;
	    }
	    else {
		x += 6;
		if (w < 130) x--;
	    }
	}
    }

//------------------------------------------------------------------
  private void drawInventory(Graphics g){
        
    // Ueberschriften und Info anzeigen
                        
    byte variant = 0, rune2 = 0, rune3 = 0;
    int showcolor = 0, ypositem;

    g.setClip(0, 0, w, h);

    //Hintergrund zeichnen
    
    g.drawImage(menubar_o, w / 2, 10 + strHeight - 24, Graphics.HCENTER | Graphics.TOP);
    g.drawImage(menubar_u, w / 2, 10 + strHeight + maxlistitems * iconHeight, Graphics.HCENTER | Graphics.TOP);
    
    g.clipRect(0, 10 + strHeight, w, maxlistitems * iconHeight);

    drawGrid(g);
    
    //Ueberschrift zeichnen
    
    g.setClip(0, 0, w, h);
    
    drawString(g, ueberschrift, w / 2, 5, Graphics.HCENTER);
    
    if (start == 1){
      drawString(g, text.getOutput(400) + ": " + gold +" " + text.getOutput(618) + ": " + skillpoints, w / 2, h - 2 - strHeight, Graphics.HCENTER);
    
    }
    else {
      drawString(g, "5: " + text.getOutput(752), w / 2, h - 2 - strHeight, Graphics.HCENTER);
    
    }
    
    //Selectbalken zeichnen
    
    for(int i = 0; i <= w / 64; i++){
      g.drawImage(selectbalken_g, 0 + i * 64, 11 + strHeight + showitemcursor * iconHeight, 20);
    }
    
    //Texte fuer Kosten zeichnen
    
    if(previous_selectitem == 0){ lines_of_text = 0; }
    
    req_str = 0;
    req_dex = 0;
    req_int = 0;
    req_end = 0;
    goldcost = 0;
    spcost = 0;
    
    selectitem = outputlistitems[showitemcursor + showitempage];
    
    for(int i = showitempage; i < showitempage + maxlistitems; i++){
      showcolor = 0;
      ypositem = (i - showitempage + 1) * iconHeight + 11;
      
      if((outputlistitems[i] > 9 && outputlistitems[i] < 100) || (outputlistitems[i] > 109 && outputlistitems[i] < 180)){
        for(int e = 0; e < 10; e++){
          if(equipped[e] == outputlistitems[i] || equipped[e] == outputlistitems[i] - 100){
            
            for(rune2 = 0; rune2 <= w / 64; rune2++){
                g.drawImage(equipbalken_g, 0 + rune2 * 64, 3 + strHeight + ((i - showitempage) * iconHeight) + 9, 20);
            }          
          }
        }
      }
      
      if(outputlistitems[i] < 10 && outputlistitems[i] > 0){ 

        if(outputlistitems[i] == 1){ g.setColor(200, 200, 200); } else{ g.setColor(225, 225, 225); }
        ausgabestring = text.getOutput(509 + outputlistitems[i]);

        //Mengenstufe (1, 10, 100) fuer Items ausser Waffen und Ruestungen
        if(outputlistitems[i] == 9 && (items[previous_selectitem - 110][0] < 10 || items[previous_selectitem - 110][0] > 69)){
          int amount = items[previous_selectitem - 110][2] + items[previous_selectitem - 110][3] * 100;
            
          if(amount > 200){
              amount = 100;
          }
          else{
              if(amount > 20){
                  amount = 10;
              }
              else{
                  amount = 1;
              }
          }
            
          ausgabestring = ausgabestring + " (" + amount + ")";
        }
         
        drawString(g, ausgabestring, w / 2, ypositem - 5, Graphics.HCENTER);
      }
      
      if(outputlistitems[i] < 660){
        g.clipRect(1, ypositem - (iconHeight - strHeight) / 2 - 5, 20, 20);
        
        if(outputlistitems[i] % 100 == 80){ g.drawImage(icons2_g, 1, ypositem - 20 - (iconHeight - strHeight) / 2 - 5, 20); }
        if(outputlistitems[i] % 100 == 81){ g.drawImage(icons2_g, -39, ypositem - 20 - (iconHeight - strHeight) / 2 - 5, 20); }
        if(outputlistitems[i] % 100 == 82){ g.drawImage(icons2_g, -19, ypositem - 20 - (iconHeight - strHeight) / 2 - 5, 20); }
        if(outputlistitems[i] % 100 == 83){ g.drawImage(icons2_g, -59, ypositem - 20 - (iconHeight - strHeight) / 2 - 5, 20); }
        if(outputlistitems[i] % 100 == 84 || outputlistitems[i] == 653){ g.drawImage(icons2_g, 1, ypositem - 40 - (iconHeight - strHeight) / 2 - 5, 20); }
        if(outputlistitems[i] % 100 == 85 || outputlistitems[i] == 650 || outputlistitems[i] == 652){ g.drawImage(icons2_g, -19, ypositem - 40 - (iconHeight - strHeight) / 2 - 5, 20); }
        if(outputlistitems[i] % 100 == 86 || outputlistitems[i] == 651){ g.drawImage(icons2_g, -59, ypositem - 40 - (iconHeight - strHeight) / 2 - 5, 20); }
        if(outputlistitems[i] % 100 == 87 || outputlistitems[i] == 654){ g.drawImage(icons2_g, -39, ypositem - 40 - (iconHeight - strHeight) / 2 - 5, 20); }
        if(outputlistitems[i] % 100 == 88){ g.drawImage(icons2_g, -39, ypositem - 20 - (iconHeight - strHeight) / 2 - 5, 20); }

        if(outputlistitems[i] % 100 == 89){ g.drawImage(icons2_g, 1, ypositem - (iconHeight - strHeight) / 2 - 5, 20); }
        if(outputlistitems[i] % 100 == 90){ g.drawImage(icons2_g, 1, ypositem - (iconHeight - strHeight) / 2 - 5, 20); }

        if(outputlistitems[i] % 100 == 91){ g.drawImage(icons2_g, -19, ypositem - (iconHeight - strHeight) / 2 - 5, 20); }
        if(outputlistitems[i] % 100 == 92){ g.drawImage(icons2_g, 1, ypositem - 60 - (iconHeight - strHeight) / 2 - 5, 20); }

        g.setClip(0, 0, w, h);
      }
            
      if((outputlistitems[i] > 9 && outputlistitems[i] < 80) || (outputlistitems[i] > 109 && outputlistitems[i] < 180) || (outputlistitems[i] > 309 && outputlistitems[i] < 380) || (outputlistitems[i] > 199 && outputlistitems[i] < 260)){
        
        int type;
        
        // Original Items oder Traderitems?

        if(outputlistitems[i] >= 200 && outputlistitems[i] <= 309){
          type = traderitems[(outputlistitems[i] - 200) / 15][(outputlistitems[i] - 200) % 15][0];
          variant = traderitems[(outputlistitems[i] - 200) / 15][(outputlistitems[i] - 200) % 15][1];
          rune2 = traderitems[(outputlistitems[i] - 200) / 15][(outputlistitems[i] - 200) % 15][2];
          rune3 = traderitems[(outputlistitems[i] - 200) / 15][(outputlistitems[i] - 200) % 15][3];
        }
        else{
          type = items[(outputlistitems[i] - 10) % 100][0];
          variant = items[(outputlistitems[i] - 10) % 100][1];
          rune2 = items[(outputlistitems[i] - 10) % 100][2];
          rune3 = items[(outputlistitems[i] - 10) % 100][3];
        }
              
      	g.clipRect(1, ypositem - (iconHeight - strHeight) / 2 - 5, 20, 20);
      	
      	if(type > 0 && type < 10){ g.drawImage(icons2_g, 1 - variant / 10 * 60, ypositem - (iconHeight - strHeight) / 2 - 5, 20); }
      	if(type > 9 && type < 14){ g.drawImage(icons2_g, 1, ypositem - 20 - (iconHeight - strHeight) / 2 - 5, 20); }
      	if(type > 13 && type < 18){ g.drawImage(icons2_g, -39, ypositem - 20 - (iconHeight - strHeight) / 2 - 5, 20); }
      	if(type > 17 && type < 28){ g.drawImage(icons2_g, -19, ypositem - 20 - (iconHeight - strHeight) / 2 - 5, 20); }
      	if(type > 27 && type < 40){ g.drawImage(icons2_g, -59, ypositem - 20 - (iconHeight - strHeight) / 2 - 5, 20); }
      	if(type > 39 && type < 49){ g.drawImage(icons2_g, 1, ypositem - 100 - (iconHeight - strHeight) / 2 - 5, 20); }
      	if(type > 48 && type < 53){ g.drawImage(icons2_g, -19, ypositem - 100 - (iconHeight - strHeight) / 2 - 5, 20); }
      	if(type > 52 && type < 57){ g.drawImage(icons2_g, -59, ypositem - 100 - (iconHeight - strHeight) / 2 - 5, 20); }
      	if(type > 56 && type < 61){ g.drawImage(icons2_g, -39, ypositem - 100 - (iconHeight - strHeight) / 2 - 5, 20); }
      	
      	
      	if(type > 69 && type < 80){ g.drawImage(icons2_g, -39, ypositem - (iconHeight - strHeight) / 2 - 5, 20); }
      	if(type == 80){ g.drawImage(icons2_g, -19, ypositem - 40 - (iconHeight - strHeight) / 2 - 5, 20); }
        if(type > 80 && type < 91){ g.drawImage(icons2_g, -59, ypositem - 20 - (iconHeight - strHeight) / 2 - 5, 20); }
        if(type > 90 && type < 128){ g.drawImage(icons2_g, -39, ypositem - 40 - (iconHeight - strHeight) / 2 - 5, 20); }
        
        g.setClip(0, 0, w, h);

        if(type > 0 && type < 10){
          ausgabestring = itemnames[variant / 10] + " " + (variant % 10 * 50) + "'";
          if(showitemcursor == i - showitempage){
            textoutput[0] = text.getOutput(500 + variant / 10) + (variant % 10 * 50);
            lines_of_text = 1;
            if(outputlistitems[i] > 100){ goldcost = variant % 10 * 50; }
          }
        }
                
        // Weapons -------->
        if(type > 9 && type < 40){
          ausgabestring = weaponnames[type - 10];
          
          if((type >= 14 && type <= 27)){
            if(type > 13 && type < 28){
              if(dexterity < weapons[type - 10][3] + variant){ showcolor = 5; } else { showcolor = 1; }
            }
          } else {
            if(strength < weapons[type - 10][3] + variant){ showcolor = 5; } else { showcolor = 1; }
          }
          
          if(showitemcursor == i - showitempage){
          	lines_of_text = 3;
          	textoutput[0] = weaponnames_add[variant];
          	textoutput[1] = ((weapons[type - 10][0] * weapons_add[variant][0]) / 100) + "-" + ((weapons[type - 10][1] * weapons_add[variant][0]) / 100) + ", " + text.getOutput(606) + ": " + ((weapons[type - 10][2] * weapons_add[variant][1]) / 100);
          	textoutput[2] = text.getOutput(1050 + weapons[type - 10][4] / 10);
          	
          	if(weapons[type - 10][6] > 1 || weapons[type - 10][4] > 50){
          	  lines_of_text = 4;
              textoutput[3] = text.getOutput(930 + weapons[type - 10][4] % 10) + ", " + weapons[type - 10][6] + " " + text.getOutput(1059); 
            }
          	
          	if((type > 9 && type < 14) || (type > 27 && type < 35)){ req_str = weapons[type - 10][3] + variant; }
          	else{
          	  if((type > 13 && type < 18) || (type > 17 && type < 28)){ req_dex = weapons[type - 10][3] + variant; }
          	}

          	
          	if(outputlistitems[i] > 100){
              goldcost = (weapons[type - 10][5] * weapons_add[variant][2]) / 100;
              goldcost = (goldcost * (100 + (rune2 / 127) * 20 + (rune3 / 127) * 20)) / 100;
            }
            
            if((outputlistitems[i] > 199) && (outputlistitems[i] < 300) && (goldcost > gold)){ showcolor = 10; }
          }
        }
        
        // Armors -------->
        
        if(type > 39 && type < 70){ 
          ausgabestring = armornames[type - 40];
          
          if(endurance < ((armors[type - 40][2] * armors_add[variant][3]) / 100)){ showcolor = 5; } else { showcolor = 1; } 
          
          if(showitemcursor == i - showitempage){
          	textoutput[0] = armornames_add[variant];
          	textoutput[1] = ((armors[type - 40][1] * armors_add[variant][0]) / 100) + ", " + text.getOutput(607) + ": " + ((armors[type - 40][0] * armors_add[variant][1]) / 100);
          	req_end = (armors[type - 40][2] * armors_add[variant][3]) / 100;
          	lines_of_text = 2;
          	
            if(outputlistitems[i] > 100){ 
              goldcost = (armors[type - 40][3] * armors_add[variant][2]) / 100;
              goldcost = (goldcost * (100 + (rune2 / 127) * 20 + (rune3 / 127) * 20)) / 100;
            }
          	if((outputlistitems[i] > 199) && (outputlistitems[i] < 300) && (goldcost > gold)){ showcolor = 10; }
          }
        }
        

        if(type > 9 && type < 70){
          if(showitemcursor == i - showitempage){
            if(rune2 == 127){
              textoutput[lines_of_text] = text.getOutput(605);
              lines_of_text++;
            }
            if(rune2 > 0 && rune2 < 127){
              textoutput[lines_of_text] = "+ " + (runeattribs[((rune2 - 1) / 12) + 1][0] * ((rune2 - 1) % 12 + 1)) + " " + runenames[((rune2 - 1) / 12) + 1];
              lines_of_text++;
            }
            if(rune3 == 127){
              textoutput[lines_of_text] = text.getOutput(605);
              lines_of_text++;
            }
            if(rune3 > 0 && rune3 < 127){
              textoutput[lines_of_text] = "+ " + (runeattribs[((rune3 - 1) / 12) + 1][0] * ((rune3 - 1) % 12 + 1)) + " " + runenames[((rune3 - 1) / 12) + 1];
              lines_of_text++;
            }
          }
        }

        // Munition -------->

        if(type > 69 && type < 80){ 
          if(type > 70 && type < 79){ ausgabestring = text.getOutput(930 + type - 70) ; }
          if(showitemcursor == i - showitempage){
            textoutput[0] = text.getOutput(930);
            lines_of_text = 1;
            if(outputlistitems[i] > 100){
              goldcost = ammo_pricelist[type-70][0]; 
            }
            if(outputlistitems[i] > 199 && outputlistitems[i] < 300){
              goldcost = goldcost * ammo_pricelist[type-70][1]; 
              if(goldcost > gold){ showcolor = 10; }
            }
          }
        }
        
        if(type == 80){ 
          ausgabestring = text.getOutput(952);
          if(showitemcursor == i - showitempage){
            textoutput[0] = text.getOutput(90 + variant);
            textoutput[1] = text.getOutput(601);
            lines_of_text = 2;
          }
        }
        
        // Runen -------->
        
        if(type > 80 && type < 91){ 
          ausgabestring = itemnames[4];
          if(showitemcursor == i - showitempage){
          	textoutput[0] = "+" + (runeattribs[type - 80][0] * variant) + " " + runenames[type - 80];
          	textoutput[1] = text.getOutput(603);
            lines_of_text = 2;
            if(outputlistitems[i] > 100){
              goldcost = runeattribs[type - 80][1]  * variant; 
            }
          }
        }

        // Animal Head Buffers -------->

        if(type > 90 && type <= 100){ 
          ausgabestring = text.getOutput(870 + type);
          
          if(showitemcursor == i - showitempage){
            if(type > 92){

              textoutput[0] = text.getOutput(604);
              lines_of_text = 1;
              
              if(outputlistitems[i] > 100 && type > 92){ 
                goldcost = animal_pricelist[type-93]; 
              }
            }
            if(type < 93){
          	  textoutput[0] = text.getOutput(870 + type);
          	  lines_of_text = 1;
            }
          }
        }
        
        if(type > 100 && type < 128){ 
          ausgabestring = text.getOutput(870 + type);
          if(showitemcursor == i - showitempage){
          	textoutput[0] = text.getOutput(602);
            lines_of_text = 1;
          }
        }
        
        // Zusatzwert bei Items ausser Waffen und Ruestungen
        
        if(
          !(type >= 10 && type <= 69)
        ){ ausgabestring += " (" + (rune2 + rune3 * 100) + ")"; }

        if(showcolor != 0){
          g.setColor(0, 0, 0);

          if(outputlistlength > maxlistitems){
          	rune2 = 6;
          } else {
            rune2 = 0;
          }

          g.drawRect(w - 15 - rune2, ypositem - 5, 11, 11);
                      
          if(showcolor <= 1){ g.setColor(0, 255, 0); showcolor = 0; }
          if(showcolor > 1 && showcolor < 4){ g.setColor(125, 250, 0); }
          if(showcolor > 3 && showcolor < 6){ g.setColor(250, 250, 0); }
          if(showcolor > 5 && showcolor < 8){ g.setColor(250, 200, 0); }
          if(showcolor > 7){ g.setColor(200, 0, 0); showcolor = 7; }
                      
          g.fillRect(w - 14 - rune2, ypositem - 4 + showcolor, 10, 10 - showcolor);
        }

      	drawString(g, ausgabestring, 22, ypositem - 5, 0);
      }

      if((outputlistitems[i] > 79 && outputlistitems[i] < 100) || (outputlistitems[i] > 179 && outputlistitems[i] < 200) || (outputlistitems[i] > 479 && outputlistitems[i] < 500) || (outputlistitems[i] > 579 && outputlistitems[i] < 600)){
        int spellpos = outputlistitems[i] % 100 - 80;
        
  	    if(spellpos > 11){
          g.setColor(255, 255, 0);
  	    } else {
          g.setColor(255, 255, 255);
        }
      	
        ausgabestring = skillnames[spellpos] + " (" + skills[spellpos] + ")";
        
        if(outputlistitems[i] > 479 && outputlistitems[i] < 500){       
          if((skillattribs[spellpos][2] == 1 && strength >= skillattribs[spellpos][0] + skills[spellpos] * skillattribs[spellpos][1]) || (skillattribs[spellpos][2] == 2 && dexterity >= skillattribs[spellpos][0] + skills[spellpos] * skillattribs[spellpos][1]) || (skillattribs[spellpos][2] == 3 && endurance >= skillattribs[spellpos][0] + skills[spellpos] * skillattribs[spellpos][1]) || (skillattribs[spellpos][2] == 4 && intelligence >= skillattribs[spellpos][0] + skills[spellpos] * skillattribs[spellpos][1])){
            showcolor = 1;
          }
          else{
            showcolor = 5;
          }
        }
        
        if(showitemcursor == i - showitempage && outputlistitems[i] > 479 && outputlistitems[i] < 500){
          goldcost = (skills[spellpos] + 1) * skillattribs[spellpos][3];
          spcost = skills[spellpos] / 2 + 1;
          if(skills[spellpos] > 6){ spcost = skills[spellpos] - 2; }
          
          if(skillattribs[spellpos][2] == 1){ req_str = skillattribs[spellpos][0] + skills[spellpos] * skillattribs[spellpos][1]; }
          if(skillattribs[spellpos][2] == 2){ req_dex = skillattribs[spellpos][0] + skills[spellpos] * skillattribs[spellpos][1]; }
          if(skillattribs[spellpos][2] == 3){ req_end = skillattribs[spellpos][0] + skills[spellpos] * skillattribs[spellpos][1]; }
          if(skillattribs[spellpos][2] == 4){ req_int = skillattribs[spellpos][0] + skills[spellpos] * skillattribs[spellpos][1]; }
          
          if(req_str <= strength && req_dex <= dexterity && req_int <= intelligence && req_end <= endurance && goldcost <= gold && spcost <= skillpoints ){
            showcolor = 1;
          }
          else{
            showcolor += 10;
          }
        }
                  
        if(showcolor != 0){
          if(outputlistlength > maxlistitems){
          	rune2 = 6;
          } else {
            rune2 = 0;
          }

          g.setColor(0, 0, 0);
          g.drawRect(w - 15 - rune2, ypositem - 5, 11, 11);
                      
          if(showcolor <= 1){ g.setColor(0, 255, 0); showcolor = 0; }
          if(showcolor > 1 && showcolor < 4){ g.setColor(125, 250, 0); }
          if(showcolor > 3 && showcolor < 6){ g.setColor(250, 250, 0); }
          if(showcolor > 5 && showcolor < 8){ g.setColor(250, 200, 0); }
          if(showcolor > 7){ g.setColor(200, 0, 0); showcolor = 7; }
                      
          g.fillRect(w - 14 - rune2, ypositem - 4 + showcolor, 10, 10 - showcolor);
        }

      	drawString(g, ausgabestring, 22, ypositem - 5, 0);
      }

      if(outputlistitems[i] > 600 && outputlistitems[i] < 610){
        if(outputlistitems[i] == 601){ 
          ausgabestring = text.getOutput(651);
          if(showitemcursor == i - showitempage){
            lines_of_text = 0;
          }
        }

        if(outputlistitems[i] == 602){ 
          ausgabestring = text.getOutput(650);
          if(showitemcursor == i - showitempage){
            lines_of_text = 0;
          }
        }

        if(outputlistitems[i] == 603){ 
          ausgabestring = text.getOutput(652);
          if(showitemcursor == i - showitempage){
            lines_of_text = 0;
          }
        }
        
        if(outputlistitems[i] == 604){ 
          ausgabestring = text.getOutput(653);
          if(showitemcursor == i - showitempage){
            lines_of_text = 0;
          }
        }
        
        if(outputlistitems[i] == 609){ 
          ausgabestring = text.getOutput(654);
          if(showitemcursor == i - showitempage){
            lines_of_text = 0;
          }
        }
               
      	drawString(g, ausgabestring, w / 2, ypositem - 5, Graphics.HCENTER);
      }

      if(outputlistitems[i] >= 650 && outputlistitems[i] <= 655){
        if(outputlistitems[i] == 650){
          ausgabestring = text.getOutput(952);
          rune2 = 0;
        }

        if(outputlistitems[i] == 651){
          ausgabestring = text.getOutput(906) + " (" + skilltable[6][0][skills[6]] + ")";
          rune2 = (byte)(minigame_dificulty - skilltable[6][0][skills[6]] + 2);
        }

        if(outputlistitems[i] == 652){
          ausgabestring = text.getOutput(905) + " (" + skilltable[5][0][skills[5]] + ")";
          rune2 = (byte)(minigame_dificulty - skilltable[5][0][skills[5]] + 2);
        }

        if(outputlistitems[i] == 653){
          ausgabestring = text.getOutput(904) + " (" + skilltable[4][0][skills[4]] + ")";
          rune2 = (byte)(minigame_dificulty - skilltable[4][0][skills[4]] + 2);
        }
        
        if(outputlistitems[i] == 654){
          ausgabestring = text.getOutput(907) + " (" + skilltable[7][0][skills[7]] + ")";
          rune2 = (byte)(minigame_dificulty - skilltable[7][0][skills[7]] + 2);
        }
                
        g.setColor(0, 0, 0);
        g.drawRect(w - 13, ypositem - 5, 11, 11);
                      
        if(rune2 <= 0){ g.setColor(0, 255, 0); rune2 = 0; }
        if(rune2 == 1){ g.setColor(0, 200, 0); }
        if(rune2 > 1 && rune2 < 4){ g.setColor(125, 250, 0); }
        if(rune2 > 3 && rune2 < 6){ g.setColor(250, 250, 0); }
        if(rune2 > 5 && rune2 < 8){ g.setColor(250, 200, 0); }
        if(rune2 > 7){ g.setColor(200, 0, 0); rune2 = 7; }
                      
        g.fillRect(w - 12, ypositem - 4 + rune2, 10, 10 - rune2);
               
      	drawString(g, ausgabestring, 22, ypositem - 5, 0);
      }            

//Kosten fuer Attributes
      if((outputlistitems[i] > 99 && outputlistitems[i] < 105) || (outputlistitems[i] > 499 && outputlistitems[i] < 505)){
        int attribpos = outputlistitems[i] % 100;
        if(attribpos == 0){ ausgabestring = text.getOutput(611) + " (" + strength + ")"; }
        if(attribpos == 1){ ausgabestring = text.getOutput(612) + " (" + dexterity + ")"; }
        if(attribpos == 2){ ausgabestring = text.getOutput(613) + " (" + endurance + ")"; }
        if(attribpos == 3){ ausgabestring = text.getOutput(614) + " (" + intelligence + ")"; }
          
        if(showitemcursor == i - showitempage && outputlistitems[i] > 499 && outputlistitems[i] < 505){
          if(attribpos == 0){ goldcost = (strength / 10) * 10; spcost = strength / 10; }
          if(attribpos == 1){ goldcost = (dexterity / 10) * 10; spcost = dexterity / 10; }
          if(attribpos == 2){ goldcost = (endurance / 10) * 10; spcost = endurance / 10; }
          if(attribpos == 3){ goldcost = (intelligence / 10) * 10; spcost = intelligence / 10; }
        }
        drawString(g, ausgabestring, 22, ypositem - 5, 0);
      }

      
      
      if(outputlistitems[i] > 509 && outputlistitems[i] < 518){
        ausgabestring = text.getOutput(120 + outputlistitems[i]);
      	drawString(g, ausgabestring, w / 2, ypositem - 5, Graphics.HCENTER);
      }

      if(outputlistitems[i] % 1000 > 699 && outputlistitems[i] % 1000 < 800){
        ausgabestring = text.getOutput(outputlistitems[i] % 1000);
        if(outputlistitems[i] == 709){ ausgabestring = text.getOutput(757); } 
        drawString(g, ausgabestring, w / 2, ypositem - 5, Graphics.HCENTER);
      }

      if(outputlistitems[i] % 1000 > 895 && outputlistitems[i] % 1000 < 900){
        ausgabestring = text.getOutput((outputlistitems[i] - 100) % 1000);
      	drawString(g, ausgabestring, w / 2, ypositem - 5, Graphics.HCENTER);
      }

      if(outputlistitems[i] > 799 && outputlistitems[i] < 820){
        ausgabestring = text.getOutput(710) + " " + ((outputlistitems[i] % 10) + 1);
      	drawString(g, ausgabestring, w / 2, ypositem - 5, Graphics.HCENTER);
      }


      if(outputlistitems[i] > 899 && outputlistitems[i] < 910){
        if(outputlistitems[i] == 900){
          if(schwierigkeit < 4){ ausgabestring = text.getOutput(402) + " " + level + " (" + text.getOutput(720 + schwierigkeit) + ")" ; }
        }
      	if(outputlistitems[i] == 901){ ausgabestring = experience + " " + text.getOutput(401); }
      	if(outputlistitems[i] == 902){ ausgabestring = hitpoints  + " (" + maxhitpoints + ") " + text.getOutput(616); }
      	if(outputlistitems[i] == 903){ ausgabestring = manapoints  + " (" + maxmanapoints + ") " + text.getOutput(617); }
      	if(outputlistitems[i] == 904){ ausgabestring = skillpoints + " " + text.getOutput(619); }
      	if(outputlistitems[i] == 905){ ausgabestring = player_defense + " " + text.getOutput(607); }
      	if(outputlistitems[i] == 906){ ausgabestring = player_absorbs + " " + text.getOutput(609); }

        g.setColor(255, 255, 255);
        drawString(g, ausgabestring, 22, ypositem - 5, 0);
      }
 
    } // for-Schleife Ende
    
        
    // Scrollbar anzeigen
        
    if(outputlistlength > maxlistitems){
      g.setColor(210, 210, 230);
      g.fillRect(w - 8 , 11 + strHeight, 8, maxlistitems * iconHeight - 1);
      g.setColor(140, 140, 160);
      int barHeight = (maxlistitems * iconHeight * maxlistitems) / outputlistlength;
          
      g.fillRect(w - 8, 10 + strHeight + ((maxlistitems * iconHeight - barHeight) * showitempage / (outputlistlength - maxlistitems)), 8, barHeight);
      
      g.setColor(0, 0, 0);
      g.drawRect(w - 8, 10 + strHeight + ((maxlistitems * iconHeight - barHeight) * showitempage / (outputlistlength - maxlistitems)), 8, barHeight);
    }
        
    // Tipps anzeigen, wenn Zeug da
        
    if(lines_of_text_remain == 0){
      
      if(goldcost > 0){
      	if(outputlistitems[showitemcursor + showitempage] < 200 && outputlistitems[showitemcursor + showitempage] > 99){ goldcost = (goldcost * 30) / 100; }
      	textoutput[lines_of_text] = goldcost + text.getOutput(400);
      	lines_of_text++;
      }
      
      if(spcost > 0){
        textoutput[lines_of_text - 1] = textoutput[lines_of_text - 1] + " + " + spcost + " " + text.getOutput(618);
      }
      
      if(req_str > 0){
        textoutput[lines_of_text] = text.getOutput(610) + " " + text.getOutput(611) + " : " + req_str;
        lines_of_text++;
      }
      
      if(req_dex > 0){
        textoutput[lines_of_text] = text.getOutput(610) + " " + text.getOutput(612) + " : " + req_dex;
        lines_of_text++;
      }
      
      if(req_end > 0){
        textoutput[lines_of_text] = text.getOutput(610) + " " + text.getOutput(613) + " : " + req_end;
        lines_of_text++;
      }
      
      if(req_int > 0){
        textoutput[lines_of_text] = text.getOutput(610) + " " + text.getOutput(614) + " : " + req_int;
        lines_of_text++;
      }
    }
            
    if((lines_of_text > 0) && (infoshow > 9 && infoshow < 55) &&((outputlistitems[showitempage + showitemcursor] > 9 && outputlistitems[showitempage + showitemcursor] < 605) || outputlistitems[showitempage + showitemcursor] == 6)){
      int value = 0;
      
      if(infoshow > 9 && infoshow < 15){
        value = w / (infoshow - 9);
      }
      if(infoshow > 49 && infoshow < 55){
        value = w / (55 - infoshow);
      }
             
      g.setColor(0, 0, 0);
    	g.drawRect(0 + value, h / 2 - ((lines_of_text * strHeight - 2) / 2) - 2, w - 1, lines_of_text * strHeight + 6);
      
      g.setClip(0, 0, w, h);
      g.clipRect(1 + value, h / 2 - ((lines_of_text * strHeight - 2) / 2) - 1, w - 2, lines_of_text * strHeight + 5);
            
      g.drawImage(statusbar_o, 1 + value, h / 2 - ((lines_of_text * strHeight - 2) / 2) - 1, 20);
      
      int i;
      for(i = 0; i <= (lines_of_text * strHeight + 4 - 18) / 10; i++){
        g.drawImage(statusbar_m, 1 + value, h / 2 - ((lines_of_text * strHeight - 2) / 2) + i * 10 + 8, 20);
      }
            
      g.drawImage(statusbar_u, 1 + value, h / 2 - ((lines_of_text * strHeight - 2) / 2) - 0 + (lines_of_text * strHeight - 5), 20);
            
      for(i = 0; i < lines_of_text; i++){
        drawString(g, textoutput[i], 4 + value, ((h / 2) - ((lines_of_text * strHeight - 2) / 2)) + i * strHeight, 0);
      }
            
      g.setClip(0, 0, w, h);
    }
  }

//------------------------------------------------------------------
  // 0: y positiv, 1: y negativ, 2: x positiv, 3: x negativ (jeweils ueberwiegende Achse)
  private int getDirection(int richtung_y, int richtung_x){
          
    int richtung = 0;
    if(richtung_y > 0){
      if(richtung_x == 0 || (richtung_x > 0 && richtung_y >= richtung_x) || (richtung_x < 0 && richtung_y > richtung_x * -1)){
        richtung = 0;
      }
    }
    if(richtung_x < 0){
      if(richtung_y == 0 || (richtung_y < 0 && richtung_y >= richtung_x) || (richtung_y > 0 && richtung_x * -1 >= richtung_y)){
        richtung = 3;
      }
    }
    if(richtung_y < 0){
      if(richtung_x == 0 || (richtung_x < 0 && richtung_x > richtung_y) || (richtung_x > 0 && richtung_x < richtung_y * -1)){
        richtung = 1;
      }
    }
    if(richtung_x > 0){
      if(richtung_y == 0 || (richtung_y > 0 && richtung_y < richtung_x) || (richtung_y < 0 && richtung_y * -1 <= richtung_x)){
        richtung = 2;
      }
    }
    return richtung;
  }

  private void draw(Graphics g) {

       if(strHeight<=0) {
         g.setFont(f);
         strHeight=11;
         iconHeight=20;
         maxlistitems=(h-10-strHeight-5-strHeight)/iconHeight;
         maxtextitems=(h-10-strHeight-5-strHeight)/strHeight;
         cineScreenHeight=h/2;
         cineScreenTextItems=(h-10-cineScreenHeight-4-10-strHeight)/strHeight;
         cineScreenTextOffset=2+cineScreenHeight;
         cineScreenOffset=2;
       }

       // showwasser as animation counter
       showwasser++;

       if (showwasser>10) {
           showwasser=0;
           water_add1=-zufall(2);
           water_add2=-zufall(2);
       }

       if (start>0 || (start==0 && showpage>4) ) {

              // Show Map

              if (showstats==0) {

                  int offX=0;
                  int m_a=0;
                  int ring;

                  int offY=0;
                  int m_b=0;

                  fh=14;
                  fw=14;

                  if (gox>0 && xoffset!=0)
                  {
                      offX=-(fw*(-xoffset)/4);
                      offY=-(fw*(-xoffset)/8);
                  }

                  if (gox<0 && xoffset!=0)
                  {
                      offX=(fw*xoffset/4);
                      offY=(fw*xoffset/8);
                  }

                  if (goy>0 && yoffset!=0)
                  {
                      offX=-(fw*yoffset/4);
                      offY=(fw*yoffset/8);
                  }

                  if (goy<0 && yoffset!=0)
                  {
                      offX=(fw*(-yoffset)/4);
                      offY=-(fw*(-yoffset)/8);
                  }

                  int hintergrundx,hintergrundy;

                  int mx=x;
                  int my=y;

                  int px,py;
                  px=0;
                  py=0;

                  int sxhide,eyhide,exhide,syhide;

                  sxhide=x;
                  exhide=x;
                  syhide=y;
                  eyhide=y;

                  if (player_use_bow>0 && player_use_bow<60)
                  {
                      if (bow_attack_list[player_use_bow]!=126)
                      {
                          mx=kartenobject[bow_attack_list[player_use_bow]][0];
                          my=kartenobject[bow_attack_list[player_use_bow]][1];
                          lastmove=getDirection(mx-x,my-y);
                      }
                  }
                  else
                  {
                      if (player_use_bow>59 && player_use_bow<120) lastmove=getDirection(kartenobject[bow_attack_list[player_use_bow-60]][0]-x,kartenobject[bow_attack_list[player_use_bow-60]][1]-y);

                      if (lastmove==2) {
                           sxhide=x;
                           exhide=x+3;
                           syhide=y;
                           eyhide=y+3;
                      }

                      if (lastmove==0) {
                           sxhide=x;
                           syhide=y;
                           eyhide=y+3;
                           exhide=x+3;
                      }

                      if (lastmove==1) {
                           if (gox<0) px=1;
                           sxhide=x;
                           syhide=y;
                           eyhide=y+3;
                           exhide=x;

                           if (x>0 && readmap(x-1,y)>4)
                           {
                               sxhide=x-1;
                               if (x>1 && readmap(x-2,y)>4)
                               {
                                   sxhide=x-2;
                                   if (x>2 && readmap(x-3,y)>4)
                                   {
                                       sxhide=x-3;
                                   }
                               }
                           }
                      }

                      if (lastmove==3) {
                           if (goy<0) py=1;
                           sxhide=x;
                           syhide=y;
                           exhide=x+3;
                           eyhide=y;

                           if (y>0 && readmap(x,y-1)>4)
                           {
                               syhide=y-1;
                               if (y>1 && readmap(x,y-2)>4)
                               {
                                   syhide=y-2;
                                   if (y>2 && readmap(x,y-3)>4)
                                   {
                                       syhide=y-3;
                                   }
                               }
                           }
                      }
                  }

                  // countdown timer
                  if (countdown>0) {
                      countdown--;
                      checkGTrigger();
                  }

                  if (worldmap==19 && countdown>3500) {
                    mx=(3600-countdown)/2;
                    my=(3600-countdown)/2;

                    offX=0;
                    offY=(countdown%2)*8;
                  }

                  int ch=h; int cw=w;
                  int oxadd=0;
                  int oyadd=0;
                  int oxwidth=cw;
                  int oyheight=ch-38;

                  int cox=oxwidth/2-15;
                  int coy=oyheight/2-7;

                  int sox=0;
                  int soy=0;

                  int eoy=0;

                  // Find visible map area
                  sox=(oyheight-coy)/14*-1;
                  sox=sox+(oxwidth-cox)/28*1;

                  soy=(oyheight-coy)/14*-1;

                  soy=soy+(oxwidth-cox)/28*-1;

                  eoy=(oyheight-coy)/14*1;

                  eoy=eoy+(oxwidth-cox)/28*1;

                  g.setClip(0,0,cw,ch);

                  for (ring=0;ring<=5;ring++){
                    g.setColor(0+(ring*30),0+(ring*25),0+(ring*5));
                    g.drawRect(oxadd-ring,oyadd-ring,oxwidth+(ring*2),oyheight+(ring*2));
                  }

                  hintergrundx=-my*fw+mx*fw+offX+5000;
                  hintergrundy=mx*(fw/2)+my*(fw/2)+offY;

                  g.clipRect(oxadd,oyadd,oxwidth,oyheight);

                   if (worldmap<17) {
                       g.setClip(0,0,cw,ch);
                       g.clipRect(0,0,cw,ch);
                       for (int x=0;x<=cw/72+1;x++) {
                           for (int y=0;y<=ch/74+1;y++) {
                               if(backgroundSand!=null){
                               g.drawImage(backgroundSand,(0+x*72-hintergrundx%72),(0+y*74-hintergrundy%74),20);
                               } else {
                                loadGraphics(5);
                               }
                           }
                       }
                   }

                   if (worldmap>16 && worldmap<64)
                   {
                       g.setClip(0,0,cw,ch);
                       g.clipRect(0,0,cw,ch);
                       for (int x=0;x<=cw/50+1;x++) {
                           for (int y=0;y<=ch/50+1;y++) {
                               if(backgroundEarth!=null){
                               g.drawImage(backgroundEarth,(0+x*50-hintergrundx%50),(0+y*50-hintergrundy%50),20);
                               } else {
                                loadGraphics(5);
                               }
                           }
                       }
                   }

                   if (worldmap>63 )
                   {
                       g.setClip(0,0,cw,ch);
                       g.clipRect(0,0,cw,ch);
                       for (int x=0;x<=cw/47+1;x++) {
                           for (int y=0;y<=ch/46+1;y++) {
                               if(backgroundMetall!=null){
                               g.drawImage(backgroundMetall,(0+x*47-hintergrundx%47),(0+y*46-hintergrundy%46),20);
                               } else {
                                loadGraphics(5);
                               }
                           }
                       }
                   }

                   int y;
                   int objNr;

                   for (y=0;y<50;y++) for (int x=0;x<10;x++) objectkarte[x][y]=0;

                   // mark the fields that hold objects, five columns per byte
                   for (objNr=0;objNr<60;objNr++)
                   {
                       int x=(kartenobject[objNr][0]/5);
                       int potIndex=kartenobject[objNr][0]%5;
                       y=kartenobject[objNr][1];
                       if(x<10 && y <50) objectkarte[x][y]=(byte)(objectkarte[x][y]|potenz[potIndex]);
                   }

                   int spread = 0;

                   for (y=soy;y<=eoy+1;y++)
                   {
                       if (y>((eoy+1-soy)/2)) spread--; else spread++;

                       for (int x=sox-spread;x<=sox+spread;x++) {

                           if (x+mx>=0 && y+my>=0 && x+mx<50 && y+my<50) {

                             if (-y*fw+x*fw-offX+cox < oxwidth && -y*fw+x*fw-offX+cox > -28 && x*(fw/2)+y*7-offY+coy < oyheight+30 && x*(fw/2)+y*7-offY+coy > -14) {

                              int tile=readmap(x+mx,y+my);

                              if (tile>=0 && tile<5) {
                                  if(!(x+mx >=sxhide && x+mx <=exhide && y+my>=syhide && y+my<=eyhide)){

                                  if(tile==0) g.drawImage(wand2_g,oxadd-y*fw+x*fw-offX-3+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-31+coy,20);
                                  if(tile==1) g.drawImage(wand4_g,oxadd-y*fw+x*fw-offX-2+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-31+coy,20);
                                  if(tile==2) g.drawImage(wand2_g,oxadd-y*fw+x*fw-offX-2+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-31+coy,20);

                                  } else {

                                      g.drawImage(wand5_g,oxadd-y*fw+x*fw-offX-2+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-31+coy,20);

                                  }
                              }

                              if (tile==20) {
                              g.drawImage(wellblech_lr,oxadd-y*fw+x*fw-offX-2+cox+6,oyadd+x*(fw/2)+y*(fw/2)-offY-29+coy+3,20);
                              }

                              if (tile==21) {
                              g.drawImage(wellblech_ou,oxadd-y*fw+x*fw-offX-2+cox+6,oyadd+x*(fw/2)+y*(fw/2)-offY-29+coy+3,20);
                              }

                              if (tile==23) {
                              g.drawImage(zaun_lr,oxadd-y*fw+x*fw-offX-2+cox+8,oyadd+x*(fw/2)+y*(fw/2)-offY-28+coy+3,20);
                              }

                              if (tile==24) {
                              g.drawImage(zaun_ou,oxadd-y*fw+x*fw-offX-2+cox+8,oyadd+x*(fw/2)+y*(fw/2)-offY-28+coy+3,20);
                              }

                              if (tile==22) {

                                  if (readmap(x+mx-1,y+my)==20)
                                  {
                                  g.clipRect(oxadd-y*fw+x*fw-offX-2+cox+6,oyadd+x*(fw/2)+y*(fw/2)-offY-29+coy+3,10,41);
                                  g.drawImage(wellblech_lr,oxadd-y*fw+x*fw-offX-2+cox+6,oyadd+x*(fw/2)+y*(fw/2)-offY-29+coy+3,20);
                                  g.setClip(oxadd,oyadd,oxwidth,oyheight);
                                  }

                                  if (readmap(x+mx,y+my-1)==21)
                                  {
                                  g.clipRect(oxadd-y*fw+x*fw-offX-2+cox+6+10,oyadd+x*(fw/2)+y*(fw/2)-offY-29+coy+3,10,41);
                                  g.drawImage(wellblech_ou,oxadd-y*fw+x*fw-offX-2+cox+6,oyadd+x*(fw/2)+y*(fw/2)-offY-29+coy+3,20);
                                  g.setClip(oxadd,oyadd,oxwidth,oyheight);
                                  }

                                  if (readmap(x+mx+1,y+my)==20) {
                                  g.clipRect(oxadd-y*fw+x*fw-offX-2+cox+6+10,oyadd+x*(fw/2)+y*(fw/2)-offY-29+coy+3+5,10,41);
                                  g.drawImage(wellblech_lr,oxadd-y*fw+x*fw-offX-2+cox+6,oyadd+x*(fw/2)+y*(fw/2)-offY-29+coy+3,20);
                                  g.setClip(oxadd,oyadd,oxwidth,oyheight);
                                  }

                                  if (readmap(x+mx,y+my+1)==21) {
                                  g.clipRect(oxadd-y*fw+x*fw-offX-2+cox+6,oyadd+x*(fw/2)+y*(fw/2)-offY-29+coy+3,10,41);
                                  g.drawImage(wellblech_ou,oxadd-y*fw+x*fw-offX-2+cox+6,oyadd+x*(fw/2)+y*(fw/2)-offY-29+coy+3,20);
                                  g.setClip(oxadd,oyadd,oxwidth,oyheight);
                                  }
                              }

                              if (tile==25) {

                                  if (readmap(x+mx-1,y+my)==23) {
                                  g.clipRect(oxadd-y*fw+x*fw-offX-2+cox+8,oyadd+x*(fw/2)+y*(fw/2)-offY-28+coy+3,10,41);
                                  g.drawImage(zaun_lr,oxadd-y*fw+x*fw-offX-2+cox+8,oyadd+x*(fw/2)+y*(fw/2)-offY-28+coy+3,20);
                                  g.setClip(oxadd,oyadd,oxwidth,oyheight);
                                  }

                                  if (readmap(x+mx,y+my-1)==24) {
                                  g.clipRect(oxadd-y*fw+x*fw-offX-2+cox+8+10,oyadd+x*(fw/2)+y*(fw/2)-offY-28+coy+3,10,41);
                                  g.drawImage(zaun_ou,oxadd-y*fw+x*fw-offX-2+cox+8,oyadd+x*(fw/2)+y*(fw/2)-offY-28+coy+3,20);
                                  g.setClip(oxadd,oyadd,oxwidth,oyheight);
                                  }

                                  if (readmap(x+mx+1,y+my)==23) {
                                  g.clipRect(oxadd-y*fw+x*fw-offX-2+cox+8+10,oyadd+x*(fw/2)+y*(fw/2)-offY-28+coy+3+5,10,41);
                                  g.drawImage(zaun_lr,oxadd-y*fw+x*fw-offX-2+cox+8,oyadd+x*(fw/2)+y*(fw/2)-offY-28+coy+3,20);
                                  g.setClip(oxadd,oyadd,oxwidth,oyheight);
                                  }

                                  if (readmap(x+mx,y+my+1)==24) {
                                  g.clipRect(oxadd-y*fw+x*fw-offX-2+cox+8,oyadd+x*(fw/2)+y*(fw/2)-offY-28+coy+3,10,41);
                                  g.drawImage(zaun_ou,oxadd-y*fw+x*fw-offX-2+cox+8,oyadd+x*(fw/2)+y*(fw/2)-offY-28+coy+3,20);
                                  g.setClip(oxadd,oyadd,oxwidth,oyheight);
                                  }
                              }

                              if (tile==26) {
                              g.drawImage(kraftfeld_lr,oxadd-y*fw+x*fw-offX-2+cox+6,oyadd+x*(fw/2)+y*(fw/2)-offY-29+coy+3,20);
                              }

                              if (tile==27) {
                              g.drawImage(kraftfeld_ou,oxadd-y*fw+x*fw-offX-2+cox+6,oyadd+x*(fw/2)+y*(fw/2)-offY-29+coy+3,20);
                              }

                              if (tile==5) {
                                  if (monsteranim%4>=2 && temperatur>0){
                                     g.drawImage(wasser2_g,oxadd-y*fw+x*fw-offX-2+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-0+coy,20);
                                  }
                                  else
                                  {
                                     g.drawImage(wasser1_g,oxadd-y*fw+x*fw-offX-2+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-0+coy,20);
                                  }
                              }

                              if (tile>=60 && tile<70){

                                  if (monsteranim%4<2){
                                     g.drawImage(wasserhoch_g,oxadd-y*fw+x*fw-offX-2+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-22+coy-(monsteranim%2)-((x+y)%2),20);
                                  }

                                  if (monsteranim%4>1){
                                     g.drawImage(wasserhoch_g,oxadd-y*fw+x*fw-offX-2+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-22+coy-2 +(monsteranim%2)+((x+y)%2),20);
                                  }
                              }

                              if (tile==6) {
                              g.drawImage(boden_var7_g,oxadd-y*fw+x*fw-offX-2+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-0+coy,20);
                              }

                              if (tile==9) {
                              g.drawImage(busch1_g,oxadd-y*fw+x*fw-offX-2+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-16+coy,20);
                              }

                              if (tile==7) {
                              g.drawImage(baum1_g,oxadd-y*fw+x*fw-offX-2+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-36+coy,20);
                              }

                              if (tile==8) {
                              g.drawImage(kaktus1_g,oxadd-y*fw+x*fw-offX+4+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-20+coy,20);
                              }

                              if (tile==11){
                                if (zufall(3)>0)
                                g.drawImage(boden_var1_g,oxadd-y*fw+x*fw-offX-2+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-0+coy,20);
                                else
                                g.drawImage(boden_var1_g,oxadd-y*fw+x*fw-offX-2+cox,oyadd+x*(fw/2)+y*(fw/2)-offY+coy,20);
                              }

                              if (tile==12){
                              g.drawImage(boden_var2_g,oxadd-y*fw+x*fw-offX-2+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-0+coy,20);
                              }

                              if (tile==13){
                              g.drawImage(boden_var3_g,oxadd-y*fw+x*fw-offX-2+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-0+coy,20);
                              }

                              if (tile==14){
                              g.drawImage(boden_var4_g,oxadd-y*fw+x*fw-offX-2+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-0+coy,20);
                              }

                              if (tile==16){
                              g.drawImage(boden_var6_g,oxadd-y*fw+x*fw-offX-2+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-6+coy,20);
                              }

                              if (tile==17){
                              g.drawImage(boden_var12_g,oxadd-y*fw+x*fw-offX-2+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-0+coy,20);
                              }

                              if (tile==30){
                              g.drawImage(computer_g,oxadd-y*fw+x*fw-offX-2+3+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-24+coy,20);
                              }

                              if (tile==32){
                              g.drawImage(reaktor_g,oxadd-y*fw+x*fw-offX-2+6+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-18+coy,20);
                              }

                              if (tile==38){
                              g.drawImage(detail1_g,oxadd-y*fw+x*fw-offX-2+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-16+coy,20);
                              }

                              if (tile==35){
                              g.drawImage(detail2_g,oxadd-y*fw+x*fw-offX+3+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-15+coy,20);
                              }

                              if (tile==39){
                              g.drawImage(detail3_g,oxadd-y*fw+x*fw-offX-2+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-16+coy,20);
                              }

                              if (tile==34){
                              g.drawImage(schrank_g,oxadd-y*fw+x*fw-offX-2+8+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-33+coy,20);
                              }

                              if (tile==36){
                              g.drawImage(detail4_g,oxadd-y*fw+x*fw-offX-2+4+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-31+coy,20);
                              }

                              if (tile==53){
                              g.drawImage(muell1_g,oxadd-y*fw+x*fw-offX-2+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-16+coy,20);
                              }

                              if (tile==54){
                              g.drawImage(muell2_g,oxadd-y*fw+x*fw-offX-2+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-23+coy,20);
                              }

                              if (tile==51){
                              g.drawImage(bett1_g,oxadd-y*fw+x*fw-offX-2+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-13+coy,20);
                              }

                              if (tile==52){
                              g.drawImage(bett2_g,oxadd-y*fw+x*fw-offX-2+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-9+coy,20);
                              }

                              if (tile==41 && oxadd-y*fw+x*fw-offX+6+cox+16>oxadd && oyadd+x*(fw/2)+y*(fw/2)-offY-8-22+coy+40>oyadd && oxadd-y*fw+x*fw-offX+6+cox < oxadd+oxwidth && oyadd+x*(fw/2)+y*(fw/2)-offY-8-22+coy < oyadd+oyheight) {
                              g.clipRect(oxadd-y*fw+x*fw-offX+6+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-8-22+coy,16,40);
                              g.drawImage(objects,oxadd-y*fw+x*fw-offX+6+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-8-22+coy,20);
                              }

                              if (tile==42 && oxadd-y*fw+x*fw-offX+6+cox+16>oxadd && oyadd+x*(fw/2)+y*(fw/2)-offY-8+coy+20>oyadd && oxadd-y*fw+x*fw-offX+6+cox < oxadd+oxwidth && oyadd+x*(fw/2)+y*(fw/2)-offY-8+coy < oyadd+oyheight) {
                              g.clipRect(oxadd-y*fw+x*fw-offX+6+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-8+coy,16,20);
                              g.drawImage(objects,oxadd-y*fw+x*fw-offX+6+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-40-8+coy,20);
                              }

                              if (tile>47 && tile<50 && monsteranim%8<4){
                              g.drawImage(boden1_g,oxadd-y*fw+x*fw-offX-2+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-0+coy,20);
                              }

                              if (tile>45 && tile<48 && monsteranim%8<4){
                              g.drawImage(boden2_g,oxadd-y*fw+x*fw-offX-2+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-0+coy,20);
                              }

                              if (tile>30)
                              {
                                  g.setClip(oxadd,oyadd,oxwidth,oyheight);
                              }
                             }

                              // Player
                              if (y==(this.y-my)+py && x==(this.x-mx)+px) {

                                  g.clipRect(oxadd-(y-py)*fw+(x-px)*fw+6+cox,oyadd+(x-px)*(fw/2)+(y-py)*(fw/2)-25+coy,16,35);

                                  if (gox>=0 && !(gox==0 && goy==0 && lastmove==1))
                                  {
                                      if (goy<=0 && !(gox==0 && goy==0 && lastmove==2))
                                      {
                                          if (goy>=0 && !(gox==0 && goy==0 && lastmove==3))
                                          {
                                              if (gox>0 || (gox==0 && goy==0 && lastmove==0))
                                              {
                                                  int frame=-(xoffset/gamespeed % 2);

                                                  if ((engage >0 && engage<10 || (spellanimkind==90 && spellanim>0)) && player_attacked>0) {
                                                      if (player_use_bow==0) {
                                                         g.setClip(oxadd,oyadd,oxwidth,oyheight);
                                                         g.clipRect(oxadd-(y-py)*fw+(x-px)*fw+6+cox+2,oyadd+(x-px)*(fw/2)+(y-py)*(fw/2)-25+coy+1,16,35);
                                                         g.drawImage(hero_a[wear_armor],oxadd-(y-py)*fw+(x-px)*fw+6+cox+2,oyadd+(x-px)*(fw/2)+(y-py)*(fw/2)-25+coy+1,20);
                                                      } else {
                                                         g.drawImage(hero_a[wear_armor],oxadd-(y-py)*fw+(x-px)*fw+6+cox,oyadd+(x-px)*(fw/2)+(y-py)*(fw/2)-25+coy-35,20);
                                                      }
                                                  } else {
                                                      g.drawImage(hero[wear_armor],oxadd-(y-py)*fw+(x-px)*fw+6+cox,oyadd+(x-px)*(fw/2)+(y-py)*(fw/2)-25+coy-frame*35,20);
                                                  }
                                              }
                                          }
                                          else
                                          {
                                              int frame=yoffset/gamespeed % 2;

                                              if ((engage >0 && engage<10 || (spellanimkind==90 && spellanim>0)) && player_attacked>0) {
                                                  if (player_use_bow==0) {
                                                     g.setClip(oxadd,oyadd,oxwidth,oyheight);
                                                     g.clipRect(oxadd-(y-py)*fw+(x-px)*fw+6+cox+4,oyadd+(x-px)*(fw/2)+(y-py)*(fw/2)-25+coy-2,16,35);
                                                     g.drawImage(hero_a[wear_armor],oxadd-(y-py)*fw+(x-px)*fw+6+cox-48+4,oyadd+(x-px)*(fw/2)+(y-py)*(fw/2)-25+coy-2,20);
                                                  } else {
                                                     g.drawImage(hero_a[wear_armor],oxadd-(y-py)*fw+(x-px)*fw+6+cox-48,oyadd+(x-px)*(fw/2)+(y-py)*(fw/2)-25+coy-35,20);
                                                  }
                                              } else {
                                                  g.drawImage(hero[wear_armor],oxadd-(y-py)*fw+(x-px)*fw+6+cox-48,oyadd+(x-px)*(fw/2)+(y-py)*(fw/2)-25+coy-frame*35,20);
                                              }
                                          }
                                      }
                                      else
                                      {
                                          int frame=-(yoffset/gamespeed % 2);

                                          if ((engage >0 && engage<10 || (spellanimkind==90 && spellanim>0)) && player_attacked>0) {
                                              if (player_use_bow==0) {
                                                 g.setClip(oxadd,oyadd,oxwidth,oyheight);
                                                 g.clipRect(oxadd-(y-py)*fw+(x-px)*fw+6+cox-2,oyadd+(x-px)*(fw/2)+(y-py)*(fw/2)-25+coy+1,16,35);
                                                 g.drawImage(hero_a[wear_armor],oxadd-(y-py)*fw+(x-px)*fw+6+cox-16-2,oyadd+(x-px)*(fw/2)+(y-py)*(fw/2)-25+coy+1,20);
                                              } else {
                                                 g.drawImage(hero_a[wear_armor],oxadd-(y-py)*fw+(x-px)*fw+6+cox-16,oyadd+(x-px)*(fw/2)+(y-py)*(fw/2)-25+coy-35,20);
                                              }
                                          } else {
                                              g.drawImage(hero[wear_armor],oxadd-(y-py)*fw+(x-px)*fw+6+cox-16,oyadd+(x-px)*(fw/2)+(y-py)*(fw/2)-25+coy-frame*35,20);
                                          }
                                      }
                                  }
                                  else
                                  {
                                      int frame=xoffset/gamespeed % 2;

                                      if ((engage >0 && engage<10 || (spellanimkind==90 && spellanim>0)) && player_attacked>0) {
                                           if (player_use_bow==0) {
                                              g.setClip(oxadd,oyadd,oxwidth,oyheight);
                                              g.clipRect(oxadd-(y-py)*fw+(x-px)*fw+6+cox-4,oyadd+(x-px)*(fw/2)+(y-py)*(fw/2)-25+coy-2,16,35);
                                              g.drawImage(hero_a[wear_armor],oxadd-(y-py)*fw+(x-px)*fw+6+cox-32-4,oyadd+(x-px)*(fw/2)+(y-py)*(fw/2)-25+coy-2,20);
                                           } else {
                                              g.drawImage(hero_a[wear_armor],oxadd-(y-py)*fw+(x-px)*fw+6+cox-32,oyadd+(x-px)*(fw/2)+(y-py)*(fw/2)-25+coy-35,20);
                                           }
                                      } else {
                                            g.drawImage(hero[wear_armor],oxadd-(y-py)*fw+(x-px)*fw+6+cox-32,oyadd+(x-px)*(fw/2)+(y-py)*(fw/2)-25+coy-frame*35,20);
                                      }
                                  }

                                  g.setClip(oxadd,oyadd,oxwidth,oyheight);
                              }

                              // Objects
                              if ((objectkarte[(x+mx)/5][y+my]&potenz[(x+mx)%5])==potenz[(x+mx)%5]) {

                                  int objIndex=0;
                                  int c=(x+mx);
                                  int d=(y+my);

                                  while (!(kartenobject[objIndex][0]==c && kartenobject[objIndex][1]==d) && objIndex<59) objIndex++;

                                  m_a=0;
                                  m_b=0;

                                  if (kartenobject[objIndex][0]==c && kartenobject[objIndex][1]==d) {

                                  if (kartenobject[objIndex][6]>0 && kartenobject[objIndex][9]!=0) {
                                         m_a=-(fw*(-kartenobject[objIndex][9])/4);
                                         m_b=-(fw*(-kartenobject[objIndex][9])/8);
                                  }

                                  if (kartenobject[objIndex][6]<0 && kartenobject[objIndex][9]!=0)
                                  {
                                         m_a=(fw*kartenobject[objIndex][9]/4);
                                         m_b=(fw*kartenobject[objIndex][9]/8);
                                  }

                                  if (kartenobject[objIndex][7]>0 && kartenobject[objIndex][10]!=0) {
                                         m_a=-(fw*kartenobject[objIndex][10]/4);
                                         m_b=(fw*kartenobject[objIndex][10]/8);
                                  }

                                  if (kartenobject[objIndex][7]<0 && kartenobject[objIndex][10]!=0) {
                                         m_a=(fw*(-kartenobject[objIndex][10])/4);
                                         m_b=-(fw*(-kartenobject[objIndex][10])/8);
                                  }

                                  int objType=kartenobject[objIndex][2];

                                  if (objType>0 && objType<10) {

                                    if(oxadd-y*fw+x*fw-offX-m_a+6+cox < oxadd+oxwidth && oxadd-y*fw+x*fw-offX-m_a+6+cox+16>oxadd && oyadd+x*(fw/2)+y*(fw/2)-offY-m_b+10-enemy[objType][9]+coy < oyadd+oyheight && oyadd+x*(fw/2)+y*(fw/2)-offY-m_b+10+coy>oyadd)
                                    {
                                       if (kartenobject[objIndex][11]==8) {m_a=m_a+4; m_b=m_b+2;}
                                       if (kartenobject[objIndex][11]==9) {m_a=m_a-4; m_b=m_b-2;}
                                       if (kartenobject[objIndex][11]==10) {m_a=m_a+4; m_b=m_b-2;}
                                       if (kartenobject[objIndex][11]==11) {m_a=m_a-4; m_b=m_b+2;}

                                       g.clipRect(oxadd-y*fw+x*fw-offX-m_a+6+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-m_b+10-enemy[objType][9]+coy,16,enemy[objType][9]);

                                       // Monsters
                                       if (objType==1 || objType==3 || objType==5 || objType==6 || objType==8) {

                                           int me=0;

                                           if (objType==1) me=0;
                                           if (objType==3) me=1;
                                           if (objType==5) me=2;
                                           if (objType==6) me=3;
                                           if (objType==8) me=4;

                                           if (monster[me]!=null)
                                           {
                                           if (kartenobject[objIndex][11]%4==0) g.drawImage(monster[me],oxadd-y*fw+x*fw-offX-m_a+6+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-m_b+10-enemy[objType][9]+coy-((5+kartenobject[objIndex][9]+kartenobject[objIndex][10]+(kartenobject[objIndex][11]/8))%(2*(gamespeed)))/gamespeed*enemy[objType][9],20);
                                           if (kartenobject[objIndex][11]%4==1) g.drawImage(monster[me],oxadd-y*fw+x*fw-offX-m_a+6+cox-32,oyadd+x*(fw/2)+y*(fw/2)-offY-m_b+10-enemy[objType][9]+coy-((5+kartenobject[objIndex][9]+kartenobject[objIndex][10]+(kartenobject[objIndex][11]/8))%(2*(gamespeed)))/gamespeed*enemy[objType][9],20);
                                           if (kartenobject[objIndex][11]%4==2) g.drawImage(monster[me],oxadd-y*fw+x*fw-offX-m_a+6+cox-16,oyadd+x*(fw/2)+y*(fw/2)-offY-m_b+10-enemy[objType][9]+coy-((5+kartenobject[objIndex][9]+kartenobject[objIndex][10]+(kartenobject[objIndex][11]/8))%(2*(gamespeed)))/gamespeed*enemy[objType][9],20);
                                           if (kartenobject[objIndex][11]%4==3) g.drawImage(monster[me],oxadd-y*fw+x*fw-offX-m_a+6+cox-48,oyadd+x*(fw/2)+y*(fw/2)-offY-m_b+10-enemy[objType][9]+coy-((5+kartenobject[objIndex][9]+kartenobject[objIndex][10]+(kartenobject[objIndex][11]/8))%(2*(gamespeed)))/gamespeed*enemy[objType][9],20);
                                           } else loadGraphics(4);
                                       }

                                       // Heros
                                       if (objType==2 || objType==4 || objType==7) {

                                           int me=0;

                                           if (objType==2) me=0;
                                           if (objType==4) me=1;
                                           if (objType==7) me=2;

                                           if (kartenobject[objIndex][11]==0) g.drawImage(hero[me],oxadd-y*fw+x*fw-offX-m_a+6+cox,oyadd+ x*(fw/2)+ y*(fw/2)-offY-m_b+10-enemy[objType][9]+coy-((5+kartenobject[objIndex][9]+kartenobject[objIndex][10])%(2*(gamespeed)))/gamespeed*enemy[objType][9],20);
                                           if (kartenobject[objIndex][11]==1) g.drawImage(hero[me],oxadd-y*fw+x*fw-offX-m_a+6+cox-32,oyadd+ x*(fw/2)+ y*(fw/2)-offY-m_b+10-enemy[objType][9]+coy-((5+kartenobject[objIndex][9]+kartenobject[objIndex][10])%(2*(gamespeed)))/gamespeed*enemy[objType][9],20);
                                           if (kartenobject[objIndex][11]==2) g.drawImage(hero[me],oxadd-y*fw+x*fw-offX-m_a+6+cox-16,oyadd+ x*(fw/2)+ y*(fw/2)-offY-m_b+10-enemy[objType][9]+coy-((5+kartenobject[objIndex][9]+kartenobject[objIndex][10])%(2*(gamespeed)))/gamespeed*enemy[objType][9],20);
                                           if (kartenobject[objIndex][11]==3) g.drawImage(hero[me],oxadd-y*fw+x*fw-offX-m_a+6+cox-48,oyadd+ x*(fw/2)+ y*(fw/2)-offY-m_b+10-enemy[objType][9]+coy-((5+kartenobject[objIndex][9]+kartenobject[objIndex][10])%(2*(gamespeed)))/gamespeed*enemy[objType][9],20);

                                           // Kämpfen
                                           if (kartenobject[objIndex][11]>=16 && kartenobject[objIndex][11]<=19) {

                                             int richtung=getDirection(this.x-kartenobject[objIndex][0],this.y-kartenobject[objIndex][1]);

                                             if (richtung==0) g.drawImage(hero_a[me],oxadd-y*fw+x*fw-offX-m_a+6+cox,oyadd+ x*(fw/2)+y*(fw/2)-offY-m_b+10-enemy[objType][9]+coy-enemy[objType][9],20);
                                             if (richtung==1) g.drawImage(hero_a[me],oxadd-y*fw+x*fw-offX-m_a+6+cox-32,oyadd+ x*(fw/2)+y*(fw/2)-offY-m_b+10-enemy[objType][9]+coy-enemy[objType][9],20);
                                             if (richtung==2) g.drawImage(hero_a[me],oxadd-y*fw+x*fw-offX-m_a+6+cox-16,oyadd+ x*(fw/2)+y*(fw/2)-offY-m_b+10-enemy[objType][9]+coy-enemy[objType][9],20);
                                             if (richtung==3) g.drawImage(hero_a[me],oxadd-y*fw+x*fw-offX-m_a+6+cox-48,oyadd+ x*(fw/2)+y*(fw/2)-offY-m_b+10-enemy[objType][9]+coy-enemy[objType][9],20);
                                           }

                                           if (kartenobject[objIndex][11]==8) g.drawImage(hero_a[me],oxadd-y*fw+x*fw-offX-m_a+6+cox,oyadd+ x*(fw/2)+y*(fw/2)-offY-m_b+10-enemy[objType][9]+coy,20);
                                           if (kartenobject[objIndex][11]==9) g.drawImage(hero_a[me],oxadd-y*fw+x*fw-offX-m_a+6+cox-32,oyadd+ x*(fw/2)+y*(fw/2)-offY-m_b+10-enemy[objType][9]+coy,20);
                                           if (kartenobject[objIndex][11]==10) g.drawImage(hero_a[me],oxadd-y*fw+x*fw-offX-m_a+6+cox-16,oyadd+ x*(fw/2)+y*(fw/2)-offY-m_b+10-enemy[objType][9]+coy,20);
                                           if (kartenobject[objIndex][11]==11) g.drawImage(hero_a[me],oxadd-y*fw+x*fw-offX-m_a+6+cox-48,oyadd+ x*(fw/2)+y*(fw/2)-offY-m_b+10-enemy[objType][9]+coy,20);
                                       }
                                    }
                                  }
                                  else if (objType>=15 && objType<21) {

                                    // Flammen
                                    if(oxadd-y*fw+x*fw-offX-m_a+6+cox < oxadd+oxwidth && oxadd-y*fw+x*fw-offX-m_a+6+cox+16>oxadd && oyadd+x*(fw/2)+y*(fw/2)-offY-m_b-18+coy < oyadd+oyheight && oyadd+x*(fw/2)+y*(fw/2)-offY-m_b-18+16+coy>oyadd)
                                    {
                                      g.clipRect(oxadd-y*fw+x*fw-offX-m_a+6+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-m_b+10-16+coy,16,16);
                                      g.drawImage(feuer_a,oxadd-y*fw+x*fw-offX-m_a+6+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-m_b+10-16+coy-(monsteranim%3)*16,20);
                                    }
                                  }
                                  else if (objType>29 && objType<32) {

                                    if(oxadd-y*fw+x*fw-offX-m_a+6+cox < oxadd+oxwidth && oxadd-y*fw+x*fw-offX-m_a+6+cox+16>oxadd && oyadd+x*(fw/2)+y*(fw/2)-offY-m_b+coy < oyadd+oyheight && oyadd+x*(fw/2)+y*(fw/2)-offY-m_b+12+coy>oyadd)
                                    {
                                       g.clipRect(oxadd-y*fw+x*fw-offX-m_a+6+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-m_b+0+coy,16,12);
                                       g.drawImage(objects,oxadd-y*fw+x*fw-offX-m_a+6+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-m_b-60+coy,20);
                                    }
                                  }
                                  else if (objType==32) {

                                    if(oxadd-y*fw+x*fw-offX-m_a+6+cox < oxadd+oxwidth && oxadd-y*fw+x*fw-offX-m_a+6+cox+16>oxadd && oyadd+x*(fw/2)+y*(fw/2)-offY-m_b-4+coy < oyadd+oyheight && oyadd+x*(fw/2)+y*(fw/2)-offY-m_b-4+16+coy>oyadd)
                                    {
                                       g.drawImage(truhe_g,oxadd-y*fw+x*fw-offX-m_a+2+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-m_b-8+coy,20);
                                    }
                                  }
                                  else if (objType>34 && objType<50) {

                                    if(oxadd-y*fw+x*fw-offX-m_a+6+cox+16>oxadd && oyadd+x*(fw/2)+y*(fw/2)-offY-m_b-25+coy+35>oyadd
                                    && oxadd-y*fw+x*fw-offX-m_a+6+cox < oxadd+oxwidth
                                    && oyadd+x*(fw/2)+y*(fw/2)-offY-m_b-25+coy < oyadd+oyheight)
                                    {
                                      if (objType==35) g.drawImage(schrank2_g,oxadd-y*fw+x*fw-offX-m_a+0+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-m_b-25+coy-6,20);
                                      if (objType==36) g.drawImage(computer_g,oxadd-y*fw+x*fw-offX-2+3+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-24+coy,20);

                                      if (objType==37) {
                                        g.clipRect(oxadd-y*fw+x*fw-offX-m_a+6+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-m_b-25+coy,16,35);
                                        g.drawImage(hero[0],oxadd-y*fw+x*fw-offX-m_a+6+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-m_b-25+coy,20);
                                        g.setClip(0,0,cw,ch);
                                      }

                                      if (objType==38) {
                                        g.clipRect(oxadd-y*fw+x*fw-offX-m_a+6+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-m_b-25+coy,16,35);
                                        g.drawImage(hero[0],oxadd-y*fw+x*fw-offX-m_a+6+cox-16,oyadd+x*(fw/2)+y*(fw/2)-offY-m_b-25+coy,20);
                                        g.setClip(0,0,cw,ch);
                                      }

                                      if (objType==39) g.drawImage(digger10_g,oxadd-y*fw+x*fw-offX-m_a+6+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-m_b-25+coy,20);

                                      if (objType==40) {
                                        if ((monsteranim+(x*7)+y)%10<5)
                                          g.drawImage(digger1_g,oxadd-y*fw+x*fw-offX-m_a+1+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-m_b-28+coy,20);
                                        else
                                          g.drawImage(digger0_g,oxadd-y*fw+x*fw-offX-m_a+6+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-m_b-25+coy,20);
                                      }

                                      if (objType==41) {
                                        g.clipRect(oxadd-y*fw+x*fw-offX-m_a+6+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-m_b-25+coy,16,35);
                                        g.drawImage(hero[0],oxadd-y*fw+x*fw-offX-m_a+6+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-m_b-25+coy,20);
                                        g.setClip(0,0,cw,ch);
                                      }

                                      if (objType==42) g.drawImage(digger2_g,oxadd-y*fw+x*fw-offX-m_a+6+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-m_b-25+coy,20);
                                      if (objType==43) g.drawImage(digger3_g,oxadd-y*fw+x*fw-offX-m_a+6+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-m_b-25+coy,20);
                                      if (objType==44) g.drawImage(digger4_g,oxadd-y*fw+x*fw-offX-m_a+6+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-m_b-27+coy,20);

                                      if (objType==45) g.drawImage(digger5_g,oxadd-y*fw+x*fw-offX-m_a+6+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-m_b-27+coy,20);
                                      if (objType==46) g.drawImage(digger6_g,oxadd-y*fw+x*fw-offX-m_a+6+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-m_b-27+coy,20);

                                      if (objType==47) g.drawImage(digger7_g,oxadd-y*fw+x*fw-offX-m_a+6+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-m_b-27+coy,20);
                                      if (objType==48) g.drawImage(digger8_g,oxadd-y*fw+x*fw-offX-m_a+6+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-m_b-27+coy,20);

                                      if (objType==49) g.drawImage(digger9_g,oxadd-y*fw+x*fw-offX-m_a+6+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-m_b-27+coy,20);

                                      g.setClip(oxadd,oyadd,oxwidth,oyheight);

                                      // Quest symbols
                                      if(oxadd-y*fw+x*fw-offX-m_a+10+cox+8 > oxadd && oyadd+x*(fw/2)+y*(fw/2)-offY-m_b-37+coy-(monsteranim%3)+8 > oyadd
                                      && oxadd-y*fw+x*fw-offX-m_a+10+cox  < oxadd+oxwidth
                                      && oyadd+x*(fw/2)+y*(fw/2)-offY-m_b-37+coy-(monsteranim%3) < oyadd+oyheight)
                                      {
                                         if (kartenobject[objIndex][3]>9 && kartenobject[objIndex][3]<50 && showQuestFlag(kartenobject[objIndex][3]))
                                         {
                                         g.clipRect(oxadd-y*fw+x*fw-offX-m_a+10+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-m_b-37+coy-(monsteranim%3),6,12);
                                         g.drawImage(icons_g,oxadd-y*fw+x*fw-offX-m_a+10-0+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-m_b-37+coy-(monsteranim%3),20);
                                         }

                                         if (kartenobject[objIndex][3]>0 && kartenobject[objIndex][3]<5) {
                                         g.clipRect(oxadd-y*fw+x*fw-offX-m_a+10+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-m_b-37+coy-(monsteranim%3),7,12);
                                         g.drawImage(icons_g,oxadd-y*fw+x*fw-offX-m_a+10-6+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-m_b-37+coy-(monsteranim%3),20);
                                         }

                                         if (kartenobject[objIndex][3]==5) {
                                         g.clipRect(oxadd-y*fw+x*fw-offX-m_a+10+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-m_b-37+coy-(monsteranim%3),9,12);
                                         g.drawImage(icons_g,oxadd-y*fw+x*fw-offX-m_a+10-13+cox,oyadd+x*(fw/2)+y*(fw/2)-offY-m_b-37+coy-(monsteranim%3),20);
                                         }
                                      }
                                    }
                                  }
                                  else if (objType==50) {
                                    g.drawImage(tuer_lr,oxadd-y*fw+x*fw-offX-2+cox+5,oyadd+x*(fw/2)+y*(fw/2)-offY-29+coy,20);
                                  }
                                  else if (objType==51) {
                                    g.drawImage(tuer_ou,oxadd-y*fw+x*fw-offX-2+cox+5,oyadd+x*(fw/2)+y*(fw/2)-offY-29+coy,20);
                                  }

                                  g.setClip(oxadd,oyadd,oxwidth,oyheight);

                                  // Healthbar
                                  if (objType>0 && objType<10) {
                                    g.setColor(63,0,0);
                                    g.drawRect(oxadd-y*fw+x*fw-offX-m_a+6+cox-(kartenobject[objIndex][3]/2)+1,oyadd+x*(fw/2)+y*(fw/2)-offY-m_b+10-enemy[objType][9]+coy-6,kartenobject[objIndex][3]+12 ,4);

                                    g.setColor(127,0,0);
                                    g.fillRect(oxadd-y*fw+x*fw-offX-m_a+6+cox-(kartenobject[objIndex][3]/2)+2,oyadd+x*(fw/2)+y*(fw/2)-offY-m_b+10-enemy[objType][9]+coy-5 ,kartenobject[objIndex][3]+11 ,3);

                                    g.setColor(255,0,0);
                                    int barWidth=(kartenobject[objIndex][3]+11)*(kartenobject[objIndex][4]+kartenobject[objIndex][5]/4*100)/
                                        (enemy[objType][0]*(kartenobject[objIndex][3]*2+3+schwierigkeit*2)/6);
                                    g.fillRect(oxadd-y*fw+x*fw-offX-m_a+6+cox-(kartenobject[objIndex][3]/2)+2,oyadd+x*(fw/2)+y*(fw/2)-offY-m_b+10-enemy[objType][9]+coy-5 ,barWidth,3);

                                    g.setColor(255,255,255);

                                    for (int notch=1;notch<=kartenobject[objIndex][3];notch++) g.drawLine(oxadd-y*fw+x*fw-offX-m_a+6+cox-(kartenobject[objIndex][3]/2)+2+(notch*2),oyadd+x*(fw/2)+y*(fw/2)-offY-m_b+10-enemy[kartenobject[objIndex][2]][9]+coy-4,oxadd-y*fw+x*fw-offX-m_a+6+cox-(kartenobject[objIndex][3]/2)+2+(notch*2),oyadd+x*(fw/2)+y*(fw/2)-offY-m_b+10-enemy[kartenobject[objIndex][2]][9]+coy-4);
                                  }
                                  }
                              }
                           }
                       }
                   }

                    // Wasser

                    if (worldmap<17)
                    {

                    temperatur=1;
                    if (temperatur>0) g.setColor(0,0,255);
                    if (temperatur<=0) g.setColor(255,255,255);

                        if (temperatur<=0 && niederschlag_summe>500) showwasser=0;
                        if (is_niederschlag ==1)
                            {niederschlag_add++;
                            showwasser++; }
                        if (is_niederschlag ==0) niederschlag_add--;

                        if (niederschlag_add >28) niederschlag_add =28;
                        if (niederschlag_add<0) niederschlag_add=0;

                        if (temperatur<=0) niederschlag_summe=niederschlag_summe+niederschlag_add;
                        if (temperatur>0) niederschlag_summe=niederschlag_summe-30;

                        if (niederschlag_summe>5000) niederschlag_summe=5000;
                        if (niederschlag_summe<0) niederschlag_summe=0;

                        niederschlag_wechsel_zaehler--;
                        temperatur_wechsel_zaehler--;

                        if (niederschlag_wechsel_zaehler<0)
                        {
                          int rn=zufall(100);

                          if (niederschlag_chance >rn) is_niederschlag =1; else is_niederschlag =0;

                          niederschlag_wechsel_zaehler=niederschlag_wechsel;
                        }

                        if (temperatur_wechsel_zaehler<0)
                        {
                          temperatur=zufall(maxtemperatur-mintemperatur)+mintemperatur;
                          temperatur_wechsel_zaehler=temperatur_wechsel;
                        }

                     if (worldmap<17 && niederschlag_add>0)
                     {
                       for (int i=1;i<=niederschlag_add;i++)
                       {
                          if (niederschlag[i][2]==4) niederschlag[i][2]=0;

                          if (niederschlag[i][2]==0)
                          { niederschlag[i][0]=zufall(cw)+0;
                             niederschlag[i][1]=zufall(ch-8)+0;
                             niederschlag[i][2]=1 ;
                          }

                          if (niederschlag[i][2]<4)
                          { niederschlag[i][2]++;
                             niederschlag[i][1]++;

                            if (temperatur>0) niederschlag[i][1]=niederschlag[i][1]+3;

                                 if (niederschlag[i][0]<2)  niederschlag[i][1]=2;

                                 if (niederschlag[i][0]>w-4)   niederschlag[i][0]=w-4;

                                 if (niederschlag[i][1]>h-7)  {niederschlag[i][1]=h-7;niederschlag[i][2]=4;}
                          }

                          if (temperatur>0) g.drawLine(niederschlag[i][0],niederschlag[i][1],niederschlag[i][0],niederschlag[i][1]+4);
                          if (temperatur<=0) g.drawRect(niederschlag[i][0],niederschlag[i][1],1,1);
                        }
                      }
                    }

                    // Bow

                    if (player_use_bow<60 && player_use_bow>0) {

                    if (bow_attack_list[player_use_bow]<100)
                    {

                    int extramod=0;

                    g.drawImage(fadenkreuz_g,oxadd+cox+8,oyadd+coy-16+monsteranim%4,20);

                    g.setColor(255,255,255);

                    for (int i=0;i<=2;i++)
                    {
                       g.clipRect(oxadd+cox+0+i*20,oyadd+coy-16-20,20,20);

                       if (attackmode_select[i]==1 || attackmode_select[i]==6) g.drawImage(icons2_g,oxadd+cox+0-20+i*20,oyadd+coy-16-20-3*20,20);
                       if (attackmode_select[i]==2 || attackmode_select[i]==7) g.drawImage(icons2_g,oxadd+cox+0-60+i*20,oyadd+coy-16-20-3*20,20);
                       if (attackmode_select[i]==3 || attackmode_select[i]==8) g.drawImage(icons2_g,oxadd+cox+0-40+i*20,oyadd+coy-16-20-3*20,20);
                       if (attackmode_select[i]==4) g.drawImage(icons2_g,oxadd+cox+0+i*20,oyadd+coy-16-20-4*20,20);
                       if (attackmode_select[i]==5) g.drawImage(icons2_g,oxadd+cox+0-20+i*20,oyadd+coy-16-20-4*20,20);

                       g.setClip(0,0,w,h);
                    }

                    g.setColor(monsteranim%4*32+128,monsteranim%4*32+128,monsteranim%4*32+128);
                    g.drawRect(oxadd+cox+0+attackmode*20,oyadd+coy-16-20,19,19);
                    g.setColor(255,255,255);
                    drawString (g,text.getOutput(940+attackmode_select[attackmode]),oxadd+cox,oyadd+coy-16-20-strHeight,0) ;

                          if (attackmode_select[attackmode]==2 || attackmode_select[attackmode]==7) extramod=50;
                          if (attackmode_select[attackmode]==3 || attackmode_select[attackmode]==8) extramod=-30;

                          int ziel=kartenobject[bow_attack_list[player_use_bow]][2];

                          int ko=bow_attack_list[player_use_bow];

                          // hit chance falls with the squared distance to the target
                          int trefferchance=25*player_bow_atr/((this.x-kartenobject[ko][0])*(this.x-kartenobject[ko][0])+(this.y-kartenobject[ko][1])*(this.y-kartenobject[ko][1])+25);
                          trefferchance=trefferchance+skilltable[(weapons[items[equipped[1]-10][0]-10][4]-10)/20][0][skills[(weapons[items[equipped[1]-10][0]-10][4]-10)/20]];

                          trefferchance=trefferchance*(100+extramod)/100;

                          int defense=enemy[ziel][5]+ziel*(kartenobject[bow_attack_list[player_use_bow]][3]-1)*3;
                          defense=defense*(schwierigkeit*25+75)/100;

                          int percent=trefferchance*100/(trefferchance+defense);

                          drawString (g,percent+"%",oxadd+cox+8+20,oyadd+coy-16,0);

                    } else
                    {
                       g.drawImage(fadenkreuz_g,oxadd+cox+8,oyadd+coy-16,20);
                    }

                    }

                    // Show Spells

                    if (spellanim>0) {

                        spellanim--;

                        if (spellanimkind==9 && spellanim>0)
                        {
                            g.clipRect(oxadd,oyadd,oxwidth,oyheight);

                            for (int z=0;z<=10;z++) {

                                g.setColor(0,0,z*25);

                                g.drawRoundRect(oxadd-(this.y-my)*fw+(this.x-mx)*fw-offX-m_a+cox-z*(9-spellanim)+12,oyadd+(this.x-mx)*(fw/2)+(this.y-my)*(fw/2)-offY-m_b+coy-z*(9-spellanim)-20,2*z*(9-spellanim),2*z*(9-spellanim),25+z*10*(9-spellanim),25+z*10*(9-spellanim));
                            }

                            g.setClip(oxadd,oyadd,oxwidth,oyheight);
                        }

                        if (spellanimkind==97 && spellanim>0)
                        {
                            for (int x=kartenobject[engagenr][0]-1;x<=kartenobject[engagenr][0]+1;x++)
                            { for (y=kartenobject[engagenr][1]-1;y<=kartenobject[engagenr][1]+1;y++)
                              {
                                g.clipRect(oxadd-(kartenobject[engagenr][1]-my)*fw+(kartenobject[engagenr][0]-mx)*fw-offX-m_a+6+cox+(x-kartenobject[engagenr][0])*((4-spellanim)*8)-(y-kartenobject[engagenr][1])*((4-spellanim)*8),oyadd+(kartenobject[engagenr][0]-mx)*(fw/2)+(kartenobject[engagenr][1]-my)*(fw/2)-offY-m_b-4+coy+(x-kartenobject[engagenr][0])*((4-spellanim)*4)+(y-kartenobject[engagenr][1])*((4-spellanim)*4),16,16);

                                g.drawImage(feuer_a,oxadd-(kartenobject[engagenr][1]-my)*fw+(kartenobject[engagenr][0]-mx)*fw-offX-m_a+6+cox+(x-kartenobject[engagenr][0])*((4-spellanim)*8)-(y-kartenobject[engagenr][1])*((4-spellanim)*8),oyadd+(kartenobject[engagenr][0]-mx)*(fw/2)+(kartenobject[engagenr][1]-my)*(fw/2)-offY-m_b-4-(3-spellanim)*16+coy+(x-kartenobject[engagenr][0])*((4-spellanim)*4)+(y-kartenobject[engagenr][1])*((4-spellanim)*4),20);

                                g.setClip(oxadd,oyadd,oxwidth,oyheight);
                              }}
                        }

                        if ((spellanimkind==98 || spellanimkind==99) && spellanim>0)
                        {
                            for (int x=this.x-1;x<=this.x+1;x++)
                            { for (y=this.y-1;y<=this.y+1;y++)
                              {
                                g.clipRect(oxadd-(y-my)*fw+(x-mx)*fw-offX-m_a+6+cox,oyadd+(x-mx)*(fw/2)+(y-my)*(fw/2)-offY-m_b-6-3+coy,16,16);

                                g.drawImage(feuer_a,oxadd-(y-my)*fw+(x-mx)*fw-offX-m_a+6+cox,oyadd+(x-mx)*(fw/2)+(y-my)*(fw/2)-offY-m_b-6-3-((3-spellanim%4))*16+coy,20);

                                g.setClip(oxadd,oyadd,oxwidth,oyheight);
                              }}

                             if (spellanimkind==99) {hitpoints-=zufall(50)+50;if (hitpoints<0) hitpoints=0;}
                        }

                        if (spellanimkind>100 && spellanimkind<106)
                        {
                            int x=this.x; y=this.y;

                            hitpoints=hitpoints+5*(spellanimkind-100)*(100+skilltable[9][1][skills[9]])/100;
                            if (hitpoints>=maxhitpoints) {
                            hitpoints=maxhitpoints;
                            }

                            if ( monsteranim%2==0) {

                            g.clipRect(oxadd-(y-my)*fw+(x-mx)*fw-offX-m_a+4+cox,oyadd+(x-mx)*(fw/2)+(y-my)*(fw/2)-offY-m_b+coy-45,20,20);
                            g.drawImage(icons2_g,oxadd-(y-my)*fw+(x-mx)*fw-offX-m_a+4+cox,oyadd+(x-mx)*(fw/2)+(y-my)*(fw/2)-offY-m_b+coy-45,20);

                            g.setClip(0,0,w,h);
                            }
                        }

                        if (spellanimkind>110 && spellanimkind<116)
                        {
                            int x=this.x; y=this.y;

                            manapoints=manapoints+5*(spellanimkind-110)*(100+skilltable[11][2][skills[11]])/100;
                            if (manapoints>=maxmanapoints) {
                            manapoints=maxmanapoints;
                            }

                            if ( monsteranim%2==0) {

                            g.clipRect(oxadd-(y-my)*fw+(x-mx)*fw-offX-m_a+4+cox,oyadd+(x-mx)*(fw/2)+(y-my)*(fw/2)-offY-m_b+coy-45,20,20);
                            g.drawImage(icons2_g,oxadd-(y-my)*fw+(x-mx)*fw-offX-m_a+4+cox-20,oyadd+(x-mx)*(fw/2)+(y-my)*(fw/2)-offY-m_b+coy-45,20);

                            g.setClip(0,0,w,h);
                            }
                        }

                        // Heal

                        if (spellanimkind==1 && spellanim>0) {

                            int power=skilltable[9][0][skills[9]];
                            power=power-5;
                            if (power>0 && power>=spellanim)
                                {hitpoints++;}

                            if (power-20>0 && power-20>=spellanim)
                                {hitpoints++;}

                            if (power-40>0 && power-40>=spellanim)
                                {hitpoints++;}

                            if (power-60>0 && power-60>=spellanim)
                                {hitpoints++;}

                            int x=this.x; y=this.y;

                            if (spellanim%4==0)
                                hitpoints++;

                            if (hitpoints>=maxhitpoints)
                            {
                            hitpoints=maxhitpoints;
                            spellanim=0;
                            must_wait=0;
                            }

                            manapoints--;
                            if (manapoints<=0)
                            {manapoints=0;
                            spellanim=0;
                            must_wait=0;
                            }

                            if ( monsteranim%4<2)
                            {
                              g.clipRect(oxadd-(y-my)*fw+(x-mx)*fw-offX-m_a+4+cox,oyadd+(x-mx)*(fw/2)+(y-my)*(fw/2)-offY-m_b+coy-45,20,20);
                              g.drawImage(icons2_g,oxadd-(y-my)*fw+(x-mx)*fw-offX-m_a+4+cox,oyadd+(x-mx)*(fw/2)+(y-my)*(fw/2)-offY-m_b+coy-45,20);

                              g.setClip(0,0,w,h);
                            }
                        }
                    }

                    int s,t;

                    // floating messages
                    for (s=0;s<10;s++) {
                       if (sMessageDauer[s]>0 && sMessageColor[s]>0) {

                           t=getWidth(sMessage[s]);
                           g.setColor(sMessageColor[s]);

                           if (sMessageColor[s]>1) g.fillRect(oxadd-(sMessageY[s]-my)*fw+(sMessageX[s]-mx)*fw-offX-2+cox+16-t/2-2,oyadd+(sMessageX[s]-mx)*(fw/2)+(sMessageY[s]-my)*(fw/2)+sMessageAnim[s]-offY-0+coy+4,t+5,4);

                           drawString (g,sMessage[s],oxadd-(sMessageY[s]-my)*fw+(sMessageX[s]-mx)*fw-offX-2+cox+16,oyadd+(sMessageX[s]-mx)*(fw/2)+(sMessageY[s]-my)*(fw/2)+sMessageAnim[s]-offY-0+coy,1);
                       }
                    }

                    g.setClip(0,0,w,h);

                    // countdown timer
                    if (countdown>0)
                    drawString (g,countdown/60/10+":"+(countdown/10%60)/10+(countdown/10%60)%10,2,2,0);

                    int sx=27;
                    int barLen=0;
                    int fill;

                    g.drawImage(statusbar_o,cw/2,ch-48,17);
                    g.drawImage(statusbar_m,cw/2,ch-39,17);
                    g.drawImage(statusbar_m,cw/2,ch-29,17);
                    g.drawImage(statusbar_m,cw/2,ch-19,17);
                    g.drawImage(statusbar_u,cw/2,ch-9,17);

                    int split=cw-30-29+sx*2-4;

                    if (cw<170)
                    {
                        barLen=5;

                        g.setColor(111,111,111);
                        g.fillRect(29-sx+21,ch-48+2,5,19);
                        g.setColor(200,200,200);
                        g.fillRect(29-sx+22,ch-48+3,3,17);

                        if (poison==0) g.setColor(255,255,255);
                        else g.setColor(210,240,210);

                        fill=hitpoints*17/maxhitpoints;
                        g.fillRect(29-sx+22,ch-48+3+(17-fill),3,fill);

                        g.setColor(111,111,111);
                        g.fillRect(29-sx+21+split/2,ch-48+2,5,19);
                        g.setColor(200,200,200);
                        g.fillRect(29-sx+22+split/2,ch-48+3,3,17);

                        fill=manapoints*17/maxmanapoints;
                        g.setColor(255,255,255);
                        g.fillRect(29-sx+22+split/2,ch-48+3+(17-fill),3,fill);
                    }
                    else
                    {
                        barLen=split/2-30-25;

                        g.setColor(111,111,111);
                        g.fillRect(29-sx+21,ch-48+15,barLen,5);
                        g.setColor(200,200,200);
                        g.fillRect(29-sx+22,ch-48+16,barLen-2,3);

                        if (poison==0) g.setColor(255,255,255);
                        else g.setColor(210,240,210);

                        fill=hitpoints*(barLen-2)/maxhitpoints;
                        g.fillRect(29-sx+22,ch-48+16,fill,3);

                        g.setColor(111,111,111);
                        g.fillRect(29-sx+21+split/2,ch-48+15,barLen,5);
                        g.setColor(200,200,200);
                        g.fillRect(29-sx+22+split/2,ch-48+16,barLen-2,3);

                        g.setColor(255,255,255);
                        fill=manapoints*(barLen-2)/maxmanapoints;
                        g.fillRect(29-sx+22+split/2,ch-48+16,fill,3);
                    }

                    g.setClip(0,0,cw,ch);

                        g.clipRect(29-sx+1,ch-48+2,20,20);
                        g.drawImage(icons2_g,29-sx+1,ch-48+2,20);

                    g.setClip(0,0,cw,ch);

                        g.clipRect(29-sx+1+2+split/2,ch-48+2,20,20);
                        g.drawImage(icons2_g,29-sx+2+2+split/2-20,ch-48+2,20);

                    g.setClip(0,0,cw,ch);

                        g.clipRect(29-sx+1,ch-48+2+20,20,20);

                        if (equipped[1]>=10)
                        {
                           if (items[equipped[1]-10] [0]<28)
                               g.drawImage(icons2_g,29-sx+1-20,ch-48+2+20-20,20);
                           else
                               g.drawImage(icons2_g,29-sx+1-60,ch-48+2+20-20,20);
                        } else
                        {
                         g.drawImage(icons2_g,29-sx+1-20,ch-48+2+20-20,20);
                        }

                    g.setClip(0,0,cw,ch);

                        g.clipRect(29-sx+1+2+split/2,ch-48+2+20,20,20);

                        if (items[equipped[0]-10] [0]<14)
                               g.drawImage(icons2_g,29-sx+2+2+split/2-0,ch-48+2+20-20,20);
                        else
                               g.drawImage(icons2_g,29-sx+2+2+split/2-40,ch-48+2+20-20,20);

                    if (hitpoints<100) drawDigits(g,2,hitpoints,29-sx+3+barLen+20,ch-48+4);
                    else drawDigits(g,3,hitpoints,29-sx+3+barLen+20,ch-48+4);

                    if (manapoints<100) drawDigits(g,2,manapoints,29-sx+3+split/2+barLen+20,ch-48+4);
                    else drawDigits(g,3,manapoints,29-sx+3+split/2+barLen+20,ch-48+4);

                    if (ranged_ammo<10) drawDigits(g,1,ranged_ammo,29-sx+1+25,ch-48+24);
                    else drawDigits(g,2,ranged_ammo,29-sx+1+25,ch-48+24);

                    drawDigits(g,1,melee_ammo,29-sx+1+2+split/2+25,ch-48+24);

                    int xpLen=(experience-level*(level-1)*50/2)*(cw-10)/(level*50);

                    g.setColor(63,63,63);
                    g.drawLine(5,ch-2,cw-5,ch-2);

                    g.setColor(255,255,255);
                    g.drawLine(5,ch-2,5+xpLen,ch-2); // Experience bar

                    g.setClip(0,0,cw,ch);

                         if (nothinganim>30 && monsteranim%8<4)
                         {
                              g.clipRect(oxadd-(this.y-my)*fw+(this.x-mx)*fw-offX-m_a+4+cox,oyadd+(this.x-mx)*(fw/2)+(this.y-my)*(fw/2)-offY-m_b+coy-45,20,20);
                              g.drawImage(icons2_g,oxadd-(this.y-my)*fw+(this.x-mx)*fw-offX-m_a+4+cox -20,oyadd+(this.x-mx)*(fw/2)+(this.y-my)*(fw/2)-offY-m_b+coy-45,20);

                              g.setClip(0,0,cw,ch);
                         }

                         // compass, sliding in
                         if (nothinganim>4 && nothinganim<10)
                         {
                             g.drawImage(kompass,w-30+(10-nothinganim)*8,5,20);

                             drawString(g,text.getOutput(1200),w-12+(10-nothinganim)*8,2,0);
                             drawString(g,text.getOutput(1201),w-34+(10-nothinganim)*8,16,0);
                             drawString(g,text.getOutput(1202),w-31+(10-nothinganim)*8,2,0);
                             drawString(g,text.getOutput(1203),w-14+(10-nothinganim)*8,18,0);
                         }

                         if (nothinganim>9)
                         {
                             g.drawImage(kompass,w-30,5,20);

                             drawString(g,text.getOutput(1200),w-12,2,0);
                             drawString(g,text.getOutput(1201),w-34,16,0);
                             drawString(g,text.getOutput(1202),w-31,2,0);
                             drawString(g,text.getOutput(1203),w-14,18,0);
                         }
              }

              if (showstats==1) {

                  engage=0;

                  g.setColor(255,255,255);

                  if (showpage==5) drawInventory(g);

                  // map
                  if (showpage==7)
                  {
                      drawGrid(g);

                      int cellW=w/50;
                      int cellH=h/50;

                      g.setColor(0,0,0);
                      g.fillRect((w-50*cellW)/cellW-1,(h-50*cellH)/cellH-1,cellW*50+2,cellH*50+2);

                      for (int xcount=0;xcount<50;xcount++) for (int ycount=0;ycount<50;ycount++)
                      {
                          if (readmap(xcount,ycount)==0||readmap(xcount,ycount)==1 ||readmap(xcount,ycount)==2) g.setColor(220,220,220);
                          if (readmap(xcount,ycount)==4) g.setColor(192,150,50);
                          if (readmap(xcount,ycount)==5) g.setColor(0,0,255);
                          if (readmap(xcount,ycount)==6) g.setColor(32,32,32);
                          if (readmap(xcount,ycount)==7) g.setColor(0,127,0);
                          if (readmap(xcount,ycount)==8) g.setColor(32,145,32);
                          if (readmap(xcount,ycount)==9) g.setColor(16,100,16);
                          if (readmap(xcount,ycount)>9 && readmap(xcount,ycount)<20 && (worldmap<33 || (worldmap>=70 && worldmap<=72))) g.setColor(0,255,0);
                          if (readmap(xcount,ycount)>9 && readmap(xcount,ycount)<20 && (worldmap>32 &&worldmap<70 || worldmap>72)) g.setColor(63,63,63);
                          if (readmap(xcount,ycount)==15 || readmap(xcount,ycount)==16) g.setColor(230,160,30);
                          if (readmap(xcount,ycount)>19 && readmap(xcount,ycount)<25) g.setColor(127,127,127);
                          if (readmap(xcount,ycount)>24 && readmap(xcount,ycount)<30) g.setColor(0,127,0);
                          if (readmap(xcount,ycount)>29) g.setColor(0,0,0);
                          if (readmap(xcount,ycount)> 44 && readmap(xcount,ycount)<50) g.setColor(255-(monsteranim%6)*8,0,0);

                          g.fillRect((w-50*cellW)/cellW+xcount*cellW,(h-50*cellH)/cellH+ycount*cellH,cellW,cellH);

                          if (readmap(xcount,ycount)>=41 && readmap(xcount,ycount)<45) {
                              g.setColor(255,0,0);
                              if (monsteranim%6<3) g.setColor(192,0,0);
                              g.fillRect((w-50*cellW)/cellW+xcount*cellW-cellW,(h-50*cellH)/cellH+ycount*cellH-cellH,cellW*3,cellH*3);
                          }
                      }

                      for (int i=0;i<50;i++)
                      {
                          g.setColor(255,0,0);
                          if (kartenobject[i][0]<50 && kartenobject[i][1]<50 && kartenobject[i][2]>0)
                          {
                               if (monsteranim%6<4 && kartenobject[i][2]>34 && kartenobject[i][2]<50 && showQuestFlag(kartenobject[i][3])) g.setColor(255,255-(monsteranim%6)*32,0);
                               g.fillRect((w-50*cellW)/cellW+kartenobject[i][0]*cellW,(h-50*cellH)/cellH+kartenobject[i][1]*cellH,cellW,cellH);
                          }
                      }

                      g.setColor(255,255,255);

                      if (monsteranim%6<3) g.setColor(240,240,240);

                      g.drawLine((w-50*cellW)/cellW+x*cellW,0,(w-50*cellW)/cellW+x*cellW,h);
                      g.drawLine(0,(h-50*cellH)/cellH+y*cellH,w,(h-50*cellH)/cellH+y*cellH);

                      g.fillRect((w-50*cellW)/cellW+x*cellW-cellW,(h-50*cellH)/cellH+y*cellH-cellH,3*cellW,3*cellH);
                  }

                  if (showpage==8)
                  { // WORLDMAP

                      g.setColor(9,5,171);
                      g.fillRect(0,0,w,h);

                      if (karte_g!=null) g.drawImage(karte_g,w/2,h/2,3); else
                      { loadGraphics(3); }

                      int mapNr=worldmap;
                      int cell;

                      if (mapHeight<176)
                      cell=32; else cell=44;

                      if (gtrigger[27]>3)
                      { g.setColor(255,0,0);
                          for (int pv=0;pv<=2;pv++)
                          { g.drawLine(w/2+cell*1+6+(cell/2)-10+pv,h/2-cell*2+6+(cell/2)-10,w/2+cell*1+14+(cell/2)-10+pv,h/2-cell*2+14+(cell/2)-10);
                            g.drawLine(w/2+cell*1+14+(cell/2)-10+pv,h/2-cell*2+6+(cell/2)-10,w/2+cell*1+6+(cell/2)-10+pv,h/2-cell*2+14+(cell/2)-10);

                            g.drawLine(w/2+6+(cell/2)-10+pv,h/2-cell*2+6+(cell/2)-10,w/2+14+(cell/2)-10+pv,h/2-cell*2+14+(cell/2)-10);
                            g.drawLine(w/2+14+(cell/2)-10+pv,h/2-cell*2+6+(cell/2)-10,w/2+6+(cell/2)-10+pv,h/2-cell*2+14+(cell/2)-10);

                            g.drawLine(w/2-cell*2+6+(cell/2)-10+pv,h/2+cell*1+6+(cell/2)-10,w/2-cell*2+14+(cell/2)-10+pv,h/2+cell*1+14+(cell/2)-10);
                            g.drawLine(w/2-cell*2+14+(cell/2)-10+pv,h/2+cell*1+6+(cell/2)-10,w/2-cell*2+6+(cell/2)-10+pv,h/2+cell*1+14+(cell/2)-10);
                          }
                      }

                      // frame the current map
                      if (mapNr>0 && mapNr<17)
                      {
                          int bx=(mapNr-1)%16%4*cell+w/2-cell*2;
                          int by=(mapNr-1)%16/4*cell+h/2-cell*2;
                          for (int pv=0;pv<=2;pv++)
                          {
                              g.setColor(255-pv*64,255-pv*64,0);
                              g.drawRect(bx+pv,by+pv,cell-1-pv*2,cell-1-pv*2);
                          }
                      }
                  } //Worldmap
              }

              if (showstats==19) { // skills

                  drawGrid(g);

                  int c=strHeight+6+6;

                  g.drawImage(menubar_o,w/2,c-2,33);

                  drawString(g,text.getOutput(900+select_for_info),w/2,0,1);

                  if (endlevel>10) {startlevel=startlevel-(endlevel-10);endlevel=10; if (startlevel<0) startlevel=0;}

                  drawString(g,text.getOutput(402),2,c,0);

                  for (int pv=0;pv<=3;pv++)
                  {
                       if (skilltable_id[select_for_info][pv]>0) {
                         g.setColor(255,255,255);
                         g.drawLine(2,c+pv*strHeight*2+strHeight-1,w-2,c+pv*strHeight*2+strHeight-1);

                         if (text.getOutput(1099+(skilltable_id[select_for_info][pv]*2))=="")
                           drawString(g,text.getOutput(1098+(skilltable_id[select_for_info][pv]*2)),2,c+pv*strHeight*2+(int)(strHeight*1.5),0);
                         else
                           {drawString(g,text.getOutput(1098+(skilltable_id[select_for_info][pv]*2)),2,c+pv*strHeight*2+strHeight,0);
                            drawString(g,text.getOutput(1099+(skilltable_id[select_for_info][pv]*2)),2,c+pv*strHeight*2+strHeight*2,0);}
                       }
                  }

                  for (int pv=0;pv<showlevel;pv++)
                  {
                       if (pv+startlevel==skills[select_for_info]) { g.setColor(0,255,0);
                         g.drawRect(2+tstart+tadd*pv+2,c-strHeight/2,tadd-4,strHeight*10);
                         g.fillRect(2+tstart+tadd*pv+2,c-strHeight/2,tadd-4,strHeight*2);
                       }

                       g.setColor(255,255,255);

                       drawString(g,""+(pv+startlevel),2+tstart+tadd*pv+tadd/2,c,1);

                       for (int pv2=0;pv2<=3;pv2++)
                       {
                          if (skilltable_id[select_for_info][pv2]>0)
                          {
                           g.setColor(255,255,255);
                           drawString(g,""+skilltable[select_for_info] [pv2][pv+startlevel],2+tstart+tadd*pv+tadd/2,c+pv2*strHeight*2+(int)(strHeight*1.5),1);
                          }
                       }

                       drawString(g,"5: "+text.getOutput(751),w/2,h-strHeight-2,1);
                  }
              }

              if (showstats==20)
              {
                  int lines=((h/2)/(minigame_max_counter+1));

                  int colwidth=((w-20)/(minigame_max_energy+1));

                  drawGrid(g);

                  for (int col=0;col<=minigame_max_energy;col++) {
                   g.setColor(0,0,0);
                   g.drawRect(10+col*colwidth,h/2+35,colwidth,h/7);
                   if (minigame_energy>=col) {

                   if (col<5) g.setColor(255,0,0);
                   if (col>4 && col<10) g.setColor(192,192,0);
                   if (col>9) g.setColor(0,255,0);

                   g.fillRect(10+col*colwidth+1,h/2+35+1,colwidth-1,h/7-1);
                   }
                  }

                  for (int col=0;col<=4;col++)
                  {
                    for (int row=0;row<=minigame_max_counter;row++)
                    {
                      g.setColor(0,0,0);
                      g.drawRect(12+col*((w-20)/5),15+row*lines,(w-20)/5-4,lines);
                      if (minigame_max_counter-row<minigame_counter[col]) {

                          if (minigame_max_counter-row<4) g.setColor(0,255,0);
                          if (minigame_max_counter-row>3 && minigame_max_counter-row<7) g.setColor(192,192,0);
                          if (minigame_max_counter-row>6) g.setColor(255,0,0);

                          g.fillRect(12+col*((w-20)/5)+1,15+row*lines+1,(w-20)/5-5,lines-1);
                      }
                    }
                  }

                  g.setColor(255,0,0);
                  g.drawRect(10+minigame_slot*((w-20)/5),13,(w-20)/5,lines*(minigame_max_counter+1)+4);

                  g.setColor(255,255,255);

                  g.drawImage(menubar_u,w/2,strHeight+10+maxlistitems*iconHeight,17);

                  drawString(g,"5: "+text.getOutput(755)+"   1: "+text.getOutput(730),w/2,h-strHeight-2,1);
              }

              if (showstats==100) { // level up

                 g.setClip(0,0,w,h);

                 g.drawImage(menubar_o,w/2,strHeight+10-24,17);

                 g.drawImage(menubar_u,w/2,strHeight+10+maxlistitems*iconHeight,17);

                 drawString(g,text.getOutput(402)+" "+level+" !",w/2,5,1);

                 drawString(g,"5: "+text.getOutput(751),w/2,h-strHeight-2,1);

                 g.clipRect(0,strHeight+10,w,maxlistitems*iconHeight);

                 for (int f=0;f<=h;f++) {
                 g.setColor(255*f/h,255*f/h,255*f/h);
                 g.drawLine(0,f,w,f);
                 }

                 drawString(g,text.getOutput(616)+": "+(maxhitpoints_nat-4-endurance/6-strength/10)+" -> "+maxhitpoints_nat,w/2,40,1);
                 drawString(g,text.getOutput(617)+": "+(maxmanapoints_nat-2-endurance/4)+" -> "+maxmanapoints_nat,w/2,40+strHeight,1);
                 drawString(g,text.getOutput(619),w/2,40+strHeight*2+6,1);

                 drawString(g,text.getOutput(618)+": "+(skillpoints-6)+" -> "+skillpoints,w/2,40+strHeight*3+6,1);

                 g.setColor(255,255,255);

                 g.drawLine(2,40+2*strHeight+3,w-2,40+2*strHeight+3);
              }

              if (showstats==102) {

                 for (int f=0;f<=h;f++) {
                 g.setColor(255*f/h,0,0);
                 g.drawLine(0,f,w,f);
                 }
                 g.setColor(255,255,255);
                 g.fillRect(w/4,h/4,w/2,h/8);
                 g.fillRect(w/2-w/16,2,w/8,h-strHeight*3);

                 drawString (g,text.getOutput(741),w/2,h-strHeight*2-2,1);
                 drawString(g,"5: "+text.getOutput(751),w/2,h-strHeight-2,1);
              }

              if (showstats>=150 && showstats<=170) {

                 g.setColor(255-((showstats-150)*12),0,0);
                 g.fillRect(0,0,w,h);
                 g.setColor((showstats-150)*12,0,0);

                 drawString(g,text.getOutput(740),2+(showstats-150),h/2,0);
              }
       }

       // title screen

       if (start==0 || start==2 )

          if (showpage<4 && showstats<100) {
              g.setColor(9,5,171);
              g.fillRect(0,0,w,h);
              if (titel_g!=null) g.drawImage(titel_g,w/2,h/2,3); else
              { loadGraphics(1);
              }
              if (startanim>=50 && startanim%10 < 5) drawString(g,text.getOutput(734),w/2,h/2,1);

              if (h!=getHeight()) {h=getHeight(); w=getWidth();}
          }

       // WORLDMAP

       if (start==3 )
       {
          g.setColor(9,5,171);
          g.fillRect(0,0,w,h);
          int mapNr=worldmap;
          int cell;

          if (mapHeight<176)
          cell=32; else cell=44;

          if (karte_g!=null) g.drawImage(karte_g,w/2,h/2,3); else
          { loadGraphics(3);
          }

          if (gtrigger[27]>3)
          { g.setColor(255,0,0);
              for (int pv=0;pv<=2;pv++)
              { g.drawLine(w/2+cell*1+6+(cell/2)-10+pv,h/2-cell*2+6+(cell/2)-10,w/2+cell*1+14+(cell/2)-10+pv,h/2-cell*2+14+(cell/2)-10);
                g.drawLine(w/2+cell*1+14+(cell/2)-10+pv,h/2-cell*2+6+(cell/2)-10,w/2+cell*1+6+(cell/2)-10+pv,h/2-cell*2+14+(cell/2)-10);

                g.drawLine(w/2+6+(cell/2)-10+pv,h/2-cell*2+6+(cell/2)-10,w/2+14+(cell/2)-10+pv,h/2-cell*2+14+(cell/2)-10);
                g.drawLine(w/2+14+(cell/2)-10+pv,h/2-cell*2+6+(cell/2)-10,w/2+6+(cell/2)-10+pv,h/2-cell*2+14+(cell/2)-10);

                g.drawLine(w/2-cell*2+6+(cell/2)-10+pv,h/2+cell*1+6+(cell/2)-10,w/2-cell*2+14+(cell/2)-10+pv,h/2+cell*1+14+(cell/2)-10);
                g.drawLine(w/2-cell*2+14+(cell/2)-10+pv,h/2+cell*1+6+(cell/2)-10,w/2-cell*2+6+(cell/2)-10+pv,h/2+cell*1+14+(cell/2)-10);
              }
          }

          // frame the current map and draw a line from the previous one
          if (mapNr>0 && mapNr<17)
          {
              int bx=(mapNr-1)%16%4*cell+w/2-cell*2;
              int by=(mapNr-1)%16/4*cell+h/2-cell*2;
              for (int pv=0;pv<=2;pv++)
              {
                  g.setColor(255-pv*64,255-pv*64,0);
                  g.drawRect(bx+pv,by+pv,cell-1-pv*2,cell-1-pv*2);
              }
              mapNr=old_worldmap;
              if (mapNr>0 && mapNr<17)
              {
                  int ox=(mapNr-1)%16%4*cell+w/2-cell*2+cell/2;
                  int oy=(mapNr-1)%16/4*cell+h/2-cell*2+cell/2;
                  bx=bx+cell/2;
                  by=by+cell/2;
                  g.setColor(255,255,0);
                  g.drawLine(bx,by,ox,oy);
              }
          }

          if (showstats>199 && showstats<204) {

              for (int row=0;row<strHeight;row++) {

                  if (row<16) g.setColor(255-row*16,0,0);
                  else g.setColor(16,0,0);

                  g.drawLine(2,h-strHeight-2+row,(w-2)/(204-showstats),h-strHeight-2+row);
              }

              g.setColor(255,255,255);
              g.drawString(text.getOutput(740),w/2,h-strHeight-2,17);
          }
       }

       // loading screen

       if (start==-99 || start==-98)
       {
          if (radio_g!=null && note_g!=null)
          {
            g.drawImage(radio_g,w/2,h/2-60,17);
            g.setColor(255,255,255);

            g.drawImage(statusbar_o,w/2,h-68,17);

            g.drawImage(statusbar_m,w/2,h-68+9,17);
            g.drawImage(statusbar_m,w/2,h-68+9+10,17);
            g.drawImage(statusbar_m,w/2,h-68+9+10+10,17);
            g.drawImage(statusbar_u,w/2,h-68+9+10+10+10,17);

            if (playsound)
            {
            g.setClip(0,0,w,h);

            g.clipRect(w/2-42,h-68+6,28,39);

            g.drawImage(note_g,w/2-42-28,h-62,20);

            g.setClip(0,0,w,h);

            g.clipRect(w/2+14,h-68+6,28,39);

            g.drawImage(note_g,w/2+14-56,h-62,20);

            g.setClip(0,0,w,h);
            }
            else
            {
            g.setClip(0,0,w,h);

            g.clipRect(w/2-42,h-68+6,28,39);
            g.drawImage(note_g,w/2-42,h-62,20);

            g.setClip(0,0,w,h);

            g.clipRect(w/2+14,h-68+6,28,39);
            g.drawImage(note_g,w/2+14-84,h-62,20);

            g.setClip(0,0,w,h);
            }
          }

          g.setColor(255,255,255);

          g.drawRect(0,h-13,w-1,11);

          g.setColor(127,127,127);

          g.fillRect(2,h-11,(w-4)*loadprocess/9,8);
       } // Loading

       if (start==10 || start==11 || start==12 || start==13) {

          drawGrid(g);

          if (start==13) drawCinematics(g);
       }

       // dialogue text

       if (lines_of_text_remain >0)
       {
           if (lines_of_text_remain<=maxtextitems && anzahl_antworten>0)
           {
               int x1=antworten_zeile[antworten_auswahl]%maxtextitems;
               int x2=(antworten_zeile[antworten_auswahl+1]-1)%maxtextitems+1;

               int pv2;

               // highlight the selected answer
               for (pv2=0;pv2<(x2-x1);pv2++)
               for (int pv=0;pv<=w/64;pv++)
                   g.drawImage(talkbalken_g,pv*64,strHeight*(x1+1)-2+pv2*strHeight,20);

               g.setColor(0,0,0);

               g.drawLine(0,strHeight*(x1+1)-2,w,strHeight*(x1+1)-2);

               g.drawLine(0,strHeight*(x1+1)-2+strHeight*(x2-x1),w,strHeight*(x1+1)+strHeight*(x2-x1)-2);
           }

           g.setColor(200,200,200);

           if (start!=13) {

              for (int pv=lines_of_text;pv<lines_of_text+maxtextitems;pv++)
              if (pv<40) {
                   drawString(g,textoutput[pv],w/2,strHeight*(pv-lines_of_text+1),1);
              }
           } else {

              for (int pv=lines_of_text;pv<lines_of_text+cineScreenTextItems;pv++)
              if (pv<40) {
                   drawString(g,textoutput[pv],w/2,strHeight*(pv-lines_of_text+1)+cineScreenTextOffset-10,1);
              }
           }

           if (lines_of_text_remain>maxtextitems) {
           drawString(g,"5: "+text.getOutput(750),w/2,h-strHeight-2,1);
           } else {
           drawString(g,"5: "+text.getOutput(751),w/2,h-strHeight-2,1);
           }
       }
  }

  private void unloadAmmo(int nr) {
    if ((items[nr][0]>=10) && (items[nr][0]<40)) {
      int ammoType=(weapons[items[nr][0]-10][4]%10)+70;
      additem((byte)ammoType,(byte)0,(byte)ranged_ammo,(byte)0);
      ranged_ammo=0;
    }
  }

  private byte loadAmmo(int nr)
  {
    byte ergebnis=1;
    if ((items[nr][0]>=10) && (items[nr][0]<40)) {
      int slot=hasitem((byte)(70+(weapons[items[nr][0]-10][4]%10)),(byte)0,(byte)1);
      if ((slot>0) && (slot<100)) {
        int amount=items[slot][2]+(items[slot][3]*100);
        if (amount>=weapons[items[nr][0]-10][6]-ranged_ammo) {
          removeitem(slot,weapons[items[nr][0]-10][6]-ranged_ammo);
          ranged_ammo=weapons[items[nr][0]-10][6];
        }
        else {
          removeitem(slot,amount);
          ranged_ammo=ranged_ammo+amount;
        }
      showMessage(556);
      must_wait=must_wait+8;      
      }
      else {
        ergebnis=-99;
        showMessage(552);
        player_use_bow=0;
      }
    }
    return ergebnis;
  }

  private void autoammo() {}

  public void writemap(int x, int y, int wert) {
    landkarte[x][y]=(byte)wert;
  }

  public int readmap(int x, int y) {
    int wert=0;
    wert=landkarte[x][y];
    return wert;
  }

  public void prepareTextoutput(int nr) {
    int zeile=0,zeilenbuchstabe=0,zeilenbuchstabe_start=0,gesamtbuchstabe=0,last_breakline=0,strW=0;
    String dertext;
    dertext=text.getOutput(nr);
    for (zeile=0;zeile<40;zeile++) {
      textoutput[zeile]="";
    }
    zeile=0;
    while (zeilenbuchstabe<dertext.length()-1) {
      zeilenbuchstabe++;
      strW=getWidth(dertext.substring(zeilenbuchstabe_start,zeilenbuchstabe));
      if ((strW<w-6) && (zeilenbuchstabe!=dertext.length()-1)) {
        if (dertext.charAt(zeilenbuchstabe)==' ') {
          last_breakline=zeilenbuchstabe+1;
        }
      }
      else {
        if (zeilenbuchstabe==dertext.length()-1) {
          last_breakline=zeilenbuchstabe+1;
        }
        if (last_breakline==zeilenbuchstabe_start) {
          last_breakline=zeilenbuchstabe+1;
        }
        textoutput[zeile]=dertext.substring(zeilenbuchstabe_start,last_breakline-1);
        zeilenbuchstabe=last_breakline;
        zeilenbuchstabe_start=last_breakline;
        zeile++;
        if (zeile>39) {zeile=39;}
      }
    }
    lines_of_text=0;
    lines_of_text_remain=zeile;
    anzahl_antworten=0;
  }

   /*
   * Builds the dialogue text and the answer options for speaker nr
   */
   public void prepareQuestoutput(int nr)
   {

      int zeile = 0;
      int zeilenbuchstabe = 0;
      int zeilenbuchstabe_start = 0;
      int gesamtbuchstabe = 0;
      int last_breakline = 0;
      int strW = 0;
      String dertext = "";

      int upcounter = 0;

      anzahl_antworten=0;

      redner_nr=nr;

      int text_nr=90;
      if(nr>=10 && nr<=15)
      {
         text_nr=310+nr;

         if(gtrigger[nr]==0 && gtrigger[16]>1 && hasitem((byte)101,(byte)0,(byte)1)<100 )
         {
            antworten_nr[anzahl_antworten]=339; anzahl_antworten++;
         }
         if(gtrigger[nr]==1)
         {
            text_nr=326;
            gtrigger[nr]=2;
         }
      }


      if(nr==16)
      {
         if(gtrigger[16]==0) {text_nr=130; antworten_nr[anzahl_antworten]=330; anzahl_antworten++;}
         if(gtrigger[16]==1) {text_nr=131; antworten_nr[anzahl_antworten]=331; anzahl_antworten++;}
         if(gtrigger[16]==2)
         {
            text_nr=497;
            if(gtrigger[10]>0 && gtrigger[11]>0 && gtrigger[12]>0 && gtrigger[13]>0 && gtrigger[14]>0 && gtrigger[15]>0) {
               antworten_nr[anzahl_antworten]=332; anzahl_antworten++;
            }
         }
         if(gtrigger[16]==3) {text_nr=132; antworten_nr[anzahl_antworten]=333; anzahl_antworten++;}
         if(gtrigger[16]==4) {text_nr=133; antworten_nr[anzahl_antworten]=334; anzahl_antworten++;}
         if(gtrigger[16]==5) {text_nr=134; antworten_nr[anzahl_antworten]=335; anzahl_antworten++;}
         if(gtrigger[16]==6) {text_nr=135; antworten_nr[anzahl_antworten]=336; anzahl_antworten++;}
         if(gtrigger[16]==7) {
            text_nr=497;
            if(hasitem((byte)102,(byte)0,(byte)10)<100)
            { antworten_nr[anzahl_antworten]=337; anzahl_antworten++;}
         }
         if(gtrigger[16]==8)
         {
            text_nr=136; antworten_nr[anzahl_antworten]=329; anzahl_antworten++;
            antworten_nr[anzahl_antworten]=338; anzahl_antworten++;
         }
      }

      if(nr==17)
      {
         if(gtrigger[17]==0)
         {
            text_nr=110;
            antworten_nr[anzahl_antworten]=300; anzahl_antworten++;
         }

         if(gtrigger[17]==1)
         {
            text_nr=111;
            antworten_nr[anzahl_antworten]=301; anzahl_antworten++;
         }
         
         if(gtrigger[17]==2)
         {
            text_nr=112;
            antworten_nr[anzahl_antworten]=302; anzahl_antworten++;
         }
         if(gtrigger[17]==4)
         {
            text_nr=497;
            if(gtrigger[18]>6) {antworten_nr[anzahl_antworten]=313; anzahl_antworten++;}
            if(gtrigger[18]>12) {antworten_nr[anzahl_antworten]=315; anzahl_antworten++;}
         }


         if(gtrigger[17]==3)
         {
            text_nr=113;
            gtrigger[17]=4;
         }
         if(gtrigger[17]==5)
         {
            text_nr=122;
            antworten_nr[anzahl_antworten]=314; anzahl_antworten++;
            gtrigger[17]=4;
         }
      }

      if(nr==18)
      {
         if(gtrigger[18]==0)
         {
            text_nr=90;
            if(gtrigger[17]>=3) {antworten_nr[anzahl_antworten]=303; anzahl_antworten++;}
         }
         if(gtrigger[18]==1) {text_nr=115; antworten_nr[anzahl_antworten]=304; anzahl_antworten++;
                                                            antworten_nr[anzahl_antworten]=305; anzahl_antworten++; }
         if(gtrigger[18]==2) {text_nr=116; antworten_nr[anzahl_antworten]=304; anzahl_antworten++;
                                                            antworten_nr[anzahl_antworten]=306; anzahl_antworten++; }
         if(gtrigger[18]==3) {text_nr=117; antworten_nr[anzahl_antworten]=304; anzahl_antworten++;
                                                            antworten_nr[anzahl_antworten]=307; anzahl_antworten++; }
         if(gtrigger[18]==4) {text_nr=118; antworten_nr[anzahl_antworten]=304; anzahl_antworten++;
                                                            antworten_nr[anzahl_antworten]=308; anzahl_antworten++; }
         if(gtrigger[18]==5) {text_nr=119; antworten_nr[anzahl_antworten]=304; anzahl_antworten++;
                                                            antworten_nr[anzahl_antworten]=316; anzahl_antworten++; }
         if(gtrigger[18]==6)
         {
            text_nr=497;
            if(hasitem((byte)103,(byte)0,(byte)1)<100)
            {antworten_nr[anzahl_antworten]=311; anzahl_antworten++; }
         }
         if(gtrigger[18]==7) {text_nr=120; antworten_nr[anzahl_antworten]=309; anzahl_antworten++;
                                                            antworten_nr[anzahl_antworten]=310; anzahl_antworten++; }
         if(gtrigger[18]==8) {text_nr=116; antworten_nr[anzahl_antworten]=309; anzahl_antworten++;
                                                            antworten_nr[anzahl_antworten]=306; anzahl_antworten++; }
         if(gtrigger[18]==9) {text_nr=117; antworten_nr[anzahl_antworten]=309; anzahl_antworten++;
                                                            antworten_nr[anzahl_antworten]=307; anzahl_antworten++; }
         if(gtrigger[18]==10) {text_nr=118; antworten_nr[anzahl_antworten]=309; anzahl_antworten++;
                                                            antworten_nr[anzahl_antworten]=308; anzahl_antworten++; }
         if(gtrigger[18]==11) {text_nr=119; antworten_nr[anzahl_antworten]=309; anzahl_antworten++;
                                                         antworten_nr[anzahl_antworten]=316; anzahl_antworten++; }
         if(gtrigger[18]==12)
         {
            text_nr=497;
            if(hasitem((byte)104,(byte)0,(byte)1)<100){
               antworten_nr[anzahl_antworten]=312; anzahl_antworten++;
                                                        }
         }
         if(gtrigger[18]==14)
         {
            if(zufall(10)==0) text_nr=125;
         }
         if(gtrigger[18]==13)
         {
            text_nr=121;
            
            gtrigger[18]=14;
         }

      }




      if(nr==19)
      {
         if(gtrigger[19]==0) { text_nr=140; antworten_nr[anzahl_antworten]=340; anzahl_antworten++; }
         if(gtrigger[19]==1) { text_nr=141; antworten_nr[anzahl_antworten]=341; anzahl_antworten++; }
         if(gtrigger[19]==2) { text_nr=142; antworten_nr[anzahl_antworten]=342; anzahl_antworten++; }
         if(gtrigger[19]==3) { text_nr=143; antworten_nr[anzahl_antworten]=343; anzahl_antworten++; }
         if(gtrigger[19]==5)
         {
            text_nr=497;
            if(level>1) {antworten_nr[anzahl_antworten]=344; anzahl_antworten++;}
         }
         if(gtrigger[19]==4)
         {
            text_nr=144;
            gtrigger[19]=5;
         }
      }

      if(nr==20)
      {
         if(gtrigger[20]==0) { text_nr=150; antworten_nr[anzahl_antworten]=350; anzahl_antworten++; }
         if(gtrigger[20]==1) { text_nr=151; antworten_nr[anzahl_antworten]=351; anzahl_antworten++; }
         if(gtrigger[20]==2) { text_nr=152; antworten_nr[anzahl_antworten]=352; anzahl_antworten++; }
         if(gtrigger[20]==3) { text_nr=153; antworten_nr[anzahl_antworten]=353; anzahl_antworten++; }
         if(gtrigger[20]==5)
         {
            text_nr=497;
            if(hasitem((byte)93,(byte)0,(byte)4)<100){
               antworten_nr[anzahl_antworten]=355; anzahl_antworten++;
            }
         }
         if(gtrigger[20]==4)
         {
            text_nr=154;
            gtrigger[20]=5;
            if(hasitem((byte)93,(byte)0,(byte)4)<100){
               antworten_nr[anzahl_antworten]=355; anzahl_antworten++;
            }
         }
         if(gtrigger[20]==6) { text_nr=155; antworten_nr[anzahl_antworten]=356; anzahl_antworten++; }
      }

      if(nr==21)
      {
         if(gtrigger[21]<8){
            text_nr=gtrigger[21]+160;
            antworten_nr[anzahl_antworten]=360+gtrigger[21]; anzahl_antworten++;
         }
         if(gtrigger[21]==8) text_nr=168;
         if(gtrigger[21]==9) { text_nr=169; antworten_nr[anzahl_antworten]=367; anzahl_antworten++; }
      }

      if(nr==22 || nr==23)
      {
         if(gtrigger[nr]==0) { text_nr=170+zufall(3);
            antworten_nr[anzahl_antworten]=370; anzahl_antworten++; }
         if(gtrigger[nr]==1) { text_nr=173;
            antworten_nr[anzahl_antworten]=373; anzahl_antworten++;
            antworten_nr[anzahl_antworten]=371; anzahl_antworten++; }
         if(gtrigger[nr]==2) { text_nr=174;
            antworten_nr[anzahl_antworten]=373; anzahl_antworten++;
            antworten_nr[anzahl_antworten]=372; anzahl_antworten++; }


      }



      if(nr==24)
      {
         if(gtrigger[nr]==0) { text_nr=190;
            antworten_nr[anzahl_antworten]=390; anzahl_antworten++; }
         if(gtrigger[nr]==1) { text_nr=191;
            antworten_nr[anzahl_antworten]=391; anzahl_antworten++; }
         if(gtrigger[nr]==2) { text_nr=192;
            antworten_nr[anzahl_antworten]=392; anzahl_antworten++; }
         if(gtrigger[nr]==3) { text_nr=193;
            antworten_nr[anzahl_antworten]=393; anzahl_antworten++; }
         if(gtrigger[nr]==4)
         {
            text_nr=497;
            if(hasitem((byte)105,(byte)0,(byte)10)<100) { antworten_nr[anzahl_antworten]=394; anzahl_antworten++; }
         }
         if(gtrigger[nr]==5) { text_nr=194;
            antworten_nr[anzahl_antworten]=395; anzahl_antworten++;
            antworten_nr[anzahl_antworten]=396; anzahl_antworten++;
            antworten_nr[anzahl_antworten]=397; anzahl_antworten++;
         }
      }

      if(nr==25)
      {
         if(gtrigger[nr]==0) { text_nr=180; antworten_nr[anzahl_antworten]=380; anzahl_antworten++; }
         if(gtrigger[nr]==1) { text_nr=181;
            antworten_nr[anzahl_antworten]=381; anzahl_antworten++;
            antworten_nr[anzahl_antworten]=382; anzahl_antworten++; }
         if(gtrigger[nr]==2) { text_nr=182;
            antworten_nr[anzahl_antworten]=383; anzahl_antworten++;
            antworten_nr[anzahl_antworten]=384; anzahl_antworten++; }
         if(gtrigger[nr]==3) { text_nr=183;
            antworten_nr[anzahl_antworten]=385; anzahl_antworten++;
            antworten_nr[anzahl_antworten]=386; anzahl_antworten++; }
         if(gtrigger[nr]==4) { text_nr=184;
            antworten_nr[anzahl_antworten]=387; anzahl_antworten++;
            antworten_nr[anzahl_antworten]=388; anzahl_antworten++; }
         if(gtrigger[nr]==5)
         {
            text_nr=497;
            if(gold>=5000) { antworten_nr[anzahl_antworten]=389; anzahl_antworten++; }
         }
         if(gtrigger[nr]==7) { text_nr=185; gtrigger[nr]++; }
         if(gtrigger[nr]==6) { text_nr=189; }
      }

      if(nr==26)
      {
         if(gtrigger[25]<7) text_nr=403+zufall(3);
         else text_nr=406+zufall(4);
      }

      if(nr==27)
      {
         if(gtrigger[nr]<5) { text_nr=210+gtrigger[nr]; antworten_nr[anzahl_antworten]=420+gtrigger[nr]; anzahl_antworten++; }
         if(gtrigger[nr]==5) { text_nr=215; gtrigger[nr]++; }
         else if(gtrigger[nr]==6 || gtrigger[nr]==8 || gtrigger[nr]==10 || gtrigger[nr]==12)
         {
            text_nr=497;
            if(hasitem((byte)106,(byte)0,(byte)1)<100) {
               antworten_nr[anzahl_antworten]=425; anzahl_antworten++;
            }
         }
         else if(gtrigger[nr]==7 || gtrigger[nr]==9 || gtrigger[nr]==11) { text_nr=216; gtrigger[nr]++; }
         else if(gtrigger[nr]==13 || gtrigger[nr]==14)
         {
            text_nr=217;
         }
      }

      if(nr==28)
      {
         if(gtrigger[nr]==0) { text_nr=200; antworten_nr[anzahl_antworten]=410; anzahl_antworten++; }
         if(gtrigger[nr]==1) { text_nr=201;
            antworten_nr[anzahl_antworten]=411; anzahl_antworten++;
            antworten_nr[anzahl_antworten]=412; anzahl_antworten++; }
         if(gtrigger[nr]==2) { text_nr=202;
            antworten_nr[anzahl_antworten]=412; anzahl_antworten++;
            antworten_nr[anzahl_antworten]=413; anzahl_antworten++; }
         if(gtrigger[nr]==3) { text_nr=203;
            antworten_nr[anzahl_antworten]=411; anzahl_antworten++;
            antworten_nr[anzahl_antworten]=413; anzahl_antworten++; }
         if(gtrigger[nr]==4) { text_nr=204; gtrigger[nr]++; checkGTrigger();}
      }
      if(nr==29)
      {
         text_nr=205+zufall(3);
      }


      if(nr==30)
      {
         if(gtrigger[nr]<9) { text_nr=220+gtrigger[nr]; antworten_nr[anzahl_antworten]=430+gtrigger[nr]; anzahl_antworten++; }
         if(gtrigger[nr]==9 || gtrigger[nr]==11)
         {
            text_nr=497;
            if(gtrigger[27]==13) {
               antworten_nr[anzahl_antworten]=439; anzahl_antworten++;
            }
            if(hasitem((byte)107,(byte)0,(byte)1)<100) {
               antworten_nr[anzahl_antworten]=440; anzahl_antworten++;
            }
         }
         if(gtrigger[nr]==10) { text_nr=229; gtrigger[nr]++; }
         if(gtrigger[nr]==12) { text_nr=230;
            antworten_nr[anzahl_antworten]=441; anzahl_antworten++; }
         if(gtrigger[nr]==13) { text_nr=231;
            antworten_nr[anzahl_antworten]=442; anzahl_antworten++; }
      }

      if(nr==31)
      {
         if(gtrigger[nr]==0) { text_nr=235; antworten_nr[anzahl_antworten]=445; anzahl_antworten++; }
         if(gtrigger[nr]==1) { text_nr=236; antworten_nr[anzahl_antworten]=446; anzahl_antworten++; }
         if(gtrigger[nr]==2)
         {
            text_nr=497;
            if(getEnemy((byte)22,(byte)0)==0 && getEnemy((byte)22,(byte)1)==0) {
                antworten_nr[anzahl_antworten]=447; anzahl_antworten++; }
         }
         if(gtrigger[nr]==3) { text_nr=237; gtrigger[nr]++; }
      }

      if(nr==32)
      {
         if(gtrigger[nr]<4) { text_nr=240+gtrigger[nr]; antworten_nr[anzahl_antworten]=450+gtrigger[nr]; anzahl_antworten++; }
         if(gtrigger[nr]==4) { text_nr=244; gtrigger[nr]++; }
         else if(gtrigger[nr]==5) {
            text_nr=497;
            if(gtrigger[33]>0 && gtrigger[34]>0 && gtrigger[35]>0 && gtrigger[36]>0 && gtrigger[37]>0 && gtrigger[38]>0) {
               antworten_nr[anzahl_antworten]=454; anzahl_antworten++;
            }
         }
         else if(gtrigger[nr]==6) { text_nr=245; antworten_nr[anzahl_antworten]=455; anzahl_antworten++; }
         else if(gtrigger[nr]==7) { text_nr=246; gtrigger[nr]++; }
      }
      if(nr>=33 && nr<=38 && gtrigger[nr]==0) {
            text_nr=247+zufall(3);
            antworten_nr[anzahl_antworten]=456; anzahl_antworten++; 
        }

      if(nr==39)
      {
         if(gtrigger[nr]<5) { text_nr=250+gtrigger[nr]; antworten_nr[anzahl_antworten]=460+gtrigger[nr]; anzahl_antworten++; }
         if(gtrigger[nr]==5)
         {
            text_nr=497;
            if(hasitem((byte)108,(byte)0,(byte)1)<100) { antworten_nr[anzahl_antworten]=465; anzahl_antworten++; }
         }

         if(gtrigger[nr]==6) { text_nr=255; gtrigger[nr]++; }
         else if(gtrigger[nr]==7) {
            text_nr=497;
            if(hasitem((byte)108,(byte)0,(byte)1)<100) {
               antworten_nr[anzahl_antworten]=466; anzahl_antworten++;
            }
         }

         if(gtrigger[nr]==8) { text_nr=256; gtrigger[nr]++; }
         else if(gtrigger[nr]==9) { text_nr=497;
                                 if(hasitem((byte) 108,(byte)0,(byte)1)<100) { antworten_nr[anzahl_antworten]=467; anzahl_antworten++; } }

         if(gtrigger[nr]==10) { text_nr=257;
            gtrigger[nr]++;
            antworten_nr[anzahl_antworten]=468; anzahl_antworten++;
            antworten_nr[anzahl_antworten]=469; anzahl_antworten++; }
      }

      if(nr==40)
      {
         if(gtrigger[nr]<4) { text_nr=260+gtrigger[nr];
            antworten_nr[anzahl_antworten]=470+gtrigger[nr]; anzahl_antworten++; }
         if(gtrigger[nr]==4) {
            if(skills[9]<6) text_nr=264;
            if(skills[9]>5) text_nr=265;
            if(skills[9]>8) text_nr=266;
            antworten_nr[anzahl_antworten]=474; anzahl_antworten++;
            antworten_nr[anzahl_antworten]=475; anzahl_antworten++;
         }
         else if(gtrigger[nr]==5) { text_nr=267; gtrigger[nr]++; }
         else if(gtrigger[nr]==6) { text_nr=268; antworten_nr[anzahl_antworten]=476; anzahl_antworten++; }
         else if(gtrigger[nr]==7) { text_nr=269; antworten_nr[anzahl_antworten]=477; anzahl_antworten++; }
      }

      if(nr==41)
      {
         if(gtrigger[27]>12)
         {
            text_nr=481;
            if(hasitem((byte)109,(byte)0,(byte)1)<99) {
                antworten_nr[anzahl_antworten]=486; anzahl_antworten++;
            }
         }
         else text_nr=480;
      }
      if(nr==42) 
      {
          text_nr=481;
          antworten_nr[anzahl_antworten]=487; anzahl_antworten++;
      }
      if(nr==43) {
          text_nr=482;
          if(hasitem((byte)110,(byte)0,(byte)1)<99) {
            antworten_nr[anzahl_antworten]=488; anzahl_antworten++;
          }
      }
      if(nr==44) 
      {
          if(gtrigger[44]==0) {
              text_nr=483;
              antworten_nr[anzahl_antworten]=489; anzahl_antworten++;
          }
          if(gtrigger[44]==1) {
              text_nr=484;
              gtrigger[nr]++;
          } else if(gtrigger[44]==2) {
              text_nr=485;
          }
      }

     //letzte Antwort anhängen
      antworten_nr[anzahl_antworten]=498+upcounter;
      anzahl_antworten++;
      
      
      for(zeile=0;zeile<40;zeile++)textoutput[zeile]="";

      //Insert answers and prepare into dertext
      zeile=0;
      for(int e=0;e<=anzahl_antworten;e++)//Nun werden die Antworten in textoutput kopiert
      {

         if(e==0) dertext=text.getOutput(text_nr);
         if(e>0)
         {
            dertext=text.getOutput(antworten_nr[e-1]);
            antworten_zeile[e-1]=zeile;
         }

         zeilenbuchstabe=0;   //Counter: char number 0++
         zeilenbuchstabe_start=0;
         gesamtbuchstabe=0;
         last_breakline=0; //if <space>, set counter as last possible break line
         while(zeilenbuchstabe<dertext.length()-1)//gehe alle Buchstaben des aktuellen Textes durch
         {

            zeilenbuchstabe++;
            strW = getWidth( dertext.substring(zeilenbuchstabe_start, zeilenbuchstabe));

            //Bleib drin, weil noch nicht fertig ist
            if( (strW < (w-6)) && zeilenbuchstabe!=(dertext.length()-1) )
            {
               if( dertext.charAt(zeilenbuchstabe)==' ' )
                    last_breakline=zeilenbuchstabe+1;
            } else {

               //hier: Zeile beenden
               if(zeilenbuchstabe==(dertext.length()-1)) last_breakline=zeilenbuchstabe+1;//wenn man am ende ist
               
              //falls kein Leerzeichen in der Zeile gefunden wurde
               if(last_breakline==zeilenbuchstabe_start)
                  last_breakline=zeilenbuchstabe+1;
                  

               textoutput[zeile] = dertext.substring( zeilenbuchstabe_start,(last_breakline-1));
               zeilenbuchstabe=last_breakline; //now normal break-counter from previous space
               zeilenbuchstabe_start = last_breakline;
               
               zeile++;
               if(zeile>39) zeile=39;
            }
         }

         zeile++;

      }

      antworten_zeile[anzahl_antworten]=zeile;//Das item nach der letzten Zeile

      lines_of_text = 0; //Die oberste Zeile im Display
      lines_of_text_remain = zeile; //Bis zur letzten Zeile

      antworten_auswahl = 0;

      //Nun auf maxtextitems anpassen: passen die Antworten nicht mehr auf die Seite, beginnen sie auf der nächsten
      int i=antworten_zeile[anzahl_antworten]-antworten_zeile[0];
      int verschiebung = maxtextitems-(antworten_zeile[0]%maxtextitems);
      if( ((antworten_zeile[0]%maxtextitems)+i) > maxtextitems) {
        for(int e=antworten_zeile[anzahl_antworten]; e>=antworten_zeile[0]; e--) {
            textoutput[e+verschiebung]=textoutput[e];
        }
        for(int e = antworten_zeile[0]; e< antworten_zeile[0]+verschiebung; e++ )
        {
            textoutput[e]= "";
        }
        for(int e=0;e<=anzahl_antworten;e++)
        {
            antworten_zeile[e] += verschiebung;
        }
        lines_of_text_remain += verschiebung;
      }

   }//prepareQuestoutput

    public void prepareQuestlogoutput(){
       int zeile=0;
       int zeilenbuchstabe=0;
       int zeilenbuchstabe_start=0;
       int gesamtbuchstabe=0;
       int last_breakline=0;
       int strW=0;
       String dertext="";
       int dastext;
       int upcounter=0;
       anzahl_antworten=0;
       dastext=653;

       if(gtrigger[0]==0){ antworten_nr[anzahl_antworten]=1000; anzahl_antworten++;}
       if(gtrigger[0]==1){ antworten_nr[anzahl_antworten]=1008; anzahl_antworten++;}
       if(gtrigger[0]==2){ antworten_nr[anzahl_antworten]=1009; anzahl_antworten++;}
       if(gtrigger[0]==3){ antworten_nr[anzahl_antworten]=1010; anzahl_antworten++;}
       if(gtrigger[16]>0 && gtrigger[16]<3){ antworten_nr[anzahl_antworten]=1001; anzahl_antworten++; }
       if(gtrigger[16]>2 && gtrigger[16]<8){ antworten_nr[anzahl_antworten]=1002; anzahl_antworten++; }
       if(gtrigger[17]>2 && gtrigger[18]<13){  antworten_nr[anzahl_antworten]=1003; anzahl_antworten++; }
       if(gtrigger[18]>0 && gtrigger[18]<7){   antworten_nr[anzahl_antworten]=1004; anzahl_antworten++; }
       if(gtrigger[18]>6 && gtrigger[18]<13){  antworten_nr[anzahl_antworten]=1005; anzahl_antworten++; }
       if(gtrigger[19]>1 && gtrigger[19]<6){  antworten_nr[anzahl_antworten]=1006; anzahl_antworten++; }
       if(gtrigger[20]>1 && gtrigger[20]<6){  antworten_nr[anzahl_antworten]=1007; anzahl_antworten++; }
       if(gtrigger[27]>4 && gtrigger[27]<13){ antworten_nr[anzahl_antworten]=1011; anzahl_antworten++; }
       if(gtrigger[24]>2 && gtrigger[24]<5){ antworten_nr[anzahl_antworten]=1012; anzahl_antworten++; }
       if(gtrigger[31]>1 && gtrigger[31]<3){  antworten_nr[anzahl_antworten]=1013; anzahl_antworten++; }
       if(gtrigger[32]>3 && gtrigger[32]<6){  antworten_nr[anzahl_antworten]=1014; anzahl_antworten++; }
       if(gtrigger[39]<6 && gtrigger[32]>5){  antworten_nr[anzahl_antworten]=1015; anzahl_antworten++; }
       if(gtrigger[39]>4 && gtrigger[39]<10){  antworten_nr[anzahl_antworten]=1016; anzahl_antworten++; }
       if(gtrigger[25]>3 && gtrigger[25]<6){  antworten_nr[anzahl_antworten]=1017; anzahl_antworten++; }
       if(gtrigger[40]>4 && gtrigger[40]<8){  antworten_nr[anzahl_antworten]=1018; anzahl_antworten++; }

       for(zeile=0;zeile<40;zeile++) textoutput[zeile]="";
       zeile=0;

       for(int e=0; e<=anzahl_antworten; e++){
         if (e==0) dertext=text.getOutput(dastext)+" ";
         if (e>0) dertext=text.getOutput(antworten_nr[e-1]);
         zeilenbuchstabe=0;
         zeilenbuchstabe_start=0;
         gesamtbuchstabe=0;
         last_breakline=0;
         // word wrap: break lines at the last space that still fits the screen width
         while(zeilenbuchstabe<dertext.length()-1){
         zeilenbuchstabe++;
         strW=getWidth(dertext.substring(zeilenbuchstabe_start,zeilenbuchstabe));
         if (strW<w-6 && zeilenbuchstabe!=dertext.length()-1) {
          if(dertext.charAt(zeilenbuchstabe)==' ')last_breakline=zeilenbuchstabe+1;
          continue;
         }else{
           if(zeilenbuchstabe==dertext.length()-1)last_breakline=zeilenbuchstabe+1;
           if(last_breakline==zeilenbuchstabe_start)last_breakline=zeilenbuchstabe+1;
           textoutput[zeile]=dertext.substring(zeilenbuchstabe_start,last_breakline-1);
           zeilenbuchstabe=last_breakline;
           zeilenbuchstabe_start=last_breakline;
           zeile++;
           if(zeile>39)zeile=39;
          }
         }
       zeile++;
       }
          lines_of_text=0;
        lines_of_text_remain=zeile;
        anzahl_antworten=0;
    }

    private void antwortAuswerten(int nr){
       anzahl_antworten=0;
      if(nr==339){
       gtrigger[redner_nr]++;
       removeitem(hasitem((byte)101,(byte)0,(byte)1),1);
       prepareQuestoutput(redner_nr);
      }
      if(nr==330 || nr==331){
       gtrigger[redner_nr]++;
       if(nr==330)prepareQuestoutput(redner_nr);
       if(nr==331)start=1;
      }
      if(nr>=332 && nr<=335){
       gtrigger[redner_nr]++;
       prepareQuestoutput(redner_nr);
       if(nr==332) showAndAddXP(25);
      }
      if(nr==336){
       gtrigger[redner_nr]++;
       start=1;
       showAndAddItem((byte)80,(byte)3,(byte)0,(byte)0);
      }
      if(nr==337){
       gtrigger[redner_nr]++;
       prepareQuestoutput(redner_nr);
      }

      if(nr==329){
       gtrigger[redner_nr]++;
       showAndAddGold(100);
       showAndAddXP(100);
       removeitem(hasitem((byte)102,(byte)0,(byte)1),10);
       start=1;
      }
      if(nr==338){
       gtrigger[redner_nr]++;
       showAndAddItem((byte)73,(byte)0,(byte)40,(byte)0);
       showAndAddXP(100);
       removeitem(hasitem((byte)102,(byte)0,(byte)1),10);
       start=1;
      }

      if(nr==300 || nr==301 || nr==302){
       gtrigger[redner_nr]++;
       prepareQuestoutput(redner_nr);
      }
      if(nr==303 || nr==304){
       gtrigger[redner_nr]++;
       if(nr==303)prepareQuestoutput(redner_nr);
       if(nr==304)start=1;
      }
      if(nr==305 || nr==306 || nr==307 || nr==308 || nr==310){
       gtrigger[redner_nr]++;
       prepareQuestoutput(redner_nr);
      }
      if(nr==316){
       gtrigger[redner_nr]-=3;
       prepareQuestoutput(redner_nr);
      }
      if(nr==304){
       gtrigger[redner_nr]=6;
       start=1;
      }
      if(nr==309){
       gtrigger[redner_nr]=12;
       start=1;
      }
      if(nr==311){
       gtrigger[redner_nr]=7;
       removeitem(hasitem((byte)103,(byte)0,(byte)1),1);
       checkGTrigger();
       prepareQuestoutput(redner_nr);
      }
      if(nr==312){
       gtrigger[redner_nr]=13;
       removeitem(hasitem((byte)104,(byte)0,(byte)1),1);
       checkGTrigger();
       prepareQuestoutput(redner_nr);
       showAndAddXP(50);
      }
      if(nr==313){
       gtrigger[redner_nr]++;
       prepareQuestoutput(redner_nr);
      }
      if(nr==314){
       start=1;
      }
      if(nr==315){
       gtrigger[redner_nr]=6;
       checkGTrigger();
       selectitem=0;
       previous_selectitem=0;
       createOutputlist(11);
       showstats=1;
       showpage=5;
       pressed=0;
       infoshow=0;
       start=1;
      }
      if(nr==340 || nr==341 || nr==342 || nr==343){
       gtrigger[redner_nr]++;
       prepareQuestoutput(redner_nr);
      }
      if(nr==344 || nr==356){
       gtrigger[redner_nr]=6;
       checkGTrigger();
       selectitem=0;
       previous_selectitem=0;
       createOutputlist(20);
       showstats=1;
       showpage=5;
       pressed=0;
       infoshow=0;
       start=1;
      }
      if(nr==350 || nr==351 || nr==352 || nr==353){
       gtrigger[redner_nr]++;
       prepareQuestoutput(redner_nr);
      }
      if(nr==355){
       gtrigger[redner_nr]++;
       removeitem(hasitem((byte)93,(byte)0,(byte)1),4);
       prepareQuestoutput(redner_nr);
      }
      if(nr>=360 && nr<=366){
       gtrigger[redner_nr]++;
       prepareQuestoutput(redner_nr);
      }
      if(nr==367){
       gtrigger[redner_nr]=8;
       start=1;
       countdown=60*60;
      }

      if(nr==370 || nr==371){
       gtrigger[redner_nr]++;
       prepareQuestoutput(redner_nr);
      }
      if(nr==373){
       gtrigger[redner_nr]=0;
       start=1;
      }

      if(nr==372){
       gtrigger[redner_nr]=0;
       for(int e=14; e<=15; e++){
        kartenobject[e][2]=4;
        kartenobject[e][3]=3;
        kartenobject[e][4]=(byte)(enemy[4][0]*(level*2+3+schwierigkeit*2)/6%100);
        kartenobject[e][5]=(byte)(enemy[4][0]*(level*2+3+schwierigkeit*2)/6/100*4);
        kartenobject[e][5]+=3;
       }
       start=1;
      }
      if(nr==380 || nr==381 || nr==383 || nr==385){
       gtrigger[redner_nr]++;
       prepareQuestoutput(redner_nr);
      }
      if(nr==387){
       gtrigger[redner_nr]++;
       start=1;
      }

      if(nr==382 || nr==384 || nr==386 || nr==388){
       gtrigger[redner_nr]=6;
       prepareQuestoutput(redner_nr);
      }

      if(nr==389){
       gtrigger[redner_nr]=7;
       prepareQuestoutput(redner_nr);
       showAndAddXP(1000);
       gold-=5000;
      }

      if(nr==390 || nr==391 || nr==392){
       gtrigger[redner_nr]++;
       prepareQuestoutput(redner_nr);
      }
      if(nr==393){
       gtrigger[redner_nr]++;
       start=1;
      }

      if(nr==394){
       removeitem(hasitem((byte)105,(byte)0,(byte)10),10);
       gtrigger[redner_nr]++;
       prepareQuestoutput(redner_nr);
      }
      if(nr==395){
       gtrigger[redner_nr]++;
       showAndAddGold(500);
       showAndAddXP(350);
       start=1;
      }
      if(nr==396){
       gtrigger[redner_nr]++;
       showAndAddItem((byte)24,(byte)1,(byte)0,(byte)0);
       showAndAddXP(350);
       start=1;
      }
      if(nr==397){
       gtrigger[redner_nr]++;
       showAndAddItem((byte)77,(byte)0,(byte)20,(byte)0);
       showAndAddXP(350);
       start=1;
      }

      if(nr==410){
       gtrigger[redner_nr]++;
       prepareQuestoutput(redner_nr);
      }

      if(nr==411){
       gtrigger[redner_nr]=2;
       prepareQuestoutput(redner_nr);
      }
      if(nr==412){
       gtrigger[redner_nr]=3;
       prepareQuestoutput(redner_nr);
      }
      if(nr==413){
       gtrigger[redner_nr]=4;
       prepareQuestoutput(redner_nr);
      }

      if((nr>=420 && nr<=424)){
       gtrigger[redner_nr]++;
       prepareQuestoutput(redner_nr);
      }

      if(nr==425){
        removeitem(hasitem((byte)106,(byte)0,(byte)1),1);
       gtrigger[redner_nr]++;
       prepareQuestoutput(redner_nr);
       showAndAddXP(400);
      }

      if(nr>=430 && nr<=437){
       gtrigger[redner_nr]++;
       gtrigger[0]=2;
       prepareQuestoutput(redner_nr);
      }
      if(nr==438){
       gtrigger[redner_nr]++;
       start=1;
      }
      if(nr==439){
       gtrigger[redner_nr]++;
       gtrigger[27]=14;
       prepareQuestoutput(redner_nr);
       showAndAddXP(600);
      }



      if(nr==440){
       removeitem(hasitem((byte)107,(byte)0,(byte)1),1);
       gtrigger[redner_nr]++;
       prepareQuestoutput(redner_nr);
       showAndAddXP(600);
      }
      if(nr==441){
       gtrigger[redner_nr]++;
       prepareQuestoutput(redner_nr);
      }
      if(nr==442){
       gtrigger[redner_nr]++;
       gtrigger[0]=3;
       showAndAddItem((byte)109,(byte)0,(byte)1,(byte)0);
       start=1;
      }

      if(nr==445){
       gtrigger[redner_nr]++;
       prepareQuestoutput(redner_nr);
      }
      if(nr==446){
       gtrigger[redner_nr]++;
       showAndAddItem((byte)80,(byte)3,(byte)1,(byte)0);
       start=1;
      }
      if(nr==447){
       showAndAddXP(250);
       gtrigger[redner_nr]++;
       prepareQuestoutput(redner_nr);
      }
      if(nr>=450 && nr<=455){
       gtrigger[redner_nr]++;
       prepareQuestoutput(redner_nr);
       if(nr==455)showAndAddItem((byte)108,(byte)0,(byte)1,(byte)0);
       if(nr==455)showAndAddXP(250);
      }
      if(nr==456){
       showAndAddXP(50);
       gtrigger[redner_nr]++;
       checkGTrigger();
       start=1;
      }

      if(nr>=460 && nr<=463){
       gtrigger[redner_nr]++;
       prepareQuestoutput(redner_nr);
      }
      if(nr==464){
       gtrigger[redner_nr]++;
       start=1;
      }
      if(nr==465){
       removeitem(hasitem((byte)108,(byte)0,(byte)1),1);
       showAndAddXP(100);
       showAndAddGold(200);
       gtrigger[redner_nr]++;
       prepareQuestoutput(redner_nr);
       checkGTrigger();
      }
      if(nr==466){
       removeitem(hasitem((byte)108,(byte)0,(byte)1),1);
       showAndAddXP(250);
       showAndAddItem((byte)106,(byte)0,(byte)1,(byte)0);
       gtrigger[redner_nr]++;
       prepareQuestoutput(redner_nr);
       checkGTrigger();
      }
      if(nr==467){
       removeitem(hasitem((byte)108,(byte)0,(byte)1),1);
       showAndAddXP(500);
       gtrigger[redner_nr]++;
       prepareQuestoutput(redner_nr);
       checkGTrigger();
      }
      if(nr==468){
       showAndAddGold(1000);
       gtrigger[redner_nr]++;
       start=1;
      }
      if(nr==469){
       showAndAddItem((byte)32,(byte)1,(byte)0,(byte)0);
       gtrigger[redner_nr]++;
       start=1;
      }

      if(nr>=470 && nr<=473){
       gtrigger[redner_nr]++;
       prepareQuestoutput(redner_nr);
       if(nr==470)showAndAddItem((byte)107,(byte)0,(byte)1,(byte)0);
      }
      if(nr==474){
       start=1;
      }
      if(nr==475){
       // skill check: fails below 6, random chance from 6 to 8, always succeeds from 9
       if(skills[9]<6 || (skills[9]>5 && skills[9]<9 && zufall(8)>(skills[9]-6)*2) ){
        gtrigger[redner_nr]=99;
        spellanimkind=99;
        spellanim=4;
        checkGTrigger();
        start=1;
       }else{
        gtrigger[redner_nr]++;
        prepareQuestoutput(redner_nr);
        showAndAddXP(1000);
        checkGTrigger();
       }
      }
      if(nr==476){
       gtrigger[redner_nr]++;
       prepareQuestoutput(redner_nr);
      }
      if(nr==477){
       gtrigger[redner_nr]=8;
       checkGTrigger();
       selectitem=0;
       previous_selectitem=0;
       createOutputlist(20);
       showstats=1;
       showpage=5;
       pressed=0;
       infoshow=0;
       start=1;
      }
      if(nr==486){
       gtrigger[redner_nr]++;
       worldmap=70;
       enterNewMap(worldmap,(byte)6, (byte)25);
       updatePlayerStats();
       pressed=0;
       if(gtrigger[redner_nr]<2){
        setCinemode(5);
       }else{
        lines_of_text_remain=0;
       }
      }
      if(nr==487){
        worldmap=11;
        enterNewMap(worldmap,(byte)25, (byte)28);
       updatePlayerStats();
       pressed=0;
       lines_of_text_remain=0;
      }
     if(nr==488){
     pressed=0;
      setCinemode(6);
     }
     if(nr==489){
       gtrigger[redner_nr]++;
       checkGTrigger();
       prepareQuestoutput(redner_nr);
       countdown=60*100-10;
      }


      if(nr==498){
       start=1;
      }

      if(nr==499){
        start=1;
        gtrigger[redner_nr]+=50;
       }

      } //antwortAuswerten

 // Startet eine Filmsequenz: Text, Start- und Endzeile sowie Laufrichtung setzen -----------------------
     void setCinemode(int nr){
          releaseGraphics(1);
          this.cineSequence=nr;
          if (nr==0) {
              this.prepareTextoutput(1030);
              this.cineStart=1;
              this.cineEnd=200-cineScreenHeight;
              this.cineDirection=1;
          }
		  if (nr==1) {
              this.prepareTextoutput(1031);
              this.cineStart=200-cineScreenHeight;
              this.cineEnd=300-cineScreenHeight; 
              cineDirection=1;
          }
		  if (nr==2) {
              this.prepareTextoutput(1032);
              this.cineStart=300-cineScreenHeight; 
              this.cineEnd=400-cineScreenHeight; 
              cineDirection=1;
          }
		  if (nr==3) {
              this.prepareTextoutput(1033);
              this.cineStart=600; 
              this.cineEnd=600;  
              cineDirection=0;
          }
		  if (nr==4) {
              this.prepareTextoutput(1034);
              this.cineStart=400-cineScreenHeight; 
              cineEnd=300-cineScreenHeight; 
              cineDirection=-1;
          }
		  if (nr==5) {
              this.prepareTextoutput(1035);
              this.cineStart=260-cineScreenHeight; 
              cineEnd=65; 
              cineDirection=-1;
          }
		  if (nr==6) {
              this.prepareTextoutput(1036);
              this.cineStart=200-cineScreenHeight; 
              cineEnd=1; 
              cineDirection=-1;
          }
		  if (nr==7) {
              this.prepareTextoutput(1037);
              this.cineStart=1; 
              cineEnd=1; 
              cineDirection=0;
          }

          cineLine=cineStart;
          start=13;
     }

// Eingangsfunktion fuer Animationen ---------------------------------------------------------------------
     void drawCinematics(Graphics g){
               int f;
               if (cineSequence>=0){
                    for (int z=0;z<50;z++){
                         if ((cineObject[z][2]<=20) && (cineObject[z][2]!=0)) {
                         	f=zufall(3);
                              if (f<2) {cineObject[z][2]++;} //Regen: 0. val, 1. y-koord, 2. f-val
                         }
                         else{
                              f=zufall(3);
                              if (f==0){
                     	    	    cineObject[z][0]=zufall(w);
                                   cineObject[z][1]=zufall(140);
                                   cineObject[z][2]=1;
                              }
                         }	    
                    }
                    for (int z=50;z<100;z++){
                         if ((cineObject[z][2]<=15) && (cineObject[z][2]!=0)) cineObject[z][2]++; //Nebel: 0. val x-koord, 1. y-koord, 2. f-val
                         else{
                              f=zufall(4);
                              if (f==0){
                     	    	    cineObject[z][0]=zufall(w);
                                   cineObject[z][1]=zufall(90)+170;
                                   cineObject[z][2]=1;
                              }
                         }
                    }
                    if (cineSequence==6){
                         for (int z=100;z<150;z++){
                              if ((cineObject[z][2]<=3) && (cineObject[z][2]!=0)) cineObject[z][2]++; //rakete: 0. val x-koord, 1. y-koord, 2. f-val
                              else{
                                   f=zufall(3);
                                   if (f==0){
                                        cineObject[z][0]=w/2+zufall(100)-58;
                                        cineObject[z][1]=42+zufall(40);
                                        cineObject[z][2]=1;
                                   }
                              } 
                         }
                    }
               }
               //Hintergrundgrafik zeichnen
               g.setColor(0,0,0);
               g.drawLine(0,cineScreenOffset-1,w,cineScreenOffset-1);
               g.drawLine(0,cineScreenOffset+cineScreenHeight,w,cineScreenOffset+cineScreenHeight);
               g.clipRect(0,cineScreenOffset,w,cineScreenHeight);
               for(int b=-60;b<=cineScreenHeight;b++){
                    int x=b+cineLine;
                    if ((x>0)&&(x<100)){g.setColor(0,0,0);    g.drawLine(0,b+cineScreenOffset,w,b+cineScreenOffset);}//schwarz
                    if ((x>99)&&(x<200)) {g.setColor(x-100,x-100,x-100);   g.drawLine(0,b+cineScreenOffset,w,b+cineScreenOffset);}//erde-himmel
                    if ((x>199)&&(x<260)){g.setColor(x-100,x-100,x-100);/*graues bild*/  g.drawLine(0,b+cineScreenOffset,w,b+cineScreenOffset);}//erde-himmel
                    if (x==260) for (int s=-1;s<=w/72;s++) {
                         if (backgroundSand!=null) g.drawImage(backgroundSand,s*72,b+cineScreenOffset,20);
                         else loadGraphics(5);
                    }
                    if ((x>295)&&(x<300)){g.setColor(32,32,0);/*boden-planet*/      g.drawLine(0,b+cineScreenOffset,w,b+cineScreenOffset);}//erde-himmel mit helliger linie
                    if ((x==300)||(x==350)) for (int s=-1;s<=w/50;s++) {
                         if (backgroundEarth!=null) g.drawImage(backgroundEarth,s*50,b+cineScreenOffset,20);
                         else loadGraphics(5);
                    }
                    if ((x>300)&&(x<390)){int s=zufall(w);g.setColor(40+zufall(40),0,0);/*boden-planet*/  g.drawLine(s,b+cineScreenOffset,s+1,b+cineScreenOffset);}//erde-himmel
                    if ((x>389)&&(x<400)){g.setColor(32,32,0);/*boden-planet*/ if ((x==390)||(x==391)) g.setColor(0,0,0);      g.drawLine(0,b+cineScreenOffset,w,b+cineScreenOffset);}//erde-himmel mit helliger linie
                    if ((x>599)&&(x<800)) {g.setColor(32,32,32);/*planet*/ g.drawLine(0,b+cineScreenOffset,w,b+cineScreenOffset);}//planet-himmel

               }
               //Sequenzen zeichnen
               if (cineSequence>=0){
                    for (int z=0;z<50;z++){
                         if ((cineObject[z][1]>=cineLine)&&(cineObject[z][1]<=cineLine+cineScreenHeight)){
                              if (cineObject[z][2]<12) g.setColor(cineObject[z][2]*10,cineObject[z][2]*20,cineObject[z][2]*20);
                              else g.setColor(255-(cineObject[z][2]-11)*20,255-(cineObject[z][2]-11)*20,255-(cineObject[z][2]-11)*20);

                              g.drawLine(cineObject[z][0],cineObject[z][1]-cineLine+cineScreenOffset,cineObject[z][0],cineObject[z][1]-cineLine+cineScreenOffset);
                         }
                    }
               }
               if (cineSequence>=0){
                    for (int z=50;z<100;z++){
                         if ((cineObject[z][1]>=cineLine)&&(cineObject[z][1]<=cineLine+cineScreenHeight)){
                              f=cineObject[z][1]-100;
                              f=f+cineObject[z][2]-16;
                              g.setColor(f,f,f);

                              g.drawLine(cineObject[z][0]-cineObject[z][2],cineObject[z][1]-cineLine+cineScreenOffset-1,cineObject[z][0]+cineObject[z][2],cineObject[z][1]-cineLine+cineScreenOffset-1);
                              g.drawLine(cineObject[z][0]-cineObject[z][2]*2,cineObject[z][1]-cineLine+cineScreenOffset,cineObject[z][0]+cineObject[z][2]*2,cineObject[z][1]-cineLine+cineScreenOffset);
                              g.drawLine(cineObject[z][0]-cineObject[z][2],cineObject[z][1]-cineLine+cineScreenOffset+1,cineObject[z][0]+cineObject[z][2],cineObject[z][1]-cineLine+cineScreenOffset+1);
                         }
                    }
               }
               if (cineSequence==6){
                    for (int z=100;z<125;z++){
                         if ((cineObject[z][1]>=cineLine)&&(cineObject[z][1]<=cineLine+cineScreenHeight)){
                              g.clipRect(cineObject[z][0],cineObject[z][1]-cineLine+cineScreenOffset,16,16);
                              if ((cineObject[z][2]>0) && (cineObject[z][2]<4)) g.drawImage(feuer_a,cineObject[z][0],cineObject[z][1]-cineLine+cineScreenOffset-cineObject[z][2]*16+16,20);
                              g.setClip(0,cineScreenOffset,w,cineScreenHeight);
                         }
                    }
                    //raumschiffgrafik zeichnen
                    if (raumschiff_g!=null) g.drawImage(raumschiff_g,w/2,50-cineLine+cineScreenOffset,17);
                    else loadGraphics(2);
                    for (int z=125;z<150;z++){
                         if ((cineObject[z][1]>=cineLine)&&(cineObject[z][1]<=cineLine+cineScreenHeight)){
                              g.clipRect(cineObject[z][0],cineObject[z][1]-cineLine+cineScreenOffset,16,16);
                              if ((cineObject[z][2]>0) && (cineObject[z][2]<4)) g.drawImage(feuer_a,cineObject[z][0],cineObject[z][1]-cineLine+cineScreenOffset-cineObject[z][2]*16+16,20);
                              g.setClip(0,cineScreenOffset,w,cineScreenHeight);
                         }
                    }
               }
               //Shuttlegrafik zeichnen

               if (cineSequence==5){
                    if (shuttle_g!=null) g.drawImage(shuttle_g,w/2,cineScreenOffset+cineScreenHeight-58,17);
                    else loadGraphics(2);
               }
               //Bildelemente zeichnen
               for(int b=-50;b<=cineScreenHeight;b++){
                    int x=b+cineLine;
                    if ((x==50) && (cineSequence<6)){
                         if (raumschiff_g!=null) g.drawImage(raumschiff_g,w/2,b+cineScreenOffset,17);
                         else loadGraphics(2);
                    }
                    if (x==220) for (int s=-1;s<=w/20;s++) g.drawImage(busch1_g,s*20+10,b+cineScreenOffset+15,20);
                    if (x==223) for (int s=-1;s<=w/47;s++) g.drawImage(baum1_g,s*47-20,b+cineScreenOffset,20);
                    if (x==226) for (int s=-1;s<=w/19;s++) g.drawImage(baum1_g,s*19-10,b+cineScreenOffset,20);
                    if (x==230) for (int s=-1;s<=w/30;s++) g.drawImage(baum1_g,s*30-3,b+cineScreenOffset,20);
                    if (x==232) for (int s=-1;s<=w/57;s++) g.drawImage(baum1_g,s*57,b+cineScreenOffset,20);
                    if (x==259) for (int s=0;s<=3;s++) g.drawImage(digger4_g,s*20+w/2-30,b+cineScreenOffset,20);
                    if (x==356) for (int s=0;s<=w/25;s++) {
                         if (s%4>0) {
                              if ((monsteranim+s*7)%10<5) g.drawImage(digger1_g,s*25+5,b+cineScreenOffset,20);
                              else g.drawImage(digger0_g,s*25+10,b+cineScreenOffset+3,20);
                         }
                         else g.drawImage(digger4_g,s*25+5,b+cineScreenOffset+7,20);
                    }
                    if (x==600+cineScreenHeight/2){
                         if(karte_g!=null) g.drawImage(karte_g,w/2,b+cineScreenOffset,3);
                         else loadGraphics(3);
                    }
               }
               g.setClip(0, 0,w,h);

     }

     boolean showQuestFlag(int nr){
          boolean flag=false;
          if ((nr==30) && (gtrigger[nr]<14)) flag=true;
          if ((nr>=10) && (nr<=15) && (gtrigger[nr]==0) && (gtrigger[16]>0)) flag=true;
          if ((nr==16) && (gtrigger[nr]<8)) flag=true;

          if (nr==17)  flag=true;               
          if ((nr==18) && (gtrigger[17]>2) && (gtrigger[18]<13)) flag=true;
          if ((nr==19) && (gtrigger[19]<6)) flag=true;
          if ((nr==20) && (gtrigger[20]<6)) flag=true;
          if (nr==21)   flag=true;               
          if ((nr==24) && (gtrigger[24]<5)) flag=true;
          if ((nr==25) && (gtrigger[25]<6)) flag=true;
          if ((nr==27) && (gtrigger[27]<13)) flag=true;
          if ((nr==28) && (gtrigger[28]<4)) flag=true;
          if ((nr==31) && (gtrigger[31]<3)) flag=true;
          if ((nr==32) && (gtrigger[39]<6)) flag=true;
          if ((nr>=33) && (nr<=38))   flag=true;               
          if ((nr==39) && (gtrigger[39]<10))   flag=true;               
          if ((nr==40) && (gtrigger[40]<8)) flag=true;
          if ((nr==41) || (nr==42))   flag=true;               


          if (nr==43)   flag=true;               
          if ((nr==44) && (gtrigger[44]<1)) flag=true;
          return flag;     
     }

	// Spiel speichern
	private void savegame(int nr) {
		byte[] b=new byte[901];
	
		for (int i=0;i<10;i++) {
			int c=0;
			showstats=150+i;
			repaint(0,0,getWidth(),getHeight());
			serviceRepaints();
			try {
			
				// Teil 1: Inventar, Stats etc.
				if (i==0) {
					b[0]=(byte)(strength);
					b[1]=(byte)(dexterity);
					b[2]=(byte)(intelligence);
					b[3]=(byte)(endurance);
					b[4]=(byte)(experience/10000);
					b[5]=(byte)(experience%10000/100);
					b[6]=(byte)(experience%100);
					b[7]=(byte)(maxmanapoints_nat/100);
					b[8]=(byte)(maxmanapoints_nat%100);
					b[9]=(byte)(manapoints/100);
					b[10]=(byte)(manapoints%100);
					b[11]=(byte)(maxhitpoints_nat/100);
					b[12]=(byte)(maxhitpoints_nat%100);
					b[13]=(byte)(hitpoints/100);
					b[14]=(byte)(hitpoints%100);
					b[15]=(byte)(skillpoints%100);
					b[16]=(byte)(gold/10000);
					b[17]=(byte)(gold%10000/100);
					b[18]=(byte)(gold%100);
					b[19]=0;
					for (int xx=0;xx<20;xx++) b[20+xx]=(byte)skills[xx];
					for (int xx=0;xx<10;xx++) b[40+xx]=autopotion[xx];
					for (int xx=0;xx<7;xx++) b[50+xx]=equipped[xx];
					b[69]=(byte)(skillpoints/100);
					b[70]=worldmap;
					b[77]=(byte)x;
					b[78]=(byte)y;
					b[79]=(byte)xmap;
					b[80]=(byte)ymap;
					b[82]=(byte)level;
					b[83]=(byte)temperatur;
					b[84]=(byte)mintemperatur;
					b[85]=(byte)maxtemperatur;
					b[86]=(byte)niederschlag_chance;
					b[87]=(byte)xmapsize;
					b[88]=(byte)ymapsize;
					b[90]=(byte)poison;
					b[91]=(byte)schwierigkeit;
					b[92]=number_of_exits;
					b[93]=(byte)(countdown/100);
					b[94]=(byte)(countdown%100);
					b[95]=number_of_extraitems;
					b[96]=(byte)ranged_ammo;
					b[97]=(byte)melee_ammo;
					b[98]=(byte)ranged_max_ammo;
					b[99]=(byte)melee_max_ammo;
					for (int xx=0;xx<70;xx++) {
						b[100+xx*4]=items[xx][0];
						b[101+xx*4]=items[xx][1];
						b[102+xx*4]=items[xx][2];
						b[103+xx*4]=items[xx][3];
					}					
					for (int xx=0;xx<50;xx++)
						b[400+xx]=gtrigger[xx];
					for (int xx=0;xx<10;xx++) {
						for (int yy=0;yy<5;yy++) {
							b[500+xx*5+yy]=exits[xx][yy];
						}
					}
					c=600;
					}
					
				if (i>=1&&i<=2) // Monsterlisten
					for (int xx=0;xx<750;xx++) {
						b[c]=enemylist[xx+(i-1)*750];
						c++;
					}					
					
				if (i>=3&&i<=7) // Karte
					for (int yy=0+(i-3)*10;yy<10+(i-3)*10;yy++)
						for (int xx=0;xx<50;xx++) {
							b[c]=(byte)readmap(xx,yy);
							c++;
						}
								
				if (i==8) // Kartenobjekte
					for (int xx=0;xx<60;xx++)
						for (int yy=0;yy<7;yy++) {
							b[c]=kartenobject[xx][yy];
							c++;
						}
					
				// Teil 10: Handelsgegenstände
				if (i==9) {
					for (int xx=0;xx<4;xx++) // Handelsgegenstände
						for (int yy=0;yy<15;yy++) {
							b[c]=traderitems[xx][yy][0]; c++;
							b[c]=traderitems[xx][yy][1]; c++;
							b[c]=traderitems[xx][yy][2]; c++;
							b[c]=traderitems[xx][yy][3]; c++;
						}
					for (int xx=0;xx<4;xx++) // Händlernummern
						{ b[c]=trader_nr[xx]; c++; }
					for (int xx=0;xx<50;xx++)
						for (int yy=0;yy<3;yy++)
							{ b[c]=traderitems_left[xx][yy]; c++; }
					for (int xx=0;xx<10;xx++) // Zusatzgegenstände
						for (int yy=0;yy<7;yy++)
							{ b[c]=extraitems[xx][yy]; c++; }	
					for (int xx=0;xx<200;xx++)
						{ b[c]=extraitems_list[xx]; c++; }	
					}
					
				recordStore=RecordStore.openRecordStore("nuclearsave"+(i+nr*10),true);
				try {
					recordStore.setRecord(1,b,0,c);
				} catch (RecordStoreException rse) {
					recordStore.addRecord(b,0,c);
				}					
				recordStore.closeRecordStore();
				recordStore=null;
			} catch (RecordStoreException rse) { hitpoints=1; }
		}	
		
		b=null;
		showstats=0;		
		
	}

	// Spiel laden
	private boolean loadgame(int nr) {
		boolean return_value=true;
		byte[] b=new byte[901];

		for (int i=0;i<10;i++) {
			showstats=150+i;
			repaint(0,0,getWidth(),getHeight());
			serviceRepaints();
			int c=0;
			try {
				recordStore=RecordStore.openRecordStore("nuclearsave"+(i+nr*10),true);
				recordStore.getRecord(1,b,0);
				recordStore.closeRecordStore();
				recordStore=null;
				// Teil 1: Inventar, Stats etc.
				if (i==0) {
					strength=b[0];
					dexterity=b[1];
					intelligence=b[2];
					endurance=b[3];
					experience=b[4]*10000+b[5]*100+b[6];
					maxmanapoints_nat=b[7]*100+b[8];
					manapoints=b[9]*100+b[10];
					maxhitpoints_nat=b[11]*100+b[12];
					hitpoints=b[13]*100+b[14];
					skillpoints=b[15]+b[69]*100;
					gold=b[16]*10000+b[17]*100+b[18];
					for (int xx=0;xx<20;xx++) skills[xx]=b[20+xx];
					for (int xx=0;xx<10;xx++) autopotion[xx]=b[40+xx];
					for (int xx=0;xx<7;xx++) equipped[xx]=b[50+xx];
					worldmap=b[70];							
					x=b[77];
					y=b[78];
					xmap=b[79];
					ymap=b[80];
					level=b[82];
					temperatur=b[83];
					mintemperatur=b[84];
					maxtemperatur=b[85];
					niederschlag_chance=b[86];
					xmapsize=b[87];
					ymapsize=b[88];
					poison=b[90];
					schwierigkeit=b[91];
					number_of_exits=b[92];
					countdown=b[93]*100+b[94];
					number_of_extraitems=b[95];
					ranged_ammo=b[96];
					melee_ammo=b[97];
					ranged_max_ammo=b[98];
					melee_max_ammo=b[99];
					for (int xx=0;xx<70;xx++) {
						items[xx][0]=b[100+xx*4];
						items[xx][1]=b[101+xx*4];
						items[xx][2]=b[102+xx*4];
						items[xx][3]=b[103+xx*4];
						}					
					for (int xx=0;xx<50;xx++)
						gtrigger[xx]=b[400+xx];
					for (int xx=0;xx<10;xx++)
						for (int yy=0;yy<5;yy++)
							exits[xx][yy]=b[500+xx*5+yy];
					c=550;
					}
					
				if (i>=1&&i<=2) // Monsterlisten
					for (int xx=0;xx<750;xx++) {
						enemylist[xx+(i-1)*750]=b[c];
						c++;
					}					
					
				if (i>=3&&i<=7) // Karte
					for (int yy=0+(i-3)*10;yy<10+(i-3)*10;yy++)
						for (int xx=0;xx<50;xx++) {
							writemap(xx,yy,b[c]);
							c++;
						}
								
				if (i==8) for (int xx=0;xx<60;xx++) // Kartenobjekte
					for (int yy=0;yy<7;yy++) {
						kartenobject[xx][yy]=b[c];
						c++;
					}
					
				// Teil 10: Handelsgegenstände
				if (i==9) {
					for (int xx=0;xx<4;xx++) // Handelsgegenstände
						for (int yy=0;yy<15;yy++) {
							traderitems[xx][yy][0]=b[c]; c++;
							traderitems[xx][yy][1]=b[c]; c++;
							traderitems[xx][yy][2]=b[c]; c++;
							traderitems[xx][yy][3]=b[c]; c++;
						}	
					for (int xx=0;xx<4;xx++) // Händlernummern
						{ trader_nr[xx]=b[c]; c++; }
					for (int xx=0;xx<50;xx++)
						for (int yy=0;yy<3;yy++)
							{ traderitems_left[xx][yy]=b[c]; c++; }
					for (int xx=0;xx<10;xx++) // Zusatzgegenstände
						for (int yy=0;yy<7;yy++)
							{ extraitems[xx][yy]=b[c]; c++; }	
					for (int xx=0;xx<200;xx++)
						{ extraitems_list[xx]=b[c]; c++; }	
					}
					
			} catch (RecordStoreException rse) { i=19; return_value=false; }
		}		
			
		updatePlayerStats();
		b=null;
		return return_value;
	}

	public void savesettings() {
		bb[0]=(byte)gamespeed;
		bb[1]=0;
		if (playmusic(-2)) bb[2]=1; else bb[2]=0;
		if (invertcontrols) bb[3]=1; else bb[3]=0;
		try {
			try { RecordStore.deleteRecordStore("nuclearset"); } catch (RecordStoreException e) { }
			recordStore=RecordStore.openRecordStore("nuclearset",true);
			try {
				recordStore.setRecord(1,bb,0,4);
			} catch (RecordStoreException rse) {
				recordStore.addRecord(bb,0,4);
			}
			recordStore.closeRecordStore();
		} catch (RecordStoreException e) { }
	}

	public boolean loadsettings() {
		boolean c=true;
		try {
			recordStore=RecordStore.openRecordStore("nuclearset",true);
			recordStore.getRecord(1,bb,0);
			recordStore.closeRecordStore();
		} catch (RecordStoreException rse) { c=false; }
		if (c) {
			gamespeed=bb[0];
			if (bb[2]==1) playsound=true; else playsound=false;
			if (bb[3]==1) invertcontrols=true; else invertcontrols=false;
		}
		return c;
	}

	boolean playmusic(int nr) {
		boolean is_on=true;
		
		if (nr==-1) { sound.stop(); sound.sound_enabled=false; playsound=false; }
		else if (nr==0) {sound = new Mystic3Sound();}
		else if (nr==99) { sound.sound_enabled=true; playsound=true; }
		else if (nr>0) sound.play(nr);
		else if (nr==-2) is_on=sound.sound_enabled;
		
		return is_on;

	}

	public void processload() {
		loadprocess++;
	    repaint(0,0,getWidth(),getHeight());
	    serviceRepaints();
	}

}
