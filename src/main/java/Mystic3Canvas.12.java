import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

//                                  Mystic3Canvas                               //


class Mystic3Canvas extends Canvas implements Runnable {
// Variablen ---------->

  private Mystic3Text text;                                       //Objekt fuer Outputtexte
  
  private Image selectbalken_g, equipbalken_g, statusbar_o, statusbar_m, statusbar_u, menubar_o, menubar_u ;  // Grafiken
  private Image icons2_g;

  private int start = -99;
  private int minigame_dificulty;                           //Schwierigkeit des Minispiels
  private int w, h;                                               //Breite und Hoehe des Bildschirms
  private int showitempage = 0;                           //Index des ersten angezeigten Items
  private int showitemcursor = 0;                         //Position des Cursors in der Itemliste
  private int maxlistitems = 1;                           //maximale Anzahl von Items in der Liste
  private int goldcost = 0, spcost = 0, req_str = 0, req_int = 0, req_dex = 0, req_end = 0;  //kosten in gold, SP, Grundeigenschaften
  private int schwierigkeit = 1, hitpoints = 40, maxhitpoints = 40, manapoints = 10, maxmanapoints = 10;
  private int strength = 10, dexterity = 10, intelligence = 10, endurance = 10, player_defense = 0, player_absorbs = 0;
  private int skillpoints = 0, skills[], skillattribs[][], skilltable[][][];
  private String skillnames[]; 
  private String runenames[];
  private int runeattribs[][];
  private byte items[][], traderitems[][][], equipped[];          //Items, Haendleritems und angelegte Items
  private int ammo_pricelist[][], animal_pricelist[];
  
  private int level = 1, experience = 0, gold = 100;              //Level, Erfahrungspunkte und Gold
  
  private int strHeight = 0;                                      // Hoehe der Zeichenketten
  private int iconHeight = 0;                                     //Hoehe der Icons
  private int weapons[][], weapons_add[][], armors[][], armors_add[][];
  private String weaponnames[], weaponnames_add[], armornames[], armornames_add[], itemnames[];
  public String ausgabestring, ueberschrift;                      //Outputstring und Ueberschrift
  private String textoutput[];                                    //Text-Array
  private int lines_of_text = 0, lines_of_text_remain = 0;        //Anzahl der angezeigten Textzeilen
  public int outputlistitems[], outputlistlength, infoshow, selectitem, previous_selectitem;              //Liste der drawbaren Items, Laenge d. Liste, Info zeigen, selectiertes Item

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


//------------------------------------------------------------------
} //Class end



//*************************************************************************
