/*
 * Generates one world's 50 by 50 tile map (karte) and its object records (kartenobject) from a
 * seed. Nearly every random choice goes through zufallF, which reads a fixed 2500-entry table
 * built in the constructor. Each generator first calls randomizeF with its seed, so equal seeds
 * and inputs rebuild the same layout. Terrain comes from createmap or createdungeon, which both
 * plan on the checkkarte grid and then paint tiles; createcitymap, buildhouse, cleanmap and
 * buildgarden then reshape regions. createAllEnemys, createDoor and createNPC fill slots counted
 * by objectzaehler, and for enemies, loot and doors the 2-bit slot states in enemylist decide what
 * a slot gets.
 */
import java.util.Random;

public class Mystic3Create 
{
	
/**
 * Tile codes indexed [x][y], written only through writemap. Tiles 10 to 19 count as walkable floor
 * when objects are placed, and createAllEnemys adds 60 to a tile while an object stands on it.
 */
public byte[][] karte;
/**
 * Scratch grid shared by createmap (5 by 5 path marks) and createdungeon (up to 10 by 10 opening
 * flags); each clears it before use, so the two must not run interleaved.
 */
private int[][] checkkarte;
/**
 * One 7-byte record per object slot: [0] x, [1] y, [2] kind code, and [3] to [5] holding
 * kind-specific values. The slot index is also the mob number passed to getEnemy.
 */
public byte[][] kartenobject;
/**
 * Stat rows per enemy type; createEnemy reads only column 0 as the base for life.
 */
public int[][] enemy;

private final Random random;

/**
 * Next free slot in kartenobject. createDoor, createNPC and createAllEnemys advance it even when a
 * slot is left unwritten, so slot numbers stay stable; it must stay below 50.
 */
public int objectzaehler;
public int city_has_treasure;
public int startlevel;

public int anzahl_dungeons;
public int anzahl_caves;
public int cave1_locked;
public int cave1_has_key;
public int cave2_locked;
public int cave2_has_key;
public int cave3_locked;
public int cave3_has_key;
public int cave_has_item;
public int city_has_cave_key;

public int city_has_dungeon_key;
public int dungeon1_locked;
public int dungeon1_has_key;
public int dungeon2_locked;
public int dungeon1_has_item;
public int dungeon2_has_item;

/**
 * Difficulty; each step adds 2 to the life multiplier in createEnemy.
 */
public int schwierigkeit;

/**
 * Fixed values filled by createRandomF; each is positive, so zufallF results lie in 0 to zahl-1.
 */
public int[] randomF;
/**
 * Read position in randomF; randomizeF sets it and zufallF advances it by one per call.
 */
public int randomFCounter;
/**
 * Each byte packs three 2-bit slot states in bits 0 to 5, giving 51 slots per world.
 */
public byte[] enemylist;

/**
 * World number; it selects border tiles, exit positions, floor textures and the enemylist block
 * used by the create methods.
 */
public byte worldmap;

public int debug;
/**
 * Only gates the respawn of type 8 in createEnemy.
 */
public int daemon_respawn = 1;

/**
 * Builds randomF before any generator runs. The table uses only fixed constants, so every instance
 * gets the same sequence for the same seed.
 */
Mystic3Create(int level_init, byte world)
{	
	worldmap = world;
	schwierigkeit = level_init;
	
	random = new Random();
	randomF=new int[2500];
	createRandomF();
	
	enemylist=new byte[128*17]; // 17 Bytes je Welt, Welten 0 bis 127
	karte=new byte[50][50];
	checkkarte=new int[10][10];
	kartenobject=new byte[50][7];
	enemy=new int[30][10];
	objectzaehler=0;
	
	//Gegnerwerte je Typ, [0] = Grundwert für das Leben in createEnemy
	enemy[1][0]= 20;
	enemy[1][1]= 1;  
	enemy[1][2]= 3;  
	enemy[1][3]= 1;  
	enemy[1][4]= 30; 
	enemy[1][5]= 30; 
	enemy[1][6]= 3; 
	enemy[1][7]= 2; 
	enemy[1][8]= 5; 
	enemy[1][9]= 13; 
	enemy[2][0]= 30; 
	enemy[2][1]= 3;  
	enemy[2][2]= 5;  
	enemy[2][3]= 3;  
	enemy[2][4]= 50; 
	enemy[2][5]= 50; 
	enemy[2][6]= 5;  
	enemy[2][7]= 4; 
	enemy[2][8]= 8; 
	enemy[2][9]= 35; 
	enemy[3][0]= 40; 
	enemy[3][1]= 6;  
	enemy[3][2]= 9;  
	enemy[3][3]= 2;  
	enemy[3][4]= 70; 
	enemy[3][5]= 60; 
	enemy[3][6]= 8;   
	enemy[3][7]= 6; 
	enemy[3][8]= 12; 
	enemy[3][9]= 16; 	
	enemy[4][0]= 50; 
	enemy[4][1]= 7;  
	enemy[4][2]= 14; 
	enemy[4][3]= 6;  
	enemy[4][4]= 100; 
	enemy[4][5]= 70; 
	enemy[4][6]= 12; 
	enemy[4][7]= 12; 
	enemy[4][8]= 25; 
	enemy[4][9]= 35; 	
	enemy[5][0]= 60; 
	enemy[5][1]= 10;  
	enemy[5][2]= 15; 
	enemy[5][3]= 10;  
	enemy[5][4]= 120; 
	enemy[5][5]= 80; 
	enemy[5][6]= 16; 
	enemy[5][7]= 20; 
	enemy[5][8]= 32; 
	enemy[5][9]= 35; 
	enemy[6][0]= 80; 
	enemy[6][1]= 15;  
	enemy[6][2]= 20; 
	enemy[6][3]= 12;  
	enemy[6][4]= 150; 
	enemy[6][5]= 100; 
	enemy[6][6]= 20; 
	enemy[6][7]= 22; 
	enemy[6][8]= 40; 
	enemy[6][9]= 35; 
	enemy[7][0]= 100; 
	enemy[7][1]= 20;  
	enemy[7][2]= 30; 
	enemy[7][3]= 15;  
	enemy[7][4]= 200; 
	enemy[7][5]= 125; 
	enemy[7][6]= 26; 
	enemy[7][7]= 26; 
	enemy[7][8]= 50; 
	enemy[7][9]= 35; 
	enemy[8][0]= 120; 
	enemy[8][1]= 30;  
	enemy[8][2]= 40; 
	enemy[8][3]= 20;  
	enemy[8][4]= 250; 
	enemy[8][5]= 150; 
	enemy[8][6]= 30; 
	enemy[8][7]= 35; 
	enemy[8][8]= 60; 
	enemy[8][9]= 35; 	
	
	
	
    // Rows 15 to 18 fill only columns 0 to 8. Column 0 is 5 for each, so at level 1 and difficulty
    // 0 createEnemy gives them 5*5/6 = 4 life.
    enemy[15][0]= 5;
	enemy[15][1]= 10;  
	enemy[15][2]= 15; 
	enemy[15][3]= 0;  
	enemy[15][4]= 150; 
	enemy[15][5]= 1; 
	enemy[15][6]= 0; 
	enemy[15][7]= 1; 
	enemy[15][8]= 2; 
	enemy[16][0]= 5;
	enemy[16][1]= 15;  
	enemy[16][2]= 25; 
	enemy[16][3]= 0;  
	enemy[16][4]= 175; 
	enemy[16][5]= 1; 
	enemy[16][6]= 0; 
	enemy[16][7]= 1; 
	enemy[16][8]= 2; 
	enemy[17][0]= 5;
	enemy[17][1]= 20;  
	enemy[17][2]= 35; 
	enemy[17][3]= 0;  
	enemy[17][4]= 250; 
	enemy[17][5]= 1; 
	enemy[17][6]= 0; 
	enemy[17][7]= 1; 
	enemy[17][8]= 2; 
	enemy[18][0]= 5;
	enemy[18][1]= 25;  
	enemy[18][2]= 45; 
	enemy[18][3]= 0;  
	enemy[18][4]= 400; 
	enemy[18][5]= 1; 
	enemy[18][6]= 0; 
	enemy[18][7]= 1; 
	enemy[18][8]= 2; 

	}

/**
 * The one source that is not the fixed table, so calling it does not shift the zufallF sequence.
 * Returns 0 when zahl is 0 or negative.
 */
private int zufall (int zahl)
{
	int x=0;
	x=random.nextInt();
	if (x<0) {x=x*-1;};
	if (zahl>0) 
	{ x=x % zahl;
	} else { x=0;};
 	return x;
}

/**
 * Returns the current table value modulo zahl and steps the counter, wrapping from 2499 back to 0;
 * a zahl of 0 or less yields 0 but still consumes an entry.
 */
public int zufallF (int zahl)
{
	int x=0;
	x=randomF[randomFCounter];
	if (zahl>0)
	{ x=x % zahl;
	} else { x=0;};
	
	randomFCounter=randomFCounter+1;
	if (randomFCounter>=2500) {randomFCounter=0;};
 	return x;
}

/**
 * The seed is a start index into randomF; values outside 0 to 2499 make the next zufallF read
 * fail.
 */
public void randomizeF(int zahl)
{ randomFCounter=zahl;
}

/**
 * Marks every entry -1, then three passes write sequence values while skipping 1 to 4 positions,
 * and a fourth pass stepping by one fills every entry still at -1.
 */
private void createRandomF()
{int x=0;
int y=0;
int a=739;
for (x=0;x<2500;x++)
{randomF[x]=-1;}
for (y=0;y<4;y++)
{x=0;
 while (x<2500) {
	if (randomF[x]==-1)
	{randomF[x]=a;
	// a stays between 11 and 31537, so a*37 cannot overflow an int.
	a=(a*37)%31527+11;
	if (y<3)	{x=x+(a % 4)+1;}
	// The last pass visits each index, which guarantees no -1 remains.
	if (y==3)	{x=x+1;};
	continue;
	};
	x=x+1;
}}
}


/**
 * Example: world 2, mob 7 reads byte 2*17+7/3 = 36; 7 % 3 is 1, so the state is bits 2 and 3, (b &
 * 12)/4.
 */
public byte getEnemy(byte world,byte mob)
{
byte status=0;
int accessbyte=world*17+mob/3;
if (mob % 3==0) { status=(byte) ((enemylist[accessbyte]) & 3);};
if (mob % 3==1) { status=(byte) ((enemylist[accessbyte] & 12) / 4);};
if (mob % 3==2) { status=(byte) ((enemylist[accessbyte] & 48) / 16);};
return status;
}
/**
 * Each mask clears the target 2-bit field while keeping the other two fields; status must be 0 to
 * 3 or it spills into the neighbouring field.
 */
public void setEnemy(byte world,byte mob,byte status)
{
int accessbyte=world*17+mob/3;
if (mob % 3==0) 
	{enemylist[accessbyte]=(byte) (enemylist[accessbyte]& 60);
	enemylist[accessbyte]=(byte) (enemylist[accessbyte]| status);};
if (mob % 3==1) 
	{enemylist[accessbyte]=(byte) (enemylist[accessbyte]& 51);
	enemylist[accessbyte]=(byte) (enemylist[accessbyte]| status*4);};
if (mob % 3==2) 
	{enemylist[accessbyte]=(byte) (enemylist[accessbyte]& 15);
	enemylist[accessbyte]=(byte) (enemylist[accessbyte]| status*16);};

}
//-----------------------------------------------------------------------------------------------------

public void writemap(int x,int y,int wert)
{
// Stores only the low 8 bits of wert.
karte[x][y]=(byte) wert;

if(worldmap>99 && wert==2)
{ karte[x][y]=2;};

}
//*************************************************************************
public int readmap(int x,int y)
{
int wert=0;
// Returns the byte sign-extended, so stored values above 127 come back negative.
wert=karte[x][y];
return wert;
}

//*****************************************************************************
//*****************************************************************************

public void createcitymap(int randomed,int startx,int starty,int endx,int endy,int houses,int walls,int ruins)
{
	int x;
	int y;
	int e;
	
	// Seeding here makes the wall pass and house positions repeat for the same randomed.
	randomizeF(randomed);
	// Draws the outer wall: side columns 24, top and bottom rows 23, and tiles 7 and 9 inside the
	// box turned into floor 10.
	if (walls==1)
	{for (y=starty;y<=endy;y++)
	 {writemap(startx,y,24);
	  for(x=startx;x<=endx;x++)
	  { if ((y==starty) || (y==endy)) { writemap(x,y,23);};
	    if ((readmap(x,y)==7) || (readmap(x,y)==9)) {writemap(x,y,10);}
   	  }
   	 writemap(endx,y,24);
	 }
	 // Corners get 25, and three tiles around the middle of the top and bottom walls become floor
	 // 10 to form gates.
	 writemap(startx,starty,25);
	 writemap(startx,endy,25);
	 writemap(endx,starty,25);
	 writemap(endx,endy,25);
	 writemap(((startx+endx)/2)+1,starty,10);
	 writemap(((startx+endx)/2)+1,endy,10);
	 writemap((startx+endx)/2,starty,10);
	 writemap((startx+endx)/2,endy,10);
	 writemap(((startx+endx)/2)-1,starty,10);
	 writemap(((startx+endx)/2)-1,endy,10);
	}	

// A failed corner check decrements e, so the same house number is retried until a placement
// passes.
for (e=1;e<=houses;e++)
{
// The house spans 8 by 7 tiles; with startx 0 and endx 30, zufallF(22) gives x 0 to 21, so the
// right edge reaches at most 28.
x=zufallF(endx-startx-8)+startx;
y=zufallF(endy-starty-7)+starty;
//alle vier Ecken des Hauses müssen frei sein, sonst neuer Versuch
if ((readmap(x       ,y	   )>=5) && (readmap(x       ,y       )!=15) &&
    (readmap(x+7     ,y +6 )>=5) && (readmap(x+7     ,y +6 )!=15) &&
    (readmap(x+7     ,y     )>=5) && (readmap(x+7     ,y     )!=15) &&
    (readmap(x       ,y +6 )>=5) && (readmap(x       ,y +6 )!=15)
   )
{ 
	buildhouse(x,y,x+7,y+6,ruins);
}
else
{e--;}

}
}

//******************************************************************************************
//******************************************************************************************
public void buildhouse(int x1,int y1,int x2,int y2,int ruins)
{int x;
int y;
int blockedx;
int blockedy;

// Paints a rectangle: interior floor 10 only when ruins exceeds 1, walls 20 and 21 with corners 22
// for even ruins, or 23 and 24 with corners 25 for odd ruins.
for (x=x1;x<=x2;x++)
{for(y=y1;y<=y2;y++)
 {zufallF(5);
  if (!((x==x1) || (x==x2) || (y==y1) || (y==y2) ))
     {if (ruins>1) 
			{writemap(x,y,10);}
      }
   else
    if (!((x==x1) || (x==x2)) || !((y==y1) || (y==y2)))
      { if ((y==y1) || (y==y2))
      	 {if (ruins%2==0) {if (readmap(x,y)!=22) {writemap(x,y,20);}} else {if (readmap(x,y)!=25) {writemap(x,y,23);}} //full walls or partial broken
         }
   		else
   		{ if(ruins%2==0) {if (readmap(x,y)!=22) {writemap(x,y,21);}} else {if (readmap(x,y)!=25) {writemap(x,y,24);}}
   		}
   		}
   	else
   	  {if (ruins%2==0) {writemap(x,y,22);} else	{writemap(x,y,25);}  //corner blocks walls or ruins
   	  }
 }	
}
// Example: x1 10, x2 17 puts door tile 15 at x 13 on the bottom wall, only for even ruins.
blockedx=x1+((x2-x1)/2);
blockedy=y2;       // block in the middle of the lower wall
if (ruins%2==0) {writemap(blockedx,blockedy,15);}

}


//*****************************************************************************
//*****************************************************************************
//*****************************************************************************
//*****************************************************************************


public void createmap(int randomed)
{
int e;
int i;
int oben; //Ausgänge oben,unten,links,rechts
int unten;
int links;
int rechts;
int x;
int y;
int ist_wald=0; //Flag für die Weltart

// The exit index for each side depends only on the world's position 1 to 16 and lies in 1 to 3;
// for worldmap 6 this gives top 3, bottom 1, left 3, right 1.
oben=((((worldmap-1)%16+1)-4+50)*17)%3+1;
unten=((((worldmap-1)%16+1)+4+50)*17)%3+1;
links=((((worldmap-1)%16+1)-1+50)*17)%3+1;
rechts=((((worldmap-1)%16+1)+1+50)*17)%3+1;

randomizeF(randomed);

// Seeds above 1500 replace the rock-heavy field variant with a forest-heavy one.
if (randomed>1500) {ist_wald=1;};

// Only the top-left 5 by 5 of checkkarte is used here, one cell per 10 by 10 tile block.
for (x=0;x<10;x++)
{for (y=0;y<10;y++)
 {checkkarte[x][y]=0; 
 }
}

// Two 5-step random walks from (3,2) and (2,3) mark path cells with 1; a step into an already
// marked cell is skipped, and a start cell is marked only if a walk comes back to it.
x=3;
y=2;
for(e=0;e<5;e++)
{i=zufallF(4);
 if ((i==0) && (x>0 ) && (checkkarte[x-1][y]==0)) {x=x-1;checkkarte[x][y]=1;};
 if ((i==1) && (x<4 ) && (checkkarte[x+1][y]==0)) {x=x+1;checkkarte[x][y]=1;};
 if ((i==2) && (y>0 ) && (checkkarte[x][y-1]==0)) {y=y-1;checkkarte[x][y]=1;};
 if ((i==3) && (y<4 ) && (checkkarte[x][y+1]==0)) {y=y+1;checkkarte[x][y]=1;};
}
x=2;
y=3;
for(e=0;e<5;e++)
{i=zufallF(4);
 if ((i==0) && (x>0 ) && (checkkarte[x-1][y]==0)) {x=x-1;checkkarte[x][y]=1;};
 if ((i==1) && (x<4 ) && (checkkarte[x+1][y]==0)) {x=x+1;checkkarte[x][y]=1;};
 if ((i==2) && (y>0 ) && (checkkarte[x][y-1]==0)) {y=y-1;checkkarte[x][y]=1;};
 if ((i==3) && (y<4 ) && (checkkarte[x][y+1]==0)) {y=y+1;checkkarte[x][y]=1;};
}

// Marks the border block at each side's exit index so it is drawn as a path block.
checkkarte[oben  ][0]=1;
checkkarte[unten ][4]=1;
checkkarte[0     ][links]=1;
checkkarte[4     ][rechts]=1;



//ausgepunktete felder abarbeiten, standard = 0 punkte
for (x=0;x<5;x++)
{for	(y=0;y<5;y++)
{if (checkkarte[x][y]==0) 
{e=zufallF(6);
 // Arguments after the block position are inset, then min and max counts of lakes, rocks and
 // forest clumps; an upper bound is exclusive.
 if (e==0) {createstandardfield(x,y,0,4,10,0,2,0,4);}
 if (e==1) {createstandardfield(x,y,0,0,2,3,7,0,4);}
 if ((e==2) | (e==3)) {createstandardfield(x,y,0,6,15,0,2,1,6);}
 if (e==4) 
 {if (ist_wald==0) {createstandardfield(x,y,0,1,3,8,12,2,5);};
  if (ist_wald==1) {createstandardfield(x,y,0,1,3,0,2,10,18);};
 }
 if (e==5) {createstandardfield(x,y,1,0,6,0,2,4,12);}   //Beispiel für feld innerhalb des einrückradius 
}
if (checkkarte[x][y]==1)
{e=zufallF(4);
 // Path blocks use inset 1, which keeps lakes, rocks and trees at least one tile in from the block
 // edges.
 if ((e==0) || (e==1))  {createstandardfield(x,y,1,3,7,0,2,0,3);}
 if (e==2) {createstandardfield(x,y,1,0,3,3,7,0,4);}
 if (e==3) {createstandardfield(x,y,1,6,12,0,2,0,3);}
}
}}

//Ränder setzen
for (x=0;x<=49;x++)
{if (((worldmap>=1) && (worldmap<=4)) || (worldmap==6))
	 {writemap(x,0,5);
	 // Worlds 1 to 4 and 6 get a water top edge, thickened into a second row on about half of the
	 // columns; other worlds get tile 46 unless the tile is already 1.
	 if (zufallF(2)==0) {writemap(x,1,5);};
	 }
 else if (readmap(x,0)!=1) {writemap(x,0,46);};
// The bottom edge follows the same scheme with tile 47, the left with 48 and the right with 49.
if (((worldmap>=13) && (worldmap<=16)) || (worldmap==10) || (worldmap==12))
	 {writemap(x,49,5);
	 if (zufallF(2)==0) {writemap(x,48,5);};
	 }
 else if (readmap(x,49)!=1) {writemap(x,49,47);};
if ((worldmap==1) || (worldmap==3) || (worldmap==5) || (worldmap==9) || (worldmap==13) || (worldmap==4 | worldmap==6) || (worldmap==15))
	 {writemap(0,x,5);
	 if (zufallF(2)==0) {writemap(1,x,5);};
	 }
 else if (readmap(0,x)!=1) {writemap(0,x,48);};
if ((worldmap==4) || (worldmap==8) || (worldmap==12) || (worldmap==16) || (worldmap==1) || (worldmap==3) || (worldmap==5) || (worldmap==13) || (worldmap==15))	 
	 {writemap(49,x,5);
	 if (zufallF(2)==0) {writemap(48,x,5);};
   	 }
 else if (readmap(49,x)!=1) {writemap(49,x,49);};
	 }

}

public void cleanmap(int randomed,int sx,int sy,int ex,int ey,int rad)
{int x; int y; int e; int i;
// Converts tiles below 10 in the rectangle into random floor 10 to 12 with a chance set by rad.
randomizeF(randomed);

for (y=sy;y<=ey;y++)
{for (x=sx;x<=ex;x++)
{if (readmap(x,y)<10)
 {e=zufallF(100);
  // Draws 10 to 14 and folds 13 and 14 into 10, so 10 comes up three times as often as 11 or 12.
  i=zufallF(5)+10; //random terrain
  if (i>12) {i=10;};
  
  // Lake tiles (5) get 50 points more chance; with rad 20 other tiles change at 20 percent and
  // lake tiles at 70 percent.
  if (((e<rad) && (readmap(x,y)!=5)) || ((e-50<rad) && (readmap(x,y)==5))) //löcher reinmachen mit wahrscheinlichkeit
  {writemap(x,y,i);}
 }
}
}
}

public void buildgarden(int sx,int sy,int ex,int ey)
{int x;
int y;

// Writes tile 16 on sx, sx+2 and so on, leaving the columns between untouched.
for (y=sy;y<=ey;y++)
for (x=sx;x<=ex;x=x+2) //jede zweite Spalte
{writemap(x,y,16);}
}


//Bsp für feld innerhalb des einrückradius wäre randleft=2; randright=2...  
public void createstandardfield(int xgo,int ygo,int abstand,int seemin,int seemax,int felsmin,int felsmax,int waldmin,int waldmax)
{ 	int randlinks=0;
	int randrechts=0;
	int randunten=0;
	int randoben=0;
	int x;
	int y;
	int e;
	int i;
	int y2=ygo;
	int x2=xgo;
	
	// From here xgo and ygo are the tile origin of the block, while x2 and y2 keep the block index
	// for the right and bottom edge tests.
	xgo=xgo*10;
	ygo=ygo*10;
	//schaue ob man am rand ist 
	if (xgo==0) {randlinks=2;};
	if (x2==4) {randrechts=2;};
	if (ygo==0) {randoben=2;};
	if (y2==4) {randunten=2;};

	
	// Base floor: e of 3 or 4 becomes 0, so tile 10 has three fifths of the chance and 11 and 12
	// one fifth each.
	for (x=0;x<10;x++)
    {for (y=0;y<10;y++)
  	   {e=zufallF(5);
	    if (e>2) {e=0;};
	    writemap(x+xgo,y+ygo,e+10);
	   }
     }
	
	// zufallF(seemax-seemin) gives 0 to seemax-seemin-1, so the lake count runs from seemin to
	// seemax-1.
	i=zufallF(seemax-seemin);
	i=i+seemin;
	if (i>0)
	{for (e=0;e<i;e++)
	{ x=zufallF(6-(randlinks)-abstand*2-randrechts);
	  x=x+abstand+randlinks;
	  y=zufallF(7-(randoben)-abstand*2-randunten);
	  y=y+abstand+randoben;
	  writemap(x+xgo+1,y+ygo,5);
	  writemap(x+xgo+2,y+ygo,5);
	  writemap(x+xgo  ,y+ygo+1,5);
	  writemap(x+xgo+1,y+ygo+1,5);
	  writemap(x+xgo+2,y+ygo+1,5);
	  writemap(x+xgo+3,y+ygo+1,5);
	  writemap(x+xgo+1,y+ygo+2,5);
	  writemap(x+xgo+2,y+ygo+2,5);
	}
	}	

	// Rocks are a 5-tile plus shape in a 3 by 3 box, placed with the same margins.
	i=zufallF(felsmax-felsmin);
	i=i+felsmin;
	if (i>0)
	{for (e=0;e<i;e++)
	{ x=zufallF(7-randlinks-abstand*2-randrechts);
	  x=x+abstand+randlinks;
	  y=zufallF(7-randoben-abstand*2-randunten);
	  y=y+abstand+randoben;
	  writemap(x+xgo+1,y+ygo,9);
	  writemap(x+xgo  ,y+ygo+1,9);
	  writemap(x+xgo+1,y+ygo+1,9);
	  writemap(x+xgo+2,y+ygo+1,9);
	  writemap(x+xgo+1,y+ygo+2,9);
	}
	}	

	// Forest clumps are three tiles, two stacked and one diagonally below right.
	i=zufallF(waldmax-waldmin);
	i=i+waldmin;
	if (i>0)
	{for (e=0;e<i;e++)
	{ x=zufallF(7-randlinks-abstand*2-randrechts);
	  x=x+abstand+randlinks;
	  y=zufallF(7-randoben-abstand*2-randunten);
	  y=y+abstand+randoben;
	  writemap(x+xgo+1,y+ygo,7);
	  writemap(x+xgo+1,y+ygo+1,7);
	  writemap(x+xgo+2,y+ygo+2,7);
	}
	}	
    
    // Floor tiles next to a lake tile become shore tile 8 with chance one in five; columns and
    // rows 1 to 8 keep every neighbour inside the block.
    int c=5; //Wasser Grasreihen
	{ for (x=1;x<9;x++)
	  {for (y=1;y<9;y++)
	    {e=zufallF(5);
	     if ((e==0) && (readmap(x+xgo,y+ygo)>9) && (readmap(x+xgo,y+ygo)<20))
	      {if ((readmap(x+xgo+1,y+ygo)==c) || (readmap(x+xgo-1,y+ygo)==c) || (readmap(x+xgo,y+ygo-1)==c) || (readmap(x+xgo,y+ygo+1)==c))
	       {writemap(x+xgo,y+ygo,c+3);
	       }
	      }
	    }
	  }
	}	 
    
	

	
}//End of createstandardfield


/**
 * Builds a grid of 5 by 5 tile cells: a direct path from the boss cell back to the start cell,
 * then branches that wander until they join existing cells, and finally paints each cell with
 * drawdungeon. widthx and heighty must not exceed 10.
 */
public void createdungeon(int randomed,int startx,int starty,int widthx,int heighty,int ebene,int anfangx,int anfangy,int endex,int endey,int typ)
{int x;
int y;
randomizeF(randomed);

int endgegnerx=0;
int endgegnery=0;
int foundfield=0;
int lastmove=99;
int i2;
int cancelattemp=0;
int xcount;
int ycount;
int i;
int e;

// A separate level is first filled with 0, or with 1 for worlds above 69; level 0 keeps the
// existing map.
if (ebene>0)
{
for (x=0;x<50;x++)
{for (y=0;y<50;y++)
  {writemap(x,y,0);
   if (worldmap>69)
   {writemap(x,y,1);
   }
  }
}
}
else
{for (x=0;x<(widthx*5);x++)
{for (y=0;y<(heighty*5);y++)
 {
 };
} 
 
}
    
// Cells hold opening flags as decimal digits: 1 right, 10 left, 100 up, 1000 down.
for (x=0;x<10;x++)
{for (y=0;y<10;y++)
 {checkkarte[x][y]=0;
 }
}
    
//Gehe vom Endgegner zum Start zurück
endgegnerx=endex;
endgegnery=endey;
xcount=endgegnerx;
ycount=endgegnery;
// Steps go only toward the start, so no cell is visited twice; each move adds the exit on the
// current cell and sets the matching entry on the next.
while ((xcount!=anfangx) || (ycount!=anfangy))
{ i=zufallF(4);
  if ((i==0) && (xcount>anfangx )) {checkkarte[xcount][ycount]=checkkarte[xcount][ycount]+10; checkkarte[xcount-1][ycount]=1;xcount=xcount-1;}
  if ((i==1) && (ycount<anfangy )) {checkkarte[xcount][ycount]=checkkarte[xcount][ycount]+1000; checkkarte[xcount][ycount+1]=100;ycount=ycount+1;}
  if ((i==2) && (xcount<anfangx )) {checkkarte[xcount][ycount]=checkkarte[xcount][ycount]+1;  checkkarte[xcount+1][ycount]=10;xcount=xcount+1;}
  if ((i==3) && (ycount>anfangy )) {checkkarte[xcount][ycount]=checkkarte[xcount][ycount]+100;  checkkarte[xcount][ycount-1]=1000; ycount=ycount-1;}
}

//dungeon map with direction-number in it
for (e=1;e<=(2+widthx*heighty/5+(typ%2*5));e++)
{
// Branch count is 2 + widthx*heighty/5, plus 5 for odd typ; a 5 by 5 grid with typ 1 gets 12.
x=zufallF(widthx);
y=zufallF(heighty);
cancelattemp=20;

// Up to 20 tries for a cell already in the dungeon; if the tries run out the branch is dropped
// below.
while ((checkkarte[x][y]==0) && (cancelattemp>0))
{x=zufallF(widthx);
 y=zufallF(heighty);
 cancelattemp=cancelattemp-1;
}

//Well first field is in the map, now find a way back
foundfield=0;
lastmove=99;
i2=99;
//Try from all sides to reach a free neighbour, never move straight back
if ((x<widthx-1) && (checkkarte[x+1][y]==0)) {i2=1;};
if ((x>0)        && (checkkarte[x-1][y]==0)) {i2=0;};
if ((y<heighty-1)&& (checkkarte[x][y+1]==0)) {i2=2;};
if ((y>0)        && (checkkarte[x][y-1]==0)) {i2=3;};

if (i2==99) {cancelattemp=0;};

// foundfield holds the old value of the cell just entered; the walk stops once it enters any cell
// that already had openings.
while ((foundfield==0) && (cancelattemp>0))
{
	// lastmove blocks a step that would undo the previous one.
	if ((i2==0) && (x>0        ) && (lastmove!=1   )) {checkkarte[x][y]=checkkarte[x][y]+10  ;foundfield=checkkarte[x-1][y];checkkarte[x-1][y]=checkkarte[x-1][y]+1;x=x-1; lastmove=10; }
	if ((i2==1) && (x<widthx-1 ) && (lastmove!=10  )) {checkkarte[x][y]=checkkarte[x][y]+1   ;foundfield=checkkarte[x+1][y];checkkarte[x+1][y]=checkkarte[x+1][y]+10;x=x+1; lastmove=1; } 
	if ((i2==2) && (y<heighty-1) && (lastmove!=100 )) {checkkarte[x][y]=checkkarte[x][y]+1000;foundfield=checkkarte[x][y+1];checkkarte[x][y+1]=checkkarte[x][y+1]+100;y=y+1; lastmove=1000; }
	if ((i2==3) && (y>0        ) && (lastmove!=1000)) {checkkarte[x][y]=checkkarte[x][y]+100 ;foundfield=checkkarte[x][y-1];checkkarte[x][y-1]=checkkarte[x][y-1]+1000;y=y-1; lastmove=100; }
	i2=zufallF(4);
}


}
//dungeon map set in mystic3map
for (y=0;y<heighty;y++)
{for (x=0;x<widthx;x++)
{drawdungeon(x*5+startx,y*5+starty,checkkarte[x][y],typ/2);
};}

// On level 0 a 3 by 3 block of tile 11 extends downward from the start cell's bottom opening as
// the entrance.
if (ebene==0)
{for (y=0;y<3;y++)
{for (x=1;x<4;x++)
{writemap(startx+anfangx*5+x,starty+anfangy*5+y+4,11);
}}

}

}

//*****************************************************************
void drawdungeon(int xoffset,int yoffset,int was,int typ)
{
int wegunten=0;
int wegoben=0;
int wegrechts=0;
int weglinks=0;
int wege=0;
int x; int y;
int boden_face=10;
int i=0;
if (was>0)
	{
	 // Peels the decimal digits from largest to smallest into four opening flags and counts them
	 // in wege.
	 if (was>=1000) {wegunten=1;was=was-1000;wege=wege+1;}
	 if (was>=100) {wegoben=1;was=was-100;wege=wege+1;}
	 if (was>=10) {weglinks=1;was=was-10;wege=wege+1;}
	 if (was>=1) {wegrechts=1;was=was-1;wege=wege+1;}
	 was=9999;
	 
	 // Style 1 is a walled room, style 2 a mostly open cell with ragged corners; any other typ
	 // leaves i at 0, so only four-way cells are drawn.
	 if (typ==0) {i=1;};
	 if (typ==1) {i=zufallF(2)+1;};
	 if (typ==2) {i=2;};	
	 if (wege==4) {i=3;};
	 
	 if ((i==1) || (i==2))	
	 {
	 	for (x=0;x<5;x++)
	 {for (y=0;y<5;y++)
	 	{ if (worldmap>63 && worldmap<100){boden_face=10;}; 
	 	
	 	   if (worldmap<=63  || worldmap>=100)
	       { boden_face=13 + zufallF(5);
	 		 if (boden_face>14) {boden_face=10;};
	 	   }
	 	  if (i==1)	  
	 	  {if (x>0 && x<4 && y>0 && y<4) {writemap(x+xoffset,y+yoffset,boden_face);}
	 		 else {writemap(x+xoffset,y+yoffset,1);};
	 	  }
	 	  // Corner tiles become floor with chance one in three and other tiles with chance 14 in
	 	  // 15; tiles not written keep the fill from createdungeon.
	 	  if (i==2)
	 	  {if (((x==0) && ((y==0) || (y==4))) || ((x==4) && ((y==0) || (y==4))))
	 	   {if (zufallF(3)>1) {writemap(x+xoffset,y+yoffset,boden_face);}
	 	    }
	 	   else
	 	   {if (zufallF(15)>0) {writemap(x+xoffset,y+yoffset,boden_face);}
	 	   }
	 	  }
	 	}
	 }
	 
	 // Openings use the floor code from the last tile drawn.
	 if (wegunten==1) {writemap(xoffset+1,yoffset+4,boden_face);
	 				   writemap(xoffset+2,yoffset+4,boden_face);
	 				   writemap(xoffset+3,yoffset+4,boden_face);
	 				   }
	 
	 if (wegoben==1) {writemap(xoffset+1,yoffset,boden_face);
	                  writemap(xoffset+2,yoffset,boden_face);
	                  writemap(xoffset+3,yoffset,boden_face);
	                  }
	                  
	 if (weglinks==1) {writemap(xoffset,yoffset+1,boden_face);
	 				   writemap(xoffset,yoffset+2,boden_face);
	 				   writemap(xoffset,yoffset+3,boden_face);
	 				   };
	 				   
	 if (wegrechts==1) {writemap(xoffset+4,yoffset+1,boden_face);
	                    writemap(xoffset+4,yoffset+2,boden_face);
	                    writemap(xoffset+4,yoffset+3,boden_face);
	                    };
	 }
	 
	 // Cells with all four openings become solid floor 10.
	 if (i==3)
   	 {for (x=0;x<5;x++)
	 {for (y=0;y<5;y++)
	 	{
	 	  writemap(x+xoffset,y+yoffset,boden_face);
	 	}
	 }
	 }
	}
}
//------------------------------------------------------

public void createBeutesack(int x,int y,int nr,int art,int ammount,int allow_chest)
{byte i=0;

// Both draws happen before the state check, so the table position moves the same way whether or
// not the slot is filled. With ammount 30 a chest gets level 1 to 3.
if (zufallF(100)<allow_chest) {i=(byte) (zufallF(ammount/10)+1);};


// Only slots in state 1 get a loot record; kind 30 is a sack and 32 a chest.
if (getEnemy(worldmap,(byte) nr)==1)
{
kartenobject[nr][0]=(byte) x;
kartenobject[nr][1]=(byte) y;
kartenobject[nr][2]=30;
kartenobject[nr][3]=0;
if (art==0)
{if (i>0) {kartenobject[nr][2]=32;kartenobject[nr][3]=i;ammount=ammount*125/100;};
 kartenobject[nr][4]=(byte) (ammount % 100);	
 kartenobject[nr][5]=(byte) (ammount / 100);	
}
}
}

/**
 * Writes a door record when the current slot's state is above 0, using kind 50 plus keyart/100 and
 * keyart%100 in [4]; keyart 203 gives kind 52 and 3. The slot counter advances either way.
 */
public void createDoor(int x,int y,int keyart)
{if (getEnemy(worldmap,(byte) objectzaehler)>0)
{
kartenobject[objectzaehler][0]=(byte) x;
kartenobject[objectzaehler][1]=(byte) y;
kartenobject[objectzaehler][2]=(byte) (50+(byte) (keyart/100));
kartenobject[objectzaehler][4]=(byte) (keyart % 100);	
kartenobject[objectzaehler][5]=0;
}
objectzaehler=objectzaehler+1;
}

public void createEnemy(int x,int y,int nr,int art,int level,int bewegung)
	{

// On worlds 18, 20, 7 and 10, types 1 and 3, and type 8 while daemon_respawn is 1, return from
// state 0 to 1 with chance one in four.
if (  (worldmap==18 || worldmap==20 || worldmap==7 || worldmap==10 ) 
      && ((art==1) || (art==3) || (art==8 && daemon_respawn==1)) && zufall (4)==0 && getEnemy(worldmap,(byte) nr)==0)
{setEnemy(worldmap,(byte) nr,(byte) 1);};

if (getEnemy(worldmap,(byte) nr)==1)
{

kartenobject[nr][0]=(byte) x;
kartenobject[nr][1]=(byte) y;
kartenobject[nr][2]=(byte) art;
kartenobject[nr][3]=(byte) level;
// Life is enemy[art][0]*(2*level+3+2*schwierigkeit)/6; type 2 at level 3 and difficulty 1 gives
// 30*11/6 = 55, so [4] 55.
kartenobject[nr][4]=(byte) (((enemy[art][0]*(level*2+3+schwierigkeit*2))/6) % 100);
// [5] holds the hundreds of life times 4 plus bewegung in the low two bits; type 8 at level 9 and
// difficulty 2 has 500 life, giving 20 plus bewegung.
kartenobject[nr][5]=(byte) (((enemy[art][0]*(level*2+3+schwierigkeit*2))/6) / 100*4);
kartenobject[nr][5]=(byte) (kartenobject[nr][5]+bewegung);

}
// State 2 writes kind 31 and keeps the type and level in [4] and [5].
if (getEnemy(worldmap,(byte) nr)==2)
{
kartenobject[nr][0]=(byte) x;
kartenobject[nr][1]=(byte) y;
kartenobject[nr][2]=31;
kartenobject[nr][4]=(byte) art;	
kartenobject[nr][5]=(byte) level;
}
}

/**
 * Unlike doors and enemies, NPC slots are written without checking enemylist.
 */
public void createNPC(byte aussehen,byte typ,byte x,byte y)
{

kartenobject[objectzaehler][0]=x;
kartenobject[objectzaehler][1]=y;
kartenobject[objectzaehler][2]=aussehen; //AUSSEHEN
kartenobject[objectzaehler][3]=typ;
objectzaehler=objectzaehler+1;
}

/**
 * Places clusters of 3 to 5 objects, the first cluster at the boss position, then scatters the
 * remaining count over the map; each object takes the next slot and only free floor tiles 10 to
 * 19.
 */
public void createAllEnemys(int randomed,int ammount,int minlevel,int maxlevel,int typ1,int typ2,int typ3,int xendg,int yendg)
	{int e;
	 int i;
	 int x;
	 int y;
	 int posx=0;// for the cluster spawning
	 int posy=0;

	 int c;
	 int good_place=0;
	 int choose_level;
	 int choose_type;
	 randomizeF(randomed);
	 // Both chances lie in 10 to 49 percent; the first decides loot versus enemy, the second is
	 // the chest chance passed to createBeutesack.
	 int loot_percentage=zufallF(40)+10;
	 int locked_percentage=zufallF(40)+10;
	
	 int number_of_enemys=ammount;
	 
	 // With ammount 21, zufallF(3) gives 2 to 4 clusters.
	 int number_of_clusters=zufallF(number_of_enemys/7)+2;
	 int mobs_in_cluster=0;
	 
	 
//--------new cluster spawning-------------------------------------------------------------------------------	 
			for (e=0;e<number_of_clusters;e++) 
			{mobs_in_cluster=zufallF(3)+3;
			 good_place=0;
			 while (good_place!=2)
		 	 {
				 // Corners up to 44 keep the 5 by 5 window inside the map; the boss position must
				 // also leave room for the window.
				 posx=zufallF(45);
			 	 posy=zufallF(45);
			 if (e==0 && good_place==0){posx=xendg; posy=yendg;}; // first cluster at the end boss position
			 c=0;
			 for (x=0;x<5;x++)
			 {for (y=0;y<5;y++)
			 	{if (readmap(posx+x,posy+y)>=10 && readmap(posx+x,posy+y)<20)
			 	 {c=c+1;};
			 }}	
			    // A window needs at least 9 floor tiles; a failed boss window falls back to random
			    // positions since good_place is then 1.
			    if(c>=9) 
			    {good_place=2;} else {good_place=1;};
			 } 

			 
//---------------------spawn---mobs-----per----cluster-----------------------------------------------------
			for (i=0;i<mobs_in_cluster;i++)
			{

		    x=zufallF(3);
		    if (x==0) {choose_type=typ1;}
		      else
		  	{if (x==1) {choose_type=typ2;}
		  	else {choose_type=typ3;}}
		 	// The first mob of a cluster is at maxlevel-2, and every mob in the first cluster at
		 	// maxlevel.
		 	x=zufallF(maxlevel-minlevel+1)+minlevel;
		 	    
		    if (i==0) {x=maxlevel-2;};
		    if (e==0) {x=maxlevel;};
		 	// Higher types get lower levels: maxlevel 8 with type 3 gives 2; results are clamped
		 	// to 1 or 2 at the low end and 8 or 9 at the top.
		 	choose_level=x-(choose_type-1)*3;
		    if (choose_level<1) {choose_level=1+zufallF(2);};
		    if (choose_level>9) {choose_level=9-zufallF(2);};
	 	    
	 	    
			x=posx+zufallF(5);
		    y=posy+zufallF(5);			
		    // Occupied tiles sit at 70 or above, so this loop only lands on free floor.
		    while ((readmap(x,y)<10) ||  (readmap(x,y)>19)) {
		            x=posx+zufallF(5);
				    y=posy+zufallF(5);}	
			
			// The first mob of each cluster is never loot; a sack holds level*5 plus 15 per type
			// step.
			c=zufallF(100);
			if (c<=loot_percentage && i!=0) 
			      {createBeutesack(x,y,objectzaehler,0,choose_level*5+((choose_type-1))*(3*5) ,locked_percentage);}
			else {createEnemy(x,y,objectzaehler,choose_type,choose_level,zufallF(2)+1);
			      };
			objectzaehler=objectzaehler+1;
			// Clusters can exceed ammount, leaving a negative count, and then the loop below
			// places nothing.
			number_of_enemys=number_of_enemys-1;
			// The +60 mark keeps later placements off this tile until the restore pass.
			writemap(x,y,readmap(x,y)+60); //Feld als belegt markieren
			}
			}
//-----------------------cluster--spawning-end----------------------------------------------------
	
//.........Beginn..der...spawnung...der...Rest...mobs...............		 
			
		 for (i=0;i<number_of_enemys;i++)
		 {
		    x=zufallF(3);
		    if (x==0) {choose_type=typ1;}
		      else
		  	{if (x==1) {choose_type=typ2;}
		  	else {choose_type=typ3;}}
		 
		    // Scattered mobs are drawn from minlevel to maxlevel-3, or minlevel alone when that
		    // range is empty.
		    x=zufallF(maxlevel-2-minlevel)+minlevel;
		    choose_level=x-(choose_type-1)*3;
		    if (choose_level<1) {choose_level=1+zufallF(2);};
		    if (choose_level>9) {choose_level=9-zufallF(2);};
			x=zufallF(50);
		    y=zufallF(50);
		    
			while ((readmap(x,y)<10) ||  (readmap(x,y)>19)) {
		            x=zufallF(50);
				    y=zufallF(50);}		 
		    c=zufallF(100);
			// Here loot chance uses a strict test, and a sack holds level*2 plus 6 per type step.
			if (c>loot_percentage) 
			      {createEnemy     (x,y,objectzaehler,choose_type,choose_level,zufallF(3));}
			else {createBeutesack(x,y,objectzaehler,0, choose_level*2+((choose_type-1))*(3*2) ,locked_percentage);};
			objectzaehler=objectzaehler+1;
			writemap(x,y,readmap(x,y)+60); //Feld als belegt markieren
		 }
		 
//............Ende...der...Spawnung...der...restlichen...Mobs.............. 
			 
		 
//........Vorbereitung..für..Info für den..Mapzeichner.........	 
		 for(x=1;x<49;x++)
		 {for(y=1;y<49;y++)
		 	{
		   		// Tiles 4 whose eight neighbours are also 4 get 60 added; modulo 60 lets
		   		// neighbours already marked in this pass still count.
		   		if ((readmap(x,y)%60==4 && readmap(x+1,y)%60==4 && readmap(x-1,y)%60==4 && readmap(x,y+1)%60==4 && readmap(x,y-1)%60==4 && readmap(x-1,y-1)%60==4 && readmap(x+1,y-1)%60==4 && readmap(x-1,y+1)%60==4 && readmap(x+1,y+1)%60==4  ))
		 		{writemap(x,y,(60+readmap(x,y))); }
		 	}
		 }
//........Mapzeichnerkenner--ende.........			 

//........Start..des..umsetzens.............
             for (x=1;x<49;x++)
		     {for (y=1;y<49;y++)
		 	  	{
			 	 i=readmap(x,y);
                 // Tiles marked in the pass above become floor 10, and occupied tiles lose their
                 // 60, for rows and columns 1 to 48.
                 if (i==64) {writemap(x,y,(10));}
                 else if (i>=60) {writemap(x,y,i-60);}
			    }
		 	 }//double loop		
//........Ende...des...umsetzens..............

}//end of create all enemys 
	
	
	
	
	
}//end of mystic3create
