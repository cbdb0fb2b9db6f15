import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

class Mystic3Canvas extends Canvas implements Runnable  {
	
	private Mystic3Create mapcr;
	
	private int mapHeight;
	private byte worldmap;
		
	public byte exits[][];
	
	public byte number_of_exits;
	
	public byte extraitems[][];
	
	public byte number_of_extraitems;
	
	public byte extraitems_list[];
	
	public byte potenz[];
	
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
	
  private Image backgroundSand;
  private Image backgroundEarth;
  private Image backgroundMetall;
	
	private Image selectbalken_g; // equip, talk, switch etc
	private Image talkbalken_g;
	private Image equipbalken_g;
	
	private Image digger0_g; // digger zur darstellung, je ein Überlagerndes Image
	private Image digger1_g;
	private Image digger2_g;
	private Image digger3_g;
	private Image digger4_g;
	private Image digger5_g;
	private Image digger6_g;
	private Image digger7_g;
	private Image digger8_g;
	private Image digger9_g;
	private Image digger10_g;
	
	private Image menubar_o;
	private Image menubar_m;
	private Image menubar_u;
	
	private Image objects;
	
	private Image kompass;
	
	private Image monster[];
	private Image letters[];
	private Image hero[];
	private Image hero_a[];
	private Image feuer_a;
	private Image ziffern_g;
	private Image icons2_g;
	private Image icons_g;
	
	private Image karte_g;
	private Image titel_g;
	private Image wasser1_g;
	private Image wasser2_g;
	private Image wasserhoch_g;
	private Image wand2_g;
	private Image wand4_g;
	private Image wand5_g;
	private Image busch1_g;
	private Image baum1_g;
	private Image kaktus1_g;
	private Image boden1_g;
	private Image boden_var1_g;
	private Image boden_var2_g;
	private Image boden_var4_g;
	private Image boden_var3_g;
	private Image boden_var6_g;
	private Image boden_var7_g;
	private Image detail1_g;
	private Image detail2_g;
	private Image detail3_g;
	private Image detail4_g;
	private Image boden2_g;
	private Image boden_var12_g;
	private Image wellblech_lr;
	private Image wellblech_ou;
	private Image zaun_lr;
	private Image zaun_ou;
	private Image tuer_lr;
	private Image tuer_ou;
	private Image kraftfeld_lr;
	private Image kraftfeld_ou;
	private Image computer_g;
	private Image reaktor_g;
	private Image truhe_g;

	private Image schrank_g;
	private Image schrank2_g;
	private Image bett1_g;
	private Image bett2_g;
	private Image muell1_g;
	private Image muell2_g;
	
	private Image raumschiff_g;
	private Image shuttle_g;
	
	private Image fadenkreuz_g;
	
}
