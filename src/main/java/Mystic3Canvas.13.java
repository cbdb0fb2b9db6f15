import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class Mystic3Canvas extends Canvas implements Runnable {

  private Mystic3Text text;

  private int monsteranim = 0;
  private int nothinganim = 0;

  private Image backgroundSand;
  private Image backgroundEarth;
  private Image backgroundMetall;

  private Image talkbalken_g;

  private Image digger0_g;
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

  private Image statusbar_o;
  private Image statusbar_m;
  private Image statusbar_u;

  private Image menubar_o;
  private Image menubar_u;

  private Image objects;

  private Image kompass;

  private Image radio_g;
  private Image note_g;

  private Image[] monster;
  private Image[] hero;
  private Image[] hero_a;

  private Image feuer_a;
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

  private Image fadenkreuz_g;

  private int start=-99;

  private int must_wait=0;

  private int[] minigame_counter;

  private int minigame_max_counter;
  private int minigame_max_energy;
  private int minigame_energy;

  private int minigame_slot;

  private int mapHeight;

  // Graphics Vars
  private int w; // Width of Screen
  private int h; // Height of Screen
  private int x;
  private int y;
  private int xoffset;
  private int yoffset;
  private int showstats=0;
  private int showpage=3;
  private int maxlistitems=1;
  private int maxtextitems=1;
  private int cineScreenHeight;
  private int cineScreenTextItems;
  private int cineScreenTextOffset;
  private int cineScreenOffset;
  private int startlevel;
  private int endlevel;
  private int showlevel;
  private int tstart;
  private int tadd;

  private int schwierigkeit=1;

  private int hitpoints=40;
  private int maxhitpoints=40;
  private int maxhitpoints_nat=40;

  private int manapoints=10;
  private int maxmanapoints=10;
  private int maxmanapoints_nat=10;

  private int ranged_ammo=0;
  private int melee_ammo=1;

  private int attackmode;
  private int attackmode_select[];

  private int level=1;

  private byte worldmap;
  private byte old_worldmap=0;

  private int strength=10;
  private int endurance=10;

  private int player_bow_atr=0;

  private int poison=0;

  private int skillpoints=0;
  private int[] skills;

  private byte[][] items;
  private byte[] equipped;

  private int[][][] skilltable;

  private int[][] skilltable_id;

  private int anzahl_antworten;
  private int antworten_auswahl;
  private int[] antworten_zeile;

  private int experience=0;

  private int countdown=0;
  private int engage=0;
  private int engagenr=0;

  private int strHeight=0;
  private int iconHeight=0;

  private int gox=0;
  private int goy=0;
  private int lastmove=0;

  private int startanim=0;

  private int spellanim=0;
  private int spellanimkind=0;

  public byte objectkarte[][];
  public byte kartenobject[][];

  public int niederschlag[][];

  public int niederschlag_add =0;
  public int is_niederschlag =0; // 1 oder 0 (an oder aus)

  public int niederschlag_summe=0;

  public int temperatur=20;
  public int mintemperatur=-5;
  public int maxtemperatur=5;

  public int niederschlag_chance =60;

  public int temperatur_wechsel =100;
  public int niederschlag_wechsel=50;
  public int temperatur_wechsel_zaehler =0;
  public int niederschlag_wechsel_zaehler=0;

  public int water_add1;
  public int water_add2;

  private int fw;
  private int fh;

  private int enemy[][];

  private int [][] weapons;

  private int wear_armor;

  public String sMessage[];
  public int sMessageColor[];
  public byte sMessageDauer[];
  public byte sMessageX[];
  public byte sMessageY[];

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

                          drawString (g,(new StringBuffer(String.valueOf(percent)).append("%")).toString(),oxadd+cox+8+20,oyadd+coy-16,0);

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
                    drawString (g,(new StringBuffer(String.valueOf(countdown/60/10)).append(":").append((countdown/10%60)/10).append((countdown/10%60)%10).toString()),2,2,0);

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

                       drawString(g,(new StringBuffer()).append(pv+startlevel).toString(),2+tstart+tadd*pv+tadd/2,c,1);

                       for (int pv2=0;pv2<=3;pv2++)
                       {
                          if (skilltable_id[select_for_info][pv2]>0)
                          {
                           g.setColor(255,255,255);
                           drawString(g,(new StringBuffer()).append(skilltable[select_for_info] [pv2][pv+startlevel]).toString(),2+tstart+tadd*pv+tadd/2,c+pv2*strHeight*2+(int)(strHeight*1.5),1);
                          }
                       }

                       drawString(g,new StringBuffer("5: ").append(text.getOutput(751)).toString(),w/2,h-strHeight-2,1);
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

                  drawString(g,new StringBuffer("5: ").append(text.getOutput(755)).append("   1: ").append(text.getOutput(730)).toString(),w/2,h-strHeight-2,1);
              }

              if (showstats==100) { // level up

                 g.setClip(0,0,w,h);

                 g.drawImage(menubar_o,w/2,strHeight+10-24,17);

                 g.drawImage(menubar_u,w/2,strHeight+10+maxlistitems*iconHeight,17);

                 drawString(g,new StringBuffer(String.valueOf(text.getOutput(402))).append(" ").append(level).append(" !").toString(),w/2,5,1);

                 drawString(g,new StringBuffer("5: ").append(text.getOutput(751)).toString(),w/2,h-strHeight-2,1);

                 g.clipRect(0,strHeight+10,w,maxlistitems*iconHeight);

                 for (int f=0;f<=h;f++) {
                 g.setColor(255*f/h,255*f/h,255*f/h);
                 g.drawLine(0,f,w,f);
                 }

                 drawString(g,new StringBuffer(String.valueOf(text.getOutput(616))).append(": ").append(maxhitpoints_nat-4-endurance/6-strength/10).append(" -> ").append(maxhitpoints_nat).toString(),w/2,40,1);
                 drawString(g,new StringBuffer(String.valueOf(text.getOutput(617))).append(": ").append(maxmanapoints_nat-2-endurance/4).append(" -> ").append(maxmanapoints_nat).toString(),w/2,40+strHeight,1);
                 drawString(g,text.getOutput(619),w/2,40+strHeight*2+6,1);

                 drawString(g,new StringBuffer(String.valueOf(text.getOutput(618))).append(": ").append(skillpoints-6).append(" -> ").append(skillpoints).toString(),w/2,40+strHeight*3+6,1);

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
                 drawString(g,new StringBuffer("5: ").append(text.getOutput(751)).toString(),w/2,h-strHeight-2,1);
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
           drawString(g,new StringBuffer("5: ").append(text.getOutput(750)).toString(),w/2,h-strHeight-2,1);
           } else {
           drawString(g,new StringBuffer("5: ").append(text.getOutput(751)).toString(),w/2,h-strHeight-2,1);
           }
       }
  }
}
