import javax.microedition.lcdui.Canvas;

class Mystic3Canvas extends Canvas implements Runnable {

    private Mystic3Text text;

    private int start=-99;
    private int pressed=0;
    private int w;


    private int showstats=0;
    private int showpage=3;
    private int schwierigkeit=1;

    private int[] skills;


    private int anzahl_antworten;
    private int[] antworten_nr;


    private int redner_nr;
    private int level=1;
    private byte worldmap;
    private int gold=100;

    private int countdown=0;
    private int spellanim=0;
    private int spellanimkind=0;

    public byte[][] kartenobject;
    private int[][] enemy;
    private String[] textoutput;

    private int lines_of_text=0;
    private int lines_of_text_remain=0;





    public byte[] gtrigger;

    public int infoshow;
    public int selectitem;
    public int previous_selectitem;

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
       removeitem((int)hasitem((byte)101,(byte)0,(byte)1),1);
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
       removeitem((int)hasitem((byte)102,(byte)0,(byte)1),10);
       start=1;
      }
      if(nr==338){
       gtrigger[redner_nr]++;
       showAndAddItem((byte)73,(byte)0,(byte)40,(byte)0);
       showAndAddXP(100);
       removeitem((int)hasitem((byte)102,(byte)0,(byte)1),10);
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
       removeitem((int)hasitem((byte)103,(byte)0,(byte)1),1);
       checkGTrigger();
       prepareQuestoutput(redner_nr);
      }
      if(nr==312){
       gtrigger[redner_nr]=13;
       removeitem((int)hasitem((byte)104,(byte)0,(byte)1),1);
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
       removeitem((int)hasitem((byte)93,(byte)0,(byte)1),4);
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
       removeitem((int)hasitem((byte)105,(byte)0,(byte)10),10);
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
        removeitem((int)hasitem((byte)106,(byte)0,(byte)1),1);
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
       removeitem((int)hasitem((byte)107,(byte)0,(byte)1),1);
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
       removeitem((int)hasitem((byte)108,(byte)0,(byte)1),1);
       showAndAddXP(100);
       showAndAddGold(200);
       gtrigger[redner_nr]++;
       prepareQuestoutput(redner_nr);
       checkGTrigger();
      }
      if(nr==466){
       removeitem((int)hasitem((byte)108,(byte)0,(byte)1),1);
       showAndAddXP(250);
       showAndAddItem((byte)106,(byte)0,(byte)1,(byte)0);
       gtrigger[redner_nr]++;
       prepareQuestoutput(redner_nr);
       checkGTrigger();
      }
      if(nr==467){
       removeitem((int)hasitem((byte)108,(byte)0,(byte)1),1);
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


}
