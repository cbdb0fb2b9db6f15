import javax.microedition.lcdui.Canvas;

/*
 * This file is one excerpt of the Mystic3Canvas class. The rest of the class lives in other parts.
 * This excerpt builds the dialogue text for a speaker, works out the answer options that
 * depend on the quest state, and lays the lines out across the screen width.
 *
 * Members from other parts that this code uses:
 *   public void checkGTrigger()
 *   public byte getEnemy(byte world, byte mob)
 *   private int zufall(int zahl)
 *   private int hasitem(byte nr, byte info1, byte anzahl)
 *   private int getWidth(String text)
 */
class Mystic3Canvas extends Canvas implements Runnable
{

   /*
   * maxtextitems: Anz. der darstellbaren Textzeilen
   * textoutput: hier steht der derzeitige Text
   */
   private String[] textoutput;
   private Mystic3Text text;

   private int maxtextitems = 1;

   private int w;

   private int[] skills;
   /*
   * Anzahl der possible replies (answers) in the dialog zurzeit
   */
   private int anzahl_antworten;
   /*
   * antworten_auswahl: welche Antwort auf das Gespräch wird markiert selected_answer.
   * antworten_zeile: an welcher Stelle in der long textkette beginnt welche Antwort
   */
   private int antworten_auswahl;
   private int[] antworten_zeile;
   /*
   * antworten_nr: text number of each answer
   * redner_nr: Number of an other character
   */
   private int[] antworten_nr;
   private int redner_nr;
   private int level = 1;
   private int gold = 100;

   /*
   * Wie viele Zeilen Text stehen gerade ganz oben?  lines_of_text
   * Wie viele Zeilen Text werden darunter dargestellt lines_of_text_remain
   */
   private int lines_of_text = 0;
   private int lines_of_text_remain = 0;


   /*
   * gtrigger: stage flags of the dialogue chains
   */
   public byte[] gtrigger;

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


}
