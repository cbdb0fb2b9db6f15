import javax.microedition.lcdui.Canvas;

class Mystic3Canvas extends Canvas implements Runnable {
	private Mystic3Text text;        
	private int minigame_dificulty;
	private int showitempage=0;
	private int showitemcursor=0;
	private int goldcost=0;
	private int spcost=0;
	private int req_str=0;
	private int req_int=0;
	private int req_dex=0;
	private int req_end=0;
	private int strength=10;
	private int dexterity=10;
	private int intelligence=10;
	private int endurance=10;
	private int skillpoints=0;
	private int skills[];
	private byte items[][];//generell items verfügbar zum kaufen
	private byte traderitems[][][];
	private byte trader_nr[];
	private byte traderitems_left[][];
	private byte worldmap;
	private int gold=100;
	private int engagenr=0;
	public byte kartenobject[][];
	public String ueberschrift;
	public int outputlistitems[];
	public int outputlistlength;
	public 	byte potenz[];
	public int previous_selectitem;
	public boolean soundversion=true;
        
	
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
}
