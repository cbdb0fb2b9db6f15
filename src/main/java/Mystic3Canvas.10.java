import javax.microedition.lcdui.Canvas;

class Mystic3Canvas extends Canvas implements Runnable{

    private Mystic3Text text;
    private int x;
    private int[][] skillattribs;
    private int[][][] skilltable;
    private int[][] skilltable_id;
    private String[] skillnames;
    private String[] runenames;
    private int[][] runeattribs;
    private int[][] ammo_pricelist;
    private int[] animal_pricelist;
    private int[][] enemy;
    private int[][] weapons;
    private String[] weaponnames;
    private int[][] weapons_add;
    private String[] weaponnames_add;
    private int[][] armors;
    private String[] armornames;
    private int[][] armors_add;
    private String[] armornames_add;
    private String[] itemnames;

    // Fills the enemy, weapon, armor, skill, ammo, price and rune tables
    // and loads their names from the text resources.
    private void setlists() {
    		enemy[1][0]=20;
  	    	enemy[1][1]=1;
  	    	enemy[1][2]=3;
  	    	enemy[1][3]=1;
	    	enemy[1][4]=30;
	    	enemy[1][5]=30;
            enemy[1][6]= 4;
            enemy[1][7]= 2;
            enemy[1][8]= 5;
  	    	enemy[1][9]=13;

    	    enemy[2][0]=30;
  	    	enemy[2][1]=2;
  	    	enemy[2][2]=6;
  	    	enemy[2][3]=3;
	    	enemy[2][4]=50;
	    	enemy[2][5]=50;
            enemy[2][6]= 7;
            enemy[2][7]= 4;
            enemy[2][8]=12;
	    	enemy[2][9]=35;

    	    enemy[3][0]=40;
  	    	enemy[3][1]=5;
  	    	enemy[3][2]=10;
  	    	enemy[3][3]=2;
	    	enemy[3][4]=70;
	    	enemy[3][5]=60;
            enemy[3][6]=11;
            enemy[3][7]= 6;
            enemy[3][8]=12;
            enemy[3][9]=16;

    	    enemy[4][0]=50;
  	    	enemy[4][1]=6;
  	    	enemy[4][2]=13;
  	    	enemy[4][3]=5;
	    	enemy[4][4]=100;
	    	enemy[4][5]=70;
            enemy[4][6]=15;
            enemy[4][7]=15;
            enemy[4][8]=28;
  	    	enemy[4][9]=35;

    	    enemy[5][0]=60;
  	    	enemy[5][1]=9;
  	    	enemy[5][2]=16;
  	    	enemy[5][3]=6;
	    	enemy[5][4]=120;
	    	enemy[5][5]=80;
            enemy[5][6]=20;
            enemy[5][7]=25;
            enemy[5][8]=40;
	    	enemy[5][9]=35;

    	    enemy[6][0]=80;
  	    	enemy[6][1]=13;
  	    	enemy[6][2]=22;
  	    	enemy[6][3]=10;
	    	enemy[6][4]=150;
	    	enemy[6][5]=100;
            enemy[6][6]=26;
            enemy[6][7]=25;
            enemy[6][8]=50;
	    	enemy[6][9]=35;

    	    enemy[7][0]=100;
  	    	enemy[7][1]=18;
  	    	enemy[7][2]=26;
  	    	enemy[7][3]=11;
	    	enemy[7][4]=200;
	    	enemy[7][5]=125;
            enemy[7][6]=32;
            enemy[7][7]=30;
            enemy[7][8]=60;
	    	enemy[7][9]=35;

    	    enemy[8][0]=120;
  	    	enemy[8][1]=25;
  	    	enemy[8][2]=45;
  	    	enemy[8][3]=14;
	    	enemy[8][4]=250;
	    	enemy[8][5]=150;
            enemy[8][6]=40;
            enemy[8][7]=40;
            enemy[8][8]=70;
	    	enemy[8][9]=35;

    	int e;

		for (e = 0; e <= 25; e++) {
		weaponnames[e] = text.getOutput(10 + e);
		}
		weapons[0][0]=3;
		weapons[0][1]=6;
		weapons[0][2]=75;
		weapons[0][3]=10;
	    weapons[0][4]=10;
	    weapons[0][5]=0;
		weapons[0][6]=1;
  		weapons[1][0]=4;
		weapons[1][1]=8;
  		weapons[1][2]=75;
  		weapons[1][3]=10;
	    weapons[1][4]=10;
	    weapons[1][5]=50;
  		weapons[1][6]=1;
		weapons[2][0]=7;
		weapons[2][1]=12;
		weapons[2][2]=125;
  		weapons[2][3]=18;
	    weapons[2][4]=10;
	    weapons[2][5]=150;
  		weapons[2][6]=1;
		weapons[3][0]=12;
		weapons[3][1]=20;
		weapons[3][2]=175;
  		weapons[3][3]=26;
	    weapons[3][4]=27;
	    weapons[3][5]=750;
  		weapons[3][6]=2;
		weapons[4][0]=6;
		weapons[4][1]=9;
		weapons[4][2]=75;
  		weapons[4][3]=10;
	    weapons[4][4]=30;
	    weapons[4][5]=50;
  		weapons[4][6]=1;
		weapons[5][0]=10;
		weapons[5][1]=15;
		weapons[5][2]=75;
  		weapons[5][3]=16;
	    weapons[5][4]=30;
	    weapons[5][5]=150;
  		weapons[5][6]=1;
		weapons[6][0]=14;
		weapons[6][1]=20;
		weapons[6][2]=100;
  		weapons[6][3]=25;
	    weapons[6][4]=30;
	    weapons[6][5]=300;
  		weapons[6][6]=1;
		weapons[7][0]=16;
		weapons[7][1]=25;
		weapons[7][2]=150;
  		weapons[7][3]=33;
	    weapons[7][4]=47;
	    weapons[7][5]=1500;
  		weapons[7][6]=2;
		weapons[8][0]=6;
		weapons[8][1]=12;
		weapons[8][2]=100;
  		weapons[8][3]=12;
	    weapons[8][4]=51;
	    weapons[8][5]=150;
  		weapons[8][6]=6;
		weapons[9][0]=9;
		weapons[9][1]=14;
		weapons[9][2]=125;
  		weapons[9][3]=16;
	    weapons[9][4]=51;
	    weapons[9][5]=200;
  		weapons[9][6]=6;
		weapons[10][0]=12;
		weapons[10][1]=17;
		weapons[10][2]=125;
  		weapons[10][3]=20;
	    weapons[10][4]=52;
	    weapons[10][5]=300;
  		weapons[10][6]=6;
		weapons[11][0]=15;
		weapons[11][1]=20;
		weapons[11][2]=150;
  		weapons[11][3]=22;
	    weapons[11][4]=53;
	    weapons[11][5]=400;
  		weapons[11][6]=6;
		weapons[12][0]=11;
		weapons[12][1]=15;
		weapons[12][2]=150;
  		weapons[12][3]=25;
	    weapons[12][4]=63;
	    weapons[12][5]=800;
  		weapons[12][6]=12;
		weapons[13][0]=18;
		weapons[13][1]=26;
		weapons[13][2]=200;
  		weapons[13][3]=26;
	    weapons[13][4]=52;
	    weapons[13][5]=850;
  		weapons[13][6]=8;
		weapons[14][0]=13;
		weapons[14][1]=21;
		weapons[14][2]=175;
  		weapons[14][3]=28;
	    weapons[14][4]=64;
	    weapons[14][5]=1250;
  		weapons[14][6]=20;
		weapons[15][0]=17;
		weapons[15][1]=24;
		weapons[15][2]=175;
  		weapons[15][3]=31;
	    weapons[15][4]=64;
	    weapons[15][5]=1700;
  		weapons[15][6]=25;
		weapons[16][0]=30;
		weapons[16][1]=42;
		weapons[16][2]=225;
  		weapons[16][3]=34;
	    weapons[16][4]=57;
	    weapons[16][5]=2500;
  		weapons[16][6]=8;
		weapons[17][0]=38;
		weapons[17][1]=50;
		weapons[17][2]=250;
  		weapons[17][3]=38;
	    weapons[17][4]=58;
	    weapons[17][5]=3500;
  		weapons[17][6]=8;
		weapons[18][0]=7;
		weapons[18][1]=13;
		weapons[18][2]=125;
  		weapons[18][3]=18;
	    weapons[18][4]=73;
	    weapons[18][5]=350;
  		weapons[18][6]=50;
		weapons[19][0]=24;
		weapons[19][1]=35;
		weapons[19][2]=125;
  		weapons[19][3]=22;
	    weapons[19][4]=85;
	    weapons[19][5]=750;
  		weapons[19][6]=1;
		weapons[20][0]=12;
		weapons[20][1]=18;
		weapons[20][2]=150;
  		weapons[20][3]=25;
	    weapons[20][4]=74;
	    weapons[20][5]=1200;
  		weapons[20][6]=40;
		weapons[21][0]=15;
		weapons[21][1]=22;
		weapons[21][2]=175;
  		weapons[21][3]=27;
	    weapons[21][4]=74;
	    weapons[21][5]=1800;
  		weapons[21][6]=60;
		weapons[22][0]=30;
		weapons[22][1]=48;
		weapons[22][2]=175;
  		weapons[22][3]=30;
	    weapons[22][4]=86;
	    weapons[22][5]=2500;
  		weapons[22][6]=1;
		weapons[23][0]=18;
		weapons[23][1]=26;
		weapons[23][2]=200;
  		weapons[23][3]=34;
	    weapons[23][4]=77;
	    weapons[23][5]=4000;
  		weapons[23][6]=50;
		weapons[24][0]=44;
		weapons[24][1]=60;
		weapons[24][2]=225;
  		weapons[24][3]=38;
	    weapons[24][4]=88;
	    weapons[24][5]=5000;
  		weapons[24][6]=4;


			for (e = 0; e <= 5; e++) {
		weaponnames_add[e] = text.getOutput(40 + e);
			}
	  weapons_add[0][0]=100;
	  weapons_add[0][1]=100;
	  weapons_add[0][2]=100;
	  weapons_add[1][0]=110;
	  weapons_add[1][1]=110;
	  weapons_add[1][2]=120;
	  weapons_add[2][0]=100;
	  weapons_add[2][1]=125;
	  weapons_add[2][2]=130;
	  weapons_add[3][0]=130;
	  weapons_add[3][1]=100;
	  weapons_add[3][2]=140;
	  weapons_add[4][0]=120;
	  weapons_add[4][1]=130;
	  weapons_add[4][2]=160;
	  weapons_add[5][0]=130;
	  weapons_add[5][1]=140;
	  weapons_add[5][2]=180;



	    for (e=0;e<=20;e++)
	    {
	  	 armornames[e] = text.getOutput(e + 50);
	    }

		armors[0][0]=0;
	    armors[0][1]=0;
	    armors[0][2]=0;
	    armors[0][3]=0;
	    armors[1][0]=20;
	    armors[1][1]=1;
	    armors[1][2]=10;
	    armors[1][3]=50;
	    armors[2][0]=40;
	    armors[2][1]=2;
	    armors[2][2]=13;
	    armors[2][3]=150;
	    armors[3][0]=75;
	    armors[3][1]=4;
	    armors[3][2]=18;
	    armors[3][3]=300;
	    armors[4][0]=100;
	    armors[4][1]=7;
	    armors[4][2]=22;
	    armors[4][3]=500;
	    armors[5][0]=125;
	    armors[5][1]=12;
	    armors[5][2]=26;
	    armors[5][3]=1000;
	    armors[6][0]=175;
	    armors[6][1]=16;
	    armors[6][2]=30;
	    armors[6][3]=2000;
	    armors[7][0]=225;
	    armors[7][1]=20;
	    armors[7][2]=35;
	    armors[7][3]=3500;
	    armors[8][0]=275;
	    armors[8][1]=26;
	    armors[8][2]=40;
	    armors[8][3]=6000;
	    armors[9][0]=10;
	    armors[9][1]=0;
	    armors[9][2]=10;
	    armors[9][3]=50;
	    armors[10][0]=20;
	    armors[10][1]=1;
	    armors[10][2]=14;
	    armors[10][3]=100;
	    armors[11][0]=35;
	    armors[11][1]=2;
	    armors[11][2]=20;
	    armors[11][3]=300;
	    armors[12][0]=45;
	    armors[12][1]=4;
	    armors[12][2]=28;
	    armors[12][3]=1000;
	    armors[13][0]=10;
	    armors[13][1]=1;
	    armors[13][2]=12;
	    armors[13][3]=50;
	    armors[14][0]=20;
	    armors[14][1]=2;
	    armors[14][2]=15;
	    armors[14][3]=150;
	    armors[15][0]=30;
	    armors[15][1]=2;
	    armors[15][2]=21;
	    armors[15][3]=400;
	    armors[16][0]=40;
	    armors[16][1]=3;
	    armors[16][2]=25;
	    armors[16][3]=1200;
	    armors[17][0]=10;
	    armors[17][1]=1;
	    armors[17][2]=14;
	    armors[17][3]=50;
	    armors[18][0]=25;
	    armors[18][1]=2;
	    armors[18][2]=20;
	    armors[18][3]=200;
	    armors[19][0]=35;
	    armors[19][1]=3;
	    armors[19][2]=26;
	    armors[19][3]=500;
	    armors[20][0]=55;
	    armors[20][1]=4;
	    armors[20][2]=30;
	    armors[20][3]=1500;

			for (e = 0; e <= 5; e++) {
		armornames_add[e] = text.getOutput(80 + e);
			}
	  armors_add[0][0]=100;
	  armors_add[0][1]=100;
	  armors_add[0][2]=100;
	  armors_add[0][3]=100;
	  armors_add[1][0]=110;
	  armors_add[1][1]=100;
	  armors_add[1][2]=120;
	  armors_add[1][3]=100;
	  armors_add[2][0]=110;
	  armors_add[2][1]=110;
	  armors_add[2][2]=110;
	  armors_add[2][3]=125;
	  armors_add[3][0]=110;
	  armors_add[3][1]=110;
	  armors_add[3][2]=125;
	  armors_add[3][3]=80;
	  armors_add[4][0]=120;
	  armors_add[4][1]=120;
	  armors_add[4][2]=150;
	  armors_add[4][3]=110;
	  armors_add[5][0]=130;
	  armors_add[5][1]=130;
	  armors_add[5][2]=180;
	  armors_add[5][3]=110;


	   		for (e = 0; e <= 12; e++) {
	   	skillnames[e] =  text.getOutput(900 + e);
	    }
		skillattribs[0][0]=10;
	    skillattribs[0][1]=2;
	    skillattribs[0][2]=1;
	    skillattribs[0][3]=15;
		skillattribs[1][0]=10;
	    skillattribs[1][1]=2;
	    skillattribs[1][2]=2;
	    skillattribs[1][3]=15;
		skillattribs[2][0]=15;
	    skillattribs[2][1]=2;
	    skillattribs[2][2]=2;
	    skillattribs[2][3]=25;
		skillattribs[3][0]=15;
	    skillattribs[3][1]=2;
	    skillattribs[3][2]=1;
	    skillattribs[3][3]=30;
		skillattribs[4][0]=10;
	    skillattribs[4][1]=3;
	    skillattribs[4][2]=2;
	    skillattribs[4][3]=25;
		skillattribs[5][0]=10;
	    skillattribs[5][1]=3;
	    skillattribs[5][2]=2;
	    skillattribs[5][3]=25;
		skillattribs[6][0]=10;
	    skillattribs[6][1]=2;
	    skillattribs[6][2]=1;
	    skillattribs[6][3]=30;
		skillattribs[7][0]=15;
	    skillattribs[7][1]=2;
	    skillattribs[7][2]=4;
	    skillattribs[7][3]=40;
		skillattribs[8][0]=10;
	    skillattribs[8][1]=2;
	    skillattribs[8][2]=2;
	    skillattribs[8][3]=15;

		skillattribs[9][0]=10;
	    skillattribs[9][1]=2;
	    skillattribs[9][2]=4;
	    skillattribs[9][3]=25;

		skillattribs[10][0]=15;
	    skillattribs[10][1]=2;
	    skillattribs[10][2]=3;
	    skillattribs[10][3]=20;

		skillattribs[11][0]=10;
	    skillattribs[11][1]=2;
	    skillattribs[11][2]=3;
	    skillattribs[11][3]=30;

		skillattribs[12][0]=20;
	    skillattribs[12][1]=2;
	    skillattribs[12][2]=4;
	    skillattribs[12][3]=100;



	    //Shop items: ammo
		ammo_pricelist[1][0]=1;
	    ammo_pricelist[1][1]=40;
	    ammo_pricelist[2][0]=1;
	    ammo_pricelist[2][1]=40;
	    ammo_pricelist[3][0]=1;
	    ammo_pricelist[3][1]=60;
	    ammo_pricelist[4][0]=2;
	    ammo_pricelist[4][1]=50;

		ammo_pricelist[5][0]=6;
	    ammo_pricelist[5][1]=20;

	    ammo_pricelist[6][0]=7;
	    ammo_pricelist[6][1]=20;
	    ammo_pricelist[7][0]=5;
	    ammo_pricelist[7][1]=50;

		ammo_pricelist[8][0]=10;
	    ammo_pricelist[8][1]=25;
	    //Shop items: animal products
	    animal_pricelist[0]=15;
	    animal_pricelist[1]=25;
		animal_pricelist[2]=40;
	    animal_pricelist[3]=60;
	    animal_pricelist[4]=80;
	    animal_pricelist[5]=100;
		//Skill tables: skilltable[skill][slot][level 0..10] holds the effect values,
		//skilltable_id[skill][slot] the effect id of each slot
	for (int y=0; y<13; y++)
	{
	for (int x=0; x<=10; x++)
	{
	   	skilltable[y][0][x] = 0;
	    skilltable[y][1][x] = 0;
	    skilltable[y][2][x] = 0;
	}
	    skilltable_id[y][0] = 0;
	    skilltable_id[y][1] = 0;
	    skilltable_id[y][1] = 0;
	    skilltable_id[y][1] = 0;
	}
	    for (int y=0; y<4; y++){
	    	skilltable_id[y][0] = 1;
	    	skilltable_id[y][1] = 2 + y/2;
	        for (int x=0; x<=10; x++){
	        	skilltable[y][0][x] = 10 * x;
	            if (y==3){
	            	skilltable[y][0][x] = 15 * x;
	            }
	            if (y<2){
	            	skilltable[y][1][x] = x;
	            }else{
	            	skilltable[y][1][x] = 5 * x;
	            	if (y==3){
	            		skilltable[y][1][x] = 10 * x;
	            	}
	            }
	            if (x > 4){
	            	skilltable[y][0][x] += (x-4) * 10;
	                if (y<2){
	                	skilltable[y][1][x] += x-4;
	                }else{
	                	skilltable[y][1][x] += (x-4) * 5;
	                }
	            }
	            if (x > 7){
	            	skilltable[y][0][x] += (x-7) * 10;
	                if (y<2){
	                	skilltable[y][1][x] += (x-7) * 2;
	                }else{
	                	skilltable[y][1][x] += (x-7) * 5;
	                }
	            }
	        }
	    }
	    skilltable_id[0][2] = 4;
	    skilltable_id[12][0] = 4;
	    for (int x=0; x<=10; x++){
	        skilltable[12][0][x] = 5 * x;
	        if (x>3){
	            skilltable[0][2][x] = (x-3) * 5;
	        }
	    }
	    skilltable_id[3][2] = 5;
	    skilltable_id[7][3] = 5;
	    skilltable_id[12][2] = 5;
	    for (int x=0; x<=10; x++){
	        if (x>4){
	            skilltable[3][2][x] = (x-4)*5;
	            skilltable[7][3][x] = (x-4)*5;
	            skilltable[12][2][x] = (x-4)*5;
	        }
	        if (x>6){
	            skilltable[3][2][x] += (x-7)*5;
	            skilltable[7][3][x] += (x-7)*5;
	            skilltable[12][2][x] += (x-7)*5;
	        }
	    }
	    skilltable_id[0][3] = 6;
	    for (int x=0; x<=10; x++){
	        if (x>5){
	            skilltable[0][3][x] = 1;
	        }
	        if (x>7){
	            skilltable[0][3][x] = 2;
	        }
	        if (x==10){
	            skilltable[0][3][x] = 3;
	        }
	    }
	    skilltable_id[1][2] = 7;
	    skilltable_id[2][2] = 7;
	    for (int x=0; x<=10; x++){
	        if (x>2){
	            skilltable[1][2][x] = 10+(x-2)*5;
	            skilltable[2][2][x] = 10+(x-2)*5;
	        }
	    }
	    skilltable_id[1][3] = 8;
	    skilltable_id[2][3] = 8;
	    for (int x=0; x<=10; x++){
	        for (e=1; e<=2; e++){
	            if (x>2){
	                skilltable[e][3][x] = 40+(x-2)*10;
	            }
	            if (x>5){
	                skilltable[e][3][x] += (x-6)*10;
	            }
	        }
	    }
	    for (e=4; e<=7; e++){
	    skilltable_id[e][0] = 9;
	    skilltable_id[e][1] = 10;
	    for (int x=0; x<=10; x++){
	    skilltable[e][0][x] = x;
	    if (x>3){
	        if (e!=6){
	            skilltable[e][0][x] += x-3;
	    }
	            skilltable[e][1][x] += x-2;
	    }
	    if (x>5){
	        skilltable[e][0][x] += x-5;
	        skilltable[e][1][x] += x-5;
	    }
	    }
	    }
	    skilltable_id[7][2] = 11;
	    for (int x=0; x<=10; x++){
	        if (x>3){
	    skilltable[7][2][x] = (x-3)*10;
	        }
	    }
	    skilltable_id[9][0] = 12;
	    skilltable_id[9][1] = 13;
	    skilltable_id[9][2] = 14;
	    for (int x=0; x<=10; x++){
	    skilltable[9][0][x] = x*4 + 2;
	    if (x>2){
	        skilltable[9][0][x] += x-2;
	        skilltable[9][1][x] = (x-2)*10;
	    }
	    if (x>4){
	        skilltable[9][0][x] += (x-4)*2;
	        skilltable[9][1][x] += (x-4)*5;
	        skilltable[9][2][x] = x-4;
	    }
	    if (x>7){
	        skilltable[9][0][x] += (x-6)*2;
	        skilltable[9][1][x] += (x-7)*5;
	        skilltable[9][2][x] += x-7;
	    }
	    }
	    skilltable_id[10][0] = 15;
	    skilltable_id[10][1] = 16;
	    skilltable_id[10][2] = 17;
	    for (int x=0; x<=10; x++){
	    skilltable[10][0][x] = x*10;
	        skilltable[10][2][x] = x*5;
	    if (x>0){
	        skilltable[10][1][x] = 1;
	    }
	    if (x>2){
	        skilltable[10][0][x] += (x-2)*10;
	        skilltable[10][1][x] += 1;
	    }
	    if (x>4){
	        skilltable[10][0][x] += (x-4)*15;
	        skilltable[10][1][x] += 1;
	        skilltable[10][2][x] = (x-4)*25;
	    }
	    if (x>6){
	        skilltable[10][0][x] += (x-6)*15;
	        skilltable[10][1][x] += (x-6);
	        skilltable[10][2][x] += (x-6)*25;
	    }
	    }
	    skilltable_id[11][0] = 18;
	    skilltable_id[11][1] = 19;
	    skilltable_id[11][2] = 25;
	    for (int x=0; x<=10; x++){
	    skilltable[11][0][x] = x*10;
	    skilltable[11][1][x] = x*10;
	        if (x>2){
	        skilltable[11][0][x] += (x-2)*10;
	        skilltable[11][2][x] = (x-2)*10;
	    }
	    if (x>4){
	        skilltable[11][1][x] += (x-4)*5;
	    
	    }
	    if (x>6){
	        skilltable[11][0][x] += (x-6)*5;
	        skilltable[11][1][x] += (x-6)*5;
	        skilltable[11][2][x] += (x-6)*10;
	    }
	    }
	    skilltable_id[12][1] = 20;
	    skilltable_id[12][3] = 21;
	    for (int x=0; x<=10; x++){
	        skilltable[12][1][x] = x*2;
	        if (x>2){
	            skilltable[12][1][x] += (x-2)*2;
	        }
	        if (x>4){
	            skilltable[12][1][x] += (x-4)*3;
	            skilltable[12][3][x] = (x-4)*2;
	        }
	        if (x>7){
	            skilltable[12][1][x] += (x-7)*5;
	            skilltable[12][3][x] += (x-7)*4;
	        }
	    }
	    skilltable_id[8][0] = 22;
	    skilltable_id[8][1] = 23;
	    skilltable_id[8][2] = 24;
	    for (e=0; e<=2; e++){
	        for (int x=0; x<=10; x++){
	            if (x>e*2){
	                skilltable[8][e][x] = 45 + (x-(e*2))*5;
	            }
	        }
	    }

			for (e=1;e<=9;e++)
   			{
		runenames[e] = text.getOutput(920 + e);
	  }

	  runeattribs[1][0]=5;
	  runeattribs[1][1]=5;
	  runeattribs[2][0]=3;
	  runeattribs[2][1]=7;
	  runeattribs[3][0]=15;
	  runeattribs[3][1]=10;
	  runeattribs[4][0]=10;
	  runeattribs[4][1]=15;
	  runeattribs[5][0]=15;
	  runeattribs[5][1]=20;
	  runeattribs[6][0]=1;
	  runeattribs[6][1]=30;
	  runeattribs[7][0]=2;
	  runeattribs[7][1]=40;
	  runeattribs[8][0]=2;
	  runeattribs[8][1]=50;
	  runeattribs[9][0]=10;
	  runeattribs[9][1]=60;

		for (e=0;e<=24;e++)
	   		{
			itemnames[e] = text.getOutput(950 + e);
	       }
	}


}
