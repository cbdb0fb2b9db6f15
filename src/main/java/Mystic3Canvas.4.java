import javax.microedition.lcdui.Canvas;

class Mystic3Canvas extends Canvas implements Runnable {
	
    // Referenz auf Textklasse
    private Mystic3Text text;

	private int start=-99;                                          // Phase des Startbildschirmes

	private int movex=0;                                                // Spielfigurbewegung
  private int movey=0;
  private int pressed=0;                                              // Taste gedrückt
  
  private int minigame_counter[];
  private int minigame_mode[];
  private int minigame_timer[];
  private int minigame_max_counter;
  private int minigame_min_counter;
  private int minigame_max_energy;
  private int minigame_energy;
  private int minigame_slot;
	private int minigame_dif;
	private int minigame_dificulty;
  
  private int show_x, show_y, x, y, xoffset, yoffset, xmap, ymap;   // Kartenausdehnung
  
  private int showstats=0;
  private int hitpoints=40;             // Hitpoints
  private int manapoints=10;            // Manapoints
  private int skillpoints=0;            // Skillpoints
  private int[] skills;                 // Skills
  private int[][][] skilltable;         // Skill-Kombinationen
  private byte[][] traderitems_left;    // Gekaufte Traderitems
  private byte worldmap;                // Karteninformation
  private byte old_worldmap=0;          // Zum Duplizieren
  private int experience=0;             // Erfahrung
  private int gold=100;                 // Gold
  private int countdown=0;              // Timer
  private int xmapsize=50;              // Kartenausdehnung
  private int ymapsize=50;
  
  public byte[][] kartenobject;                     // Objektkarten
  
  private String[] weaponnames;
  private String[] weaponnames_add;
  private String[] armornames;
  private String[] armornames_add;
  private String[] itemnames;
  public String showmessage;
	
  public String[] sMessage;
  public int[] sMessageColor;
  public byte[] sMessageDauer;
  public byte[] sMessageX;
  public byte[] sMessageY;
  public byte[] sMessageAnim;
  public byte[] enemylist;
  public byte[] extraitems_list;
  public byte[] gtrigger;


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
    for(int e=0;e<1500;e++) enemylist[e]=21;    // Status "lebend"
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
}
