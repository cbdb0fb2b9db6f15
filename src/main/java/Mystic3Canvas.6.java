import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// This file holds one section of the Mystic3Canvas class. It covers the player's stat
// recalculation from equipment and runes, the animation thread and its startup sequence,
// painting and map scrolling, and the per-tick game update. The members below are declared
// in other sections and are used here:
//   private void loadRadio()
//   private void loadGraphics(int i)
//   public void setAllEnemys()
//   void createOutputlist(int typ)
//   public void checkAction()
//   public void moveEnemys()
//   private int hasitem(byte nr, byte info1, byte anzahl)
//   private void removeitem(int nr, int ammount)
//   private void setlists()
//   private int getWidth(String text)
//   private void draw(Graphics g)
//   public boolean loadsettings()
//   boolean playmusic(int nr)
//   public void processload()
class Mystic3Canvas extends Canvas implements Runnable {

	private Mystic3Text text;
	private Mystic3Sound sound;
	private int start = -99;
	private int pressed = 0;
	private int must_wait = 0;
	private int new_key_allowed=1;
	private volatile Thread animationThread = null;
	private int show_x, show_y;
	private int x, y;
	private int xoffset;
	private int yoffset;
	private int xmap, ymap;// oberste linke Ecke
	// zeichenflag
	private int showstats = 0;
	private int showpage = 3;
	private int hitpoints = 40;
	private int maxhitpoints = 40;
	private int maxhitpoints_nat = 40;
	private int manapoints = 10;
	private int maxmanapoints = 10;
	private int maxmanapoints_nat = 10;
	private int ranged_ammo = 0;
	private int ranged_max_ammo = 0;
	private int attackmode;
	private int attackmode_maxselect;
	private int[] attackmode_select;
	private int dexterity = 10;
	private int manashieldanim = 0;
	private int player_defense = 0, player_absorbs = 0, player_fire_absorbs = 0;
	private int player_melee_min_damage = 0;
	private int player_melee_max_damage = 0;
	private int player_bow_min_damage = 0;
	private int player_bow_max_damage = 0;
	private int player_add_damage = 0;
	private int player_add_undead_damage = 0;
	private int player_add_daemon_damage = 0;
	private int player_melee_atr = 0;
	private int player_bow_atr = 0;
	private int cineEnd, cineLine, cineDirection;
	private int[] skills;
	private int[][][] skilltable;
	private int[][] runeattribs;
	private byte[][] items;
	private byte[] equipped;
	private int xmapsize = 50;
	private int ymapsize = 50;
	private int gox = 0;
	private int goy = 0;
	private int startanim = 0;
	private int monsteranim = 0;
	private int spellanim = 0;
	private int spellanimkind = 0;
	// per weapon type: 0 min damage, 1 max damage, 2 attack rating, 4 category (tens digit selects the attack modes)
	private int[][] weapons;
	private int[][] weapons_add;
	private int[][] armors;
	private int[][] armors_add;
	private int wear_armor;
	public byte player_use_bow;
	public boolean playsound = true;

	void updatePlayerStats() {
		maxmanapoints = maxmanapoints_nat;
		maxhitpoints = maxhitpoints_nat;
		maxhitpoints += skilltable[10][2][skills[10]];
		maxmanapoints += skilltable[11][1][skills[11]];
		player_defense = 0;
		player_absorbs = 0;
		player_fire_absorbs = 0;
		player_add_damage = 0;
		player_add_undead_damage = 0;
		player_add_daemon_damage = 0;
		if (equipped[0] < 10 || equipped[0] >= 80)
			equipped[0] = (byte) (hasitem((byte) 10, (byte) 0, (byte) 1) + 10);
		if (equipped[0] > 9 && equipped[0] < 80) {
			player_melee_min_damage = weapons[items[equipped[0] - 10][0] - 10][0]
					* weapons_add[items[equipped[0] - 10][1]][0] / 100;
			player_melee_max_damage = weapons[items[equipped[0] - 10][0] - 10][1]
					* weapons_add[items[equipped[0] - 10][1]][0] / 100;
			player_melee_atr = weapons[items[equipped[0] - 10][0] - 10][2]
					* weapons_add[items[equipped[0] - 10][1]][1] / 100;
		}// equip[0]>9
		if (equipped[1] > 9 && equipped[1] < 80) {
			player_bow_min_damage = weapons[items[equipped[1] - 10][0] - 10][0]
					* weapons_add[items[equipped[1] - 10][1]][0] / 100;
			player_bow_max_damage = weapons[items[equipped[1] - 10][0] - 10][1]
					* weapons_add[items[equipped[1] - 10][1]][0] / 100;
			player_bow_atr = weapons[items[equipped[1] - 10][0] - 10][2] * weapons_add[items[equipped[1] - 10][1]][1] / 100;
		}// equip[1]>9
		else {
			player_bow_min_damage = 0;
			player_bow_max_damage = 0;
			player_bow_atr = 0;
			ranged_ammo = 0;
			ranged_max_ammo = 0;
		}
		for (int e = 0; e <= 5; e++) {
			if ((equipped[e] > 9) && (equipped[e] < 80)) {// item equipped in this slot
				if (e >= 2 && e <= 5) {
					player_defense += ((armors[items[equipped[e] - 10][0] - 40][0])
							* (armors_add[items[equipped[e] - 10][1]][1])) / 100;
					player_absorbs += ((armors[items[equipped[e] - 10][0] - 40][1])
							* (armors_add[items[equipped[e] - 10][1]][0])) / 100;
				}
				for (int i = 2; i <= 3; i++) {
					int a;
					a = items[(equipped[e] - 10)][i];
					if (a > 0 && a <= 12)
						maxhitpoints += runeattribs[1][0] * a;
					if (a > 12 && a <= 24)
						maxmanapoints += runeattribs[2][0] * (a - 12);
					if (a > 24 && a <= 36) {
						player_melee_atr += runeattribs[3][0] * (a - 24);
						player_bow_atr += runeattribs[3][0] * (a - 24);
					}
					if (a > 36 && a <= 48)
						player_add_undead_damage += runeattribs[4][0] * (a - 36);
					if (a > 48 && a <= 60)
						player_defense += runeattribs[5][0] * (a - 48);
					if (a > 60 && a <= 72)
						player_absorbs += runeattribs[6][0] * (a - 60);
					if (a > 72 && a <= 84)
						player_fire_absorbs += runeattribs[7][0] * (a - 72);
					if (a > 84 && a <= 96)
						player_add_damage += runeattribs[8][0] * (a - 84);
					if (a > 96 && a <= 108)
						player_add_daemon_damage += runeattribs[9][0] * (a - 96);
				}
			}// equip
		}// for
		if (hitpoints > maxhitpoints)
			hitpoints = maxhitpoints;
		if (manapoints > maxmanapoints)
			manapoints = maxmanapoints;
		if (equipped[1] > 9 && equipped[1] < 80) {
			attackmode_select[0] = 1;
			attackmode_maxselect = 2;
			if (weapons[items[equipped[1] - 10][0] - 10][4] / 10 == 5) {
				attackmode_maxselect = 2;
				attackmode_select[0] = 1;
				attackmode_select[1] = 2;
				attackmode_select[2] = 3;
			}
			if (weapons[items[equipped[1] - 10][0] - 10][4] / 10 == 6) {
				attackmode_maxselect = 2;
				attackmode_select[0] = 1;
				attackmode_select[1] = 4;
				attackmode_select[2] = 5;
			}
			if (weapons[items[equipped[1] - 10][0] - 10][4] / 10 == 7) {
				attackmode_maxselect = 2;
				attackmode_select[0] = 1;
				attackmode_select[1] = 4;
				attackmode_select[2] = 5;
			}
			if (weapons[items[equipped[1] - 10][0] - 10][4] / 10 == 8) {
				attackmode_maxselect = 2;
				attackmode_select[0] = 6;
				attackmode_select[1] = 7;
				attackmode_select[2] = 8;
			}
			if (attackmode > attackmode_maxselect)
				attackmode = 0;
		}
		player_defense += dexterity - 10;
		player_absorbs += skilltable[10][1][skills[10]];
		if (equipped[2] > 10) {
			wear_armor = 0;
			if (items[equipped[2] - 10][0] > 43)
				wear_armor = 1;
			if (items[equipped[2] - 10][0] > 45)
				wear_armor = 2;
		} else
			wear_armor = 0;
	}

	void startAnimation() {
		animationThread = new Thread(this);
		animationThread.start();
	}
	private static Image createImage(String filename) {
		Image image = null;
		try {
			image = Image.createImage(filename);
		} catch (IOException e) {
		}
		return image;
	}

	// ////////////////////run loop//////////////////////
	void stopAnimation() {
		animationThread = null;
	}

	/**
	 * Main Loop
	 */
	public void run() {
		int millis_per_tick = 100;
		Thread currentThread = Thread.currentThread();
		try {
			while (currentThread == animationThread) {
				long startTime = System.currentTimeMillis();
				tick();
				repaint(0, 0, getWidth(), getHeight());
				serviceRepaints();
				if (start == -99) {
					loadRadio();
					loadsettings();
					processload();
					text = new Mystic3Text();
					processload();
					setAllEnemys();
					processload();
					playmusic(0);
					setlists();
					processload();
					loadGraphics(0);
					processload();
					start = -98;
				}
				if (start == -98) {
					monsteranim++;
					if (monsteranim > 70) {
						if (playsound)
							playmusic(99);
						else
							playmusic(-1);
						playmusic(1);
						start = 0;
					}
				}
				long elapsedTime = System.currentTimeMillis() - startTime;
				if (elapsedTime < millis_per_tick)
					synchronized (this) {
						wait((int) (millis_per_tick - elapsedTime));
					}
			}
		} catch (InterruptedException e) {
		}
	}

	// ////////////////////zeichnen////////////////////////
	/**
	 * Zeichenfunktion
	 */
	public void paint(Graphics g) {
		if (start != 1) {
			g.setColor(150, 130, 20);
			if (start == -99 || start == -98)
				g.setColor(0, 0, 0);
			g.fillRect(0, 0, getWidth(), getHeight());
		}
		draw(g);
	}

	/**
	 * diese Funktion bestimmt die Position der Karte in Abh‰ngigkeit vom Spieler
	 */
	public void updateMapPostion() {
		xmap = x - (show_x / 2);
		ymap = y - (show_y / 2);
		if (xmap > xmapsize - show_x)
			xmap = xmapsize - show_x;
		if (ymap > ymapsize - show_y)
			ymap = ymapsize - show_y;
		if (xmap < 0)
			xmap = 0;
		if (ymap < 0)
			ymap = 0;
	}

	// ////////////////////bewegen////////////////////////
	/**
	 * <b>tick</b><br>
	 * Diese Funktion ist das Herz der Anwendung.
	 */
	private synchronized void tick() {
		monsteranim++;
		if (monsteranim == 1000)
			monsteranim = 0;
		if (sound != null)
			sound.tick();
		if (gox != 0 || goy != 0) {
			xoffset += gox;
			yoffset += goy;
			if (xoffset == 0 && yoffset == 0) {
				gox = 0;
				goy = 0;
			}
		}
		if (start == 0 && showpage < 5)
			checkStartup();
		if (start == 1 || (start == 0 && showpage == 5))
			checkAction();
		if (start == 3 && showstats == 204 && (monsteranim > 30 || pressed == 5)) {
			start = 1;
			showstats = 0;
			pressed = 0;
		}
		if (start == 13 && cineLine != cineEnd)
			cineLine += cineDirection;
		if (showstats == 0 && start == 1
				&& (player_use_bow == 0 || player_use_bow >= 60)) {
			if (manashieldanim > 0)
				manashieldanim--;
			moveEnemys();
		}
		new_key_allowed = 1;
	}

	public void checkStartup() {
		startanim++;
		if (startanim > 999)
			startanim = 200;
		if (pressed == 5) {
			createOutputlist(500);
			showstats = 1;
			showpage = 5;
			pressed = 0;
		}
	}

	public void usePotion(int nr) {
		must_wait = 6;
		spellanim = 10;
		if (items[nr][1] / 10 == 0)
			spellanimkind = 100 + items[nr][1] % 10;
		else
			spellanimkind = 110 + items[nr][1] % 10;
		removeitem(nr, 1);
	}
}
