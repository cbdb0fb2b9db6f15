import javax.microedition.lcdui.Canvas;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

class Mystic3Canvas extends Canvas implements Runnable {

	private Mystic3Sound sound;

	private RecordStore recordStore = null;

	private int x,y,xmap,ymap;
	
	private int showstats=0;
	
	private int schwierigkeit=1;
	
	private int hitpoints=40,maxhitpoints_nat=40;
	private int manapoints=10,maxmanapoints_nat=10;

	private int ranged_ammo=0,melee_ammo=1;
	private int ranged_max_ammo=0,melee_max_ammo=1;
	
	private int strength=10,dexterity=10,intelligence=10,endurance=10,poison=0;
	private int skillpoints=0;
	private int skills[];
	private byte items[][];
	private byte traderitems[][][],trader_nr[],traderitems_left[][];
	private byte equipped[];	// Inventarplätze für Ausrüstung
	private int level=1;
	private byte worldmap;
	private int experience=0;
	private int gold=100;
	private int countdown=0;
	private int xmapsize=50,ymapsize=50;
	public byte kartenobject[][];
	public int temperatur = 20;
	public int mintemperatur = -5;
	public int maxtemperatur = 5;
	public int niederschlag_chance = 60;
	private byte[] bb;
	public byte enemylist[];
	public byte exits[][];
	public byte number_of_exits;
	public byte extraitems[][];
	public byte number_of_extraitems;
	public byte extraitems_list[];
	public byte autopotion[];
	public byte gtrigger[];

	public int gamespeed=1;
	public boolean invertcontrols=false;
	public boolean playsound=true;
	public int loadprocess=0;

	// Spiel speichern
	private void savegame(int nr) {
		int l=0;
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
					
				recordStore=RecordStore.openRecordStore(new StringBuffer("nuclearsave").append(i+nr*10).toString(),true);
				try {
					recordStore.setRecord(1,b,0,c);
				} catch (RecordStoreException rse) {
					recordStore.addRecord(b,0,c);
				}					
				recordStore.closeRecordStore();
				recordStore=null;
			} catch (RecordStoreException rse) { hitpoints=1; }
		}	
		
		b=(byte[])null;
		showstats=0;		
		
	}

	// Spiel laden
	private boolean loadgame(int nr) {
		boolean return_value=true;
		int l=0;
		byte[] b=new byte[901];

		for (int i=0;i<10;i++) {
			showstats=150+i;
			repaint(0,0,getWidth(),getHeight());
			serviceRepaints();
			int c=0;
			try {
				recordStore=RecordStore.openRecordStore(new StringBuffer("nuclearsave").append(i+nr*10).toString(),true);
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
		b=(byte[])null;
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
		
		if (nr==-1) { sound.stop(); sound.sound_enabled=false; }
		else if (nr==0) {sound = new Mystic3Sound();}
		else if (nr==99) sound.sound_enabled=true;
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
