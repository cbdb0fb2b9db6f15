import javax.microedition.lcdui.Canvas;

class Mystic3Canvas extends Canvas implements Runnable{

	private Mystic3Text text;

	private int x,y;

	private int showstats=0,showpage=3, schwierigkeit=1;

	private int hitpoints=40,maxhitpoints=40;

	private int manashield=0,manashieldanim=0,player_defense=0,player_absorbs=0,player_fire_absorbs=0,poison=0;

	private int[] skills;

	private int[][][] skilltable;

	private int level=1;

	private byte worldmap;

	private int experience=0;

	private int damagetaken=0;

	public byte[][] kartenobject;

	private int[][] enemy;

	public String showmessage;

	public String[] sMessage;
	public int[] sMessageColor;
	public byte[] sMessageDauer;
	public byte[] sMessageX;
	public byte[] sMessageY;
	public byte[] sMessageAnim;

	public int showkill=0;

	public int gamespeed=1;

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
			sMessageAnim[e]=(byte) 0;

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
				sMessageAnim[e]=(byte)0;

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
			sMessageDauer[e]=(byte) 10;
			sMessageAnim[e]=(byte) 0;

			kartenobject[engagenr][4]=(byte) kartenobject[engagenr][2];
			kartenobject[engagenr][5]=(byte) kartenobject[engagenr][3];
			kartenobject[engagenr][2]=(byte) (16+15);

			setEnemy(worldmap,(byte)engagenr,(byte)2);
		}

		if (engage>=15)
		if (engage<21)
		{   kartenobject[engagenr][5]=(byte)0;
			kartenobject[engagenr][2]=(byte)0;
			kartenobject[engagenr][0]=(byte)99;
			showkill=1;
			}

		engage=0;engagenr=0;
	}

}
