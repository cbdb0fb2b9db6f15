import javax.microedition.lcdui.Canvas;

class Mystic3Canvas extends Canvas implements Runnable {

	private final MysticIslands3MIDlet midlet;
    private Mystic3Text text;

    private int start=-99,movex=0,movey=0,pressed=0;
    private int must_wait=0;
    private int []minigame_counter;
    private int []minigame_mode;
    private int []minigame_timer;
    private int minigame_max_counter,minigame_min_counter,minigame_energy,minigame_slot,minigame_dif,minigame_dificulty,minigame_typ,minigame_nr;
    private int w,x,y,xoffset,yoffset;
    private int showstats=0,showpage=3,showitempage=0,showitemcursor=0,last_showitempage=0,last_showitemcursor=0;
    private int maxlistitems=1;
    private int startlevel,endlevel,showlevel,tstart,tadd;
	private int goldcost=0,goldcost_fix=0,spcost=0,spcost_fix=0;

    private int schwierigkeit=1;

    private int hitpoints=40,maxhitpoints=40,maxhitpoints_nat=40,manapoints=10,maxmanapoints=10,maxmanapoints_nat=10;
    private int ranged_ammo=0,melee_ammo=1,number_of_bullets=0;
    private int attackmode,attackmode_maxselect;
    private int []attackmode_select;
    private int strength=10,dexterity=10,intelligence=10,endurance=10,player_melee_min_damage=0,player_melee_max_damage=0,player_bow_min_damage=0,player_bow_max_damage=0,player_add_damage=0,player_melee_atr=0,player_bow_atr=0,poison=0;
    private int skillpoints=0;
    private int [] skills;
    private int [][][] skilltable;
    private byte [][] items;
    private byte [][][] traderitems;
    private  byte [] trader_nr;
    private byte [][] traderitems_left;
    private byte [] equipped;
    private int level=1;
    private byte worldmap;
    private int experience=0;
    private int gold=100;
    private int engage=0,engagenr=0,damagemade=0,xmapsize=50,ymapsize=50,gox=0,goy=0;
    private int lastmove=0;
    private int monsteranim=0,nothinganim=0,spellanim=0,spellanimkind=0;
    public byte [][]kartenobject;
    private int [][]enemy;
    private int [][]weapons;
    private String [] weaponnames,weaponnames_add;
    private String [] armornames,armornames_add;
    private String[] itemnames;
    public String showmessage;
    public String []sMessage;
    public int []sMessageColor;
    public byte []sMessageDauer;
    public byte []sMessageX;
    public byte []sMessageY;
    public byte []sMessageAnim;
    public int showkill=0;
    public byte [][]exits;
    public byte number_of_exits;
    public byte [][]extraitems;
    public byte number_of_extraitems;
    public int outputlistlength;
    public byte [] potenz;
    public byte [] autopotion;
    public byte [] gtrigger;
    public int infoshow;
    public int selectitem;
    public int previous_selectitem;
    public int select_for_info;
    public byte player_attacked;
    public byte player_use_bow;
    public byte []bow_attack_list;
    public byte bow_attack_list_length;
    public int gamespeed=1;
    public boolean invertcontrols=false;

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
                    bow_attack_list[bow_attack_list_length]=(byte)126;bow_attack_list_length++;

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
                                        if(attackmode_select[attackmode]>5 && attackmode_select[attackmode]<9 && player_use_bow>59 && has_ammo>0)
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
         if(pressed==5 && showstats==100) {showstats=0;if(level<5 && skillpoints==((level-1))*5) {prepareTextoutput(279);pressed=0;start=10;}} //LevelUp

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
}
