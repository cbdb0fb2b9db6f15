import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class Mystic3Canvas extends Canvas implements Runnable {
    private byte[][][] traderitems;
    private int[][] ammo_pricelist;
    private int gold = 100;
    private int[][] weapons;
    private int[][] weapons_add;
    private int[][] armors;
    private int[][] armors_add;
	
    private Mystic3Create mapcr;
    private Image menubar_m;
    private Image[] letters;
    private Image ziffern_g;
    private Image titel_g;
    private int start = -99;
    private int w;
    private int h;


    // Fills trader slot list nr with anzahl random items allowed by mask and priced within mingold..maxgold.
    // Item codes: 10+ weapons, 40+ armors, 70+ ammunition.
    private void createTraderlist(int randomed, int nr, int mask,
			  int mingold, int maxgold, int anzahl) {
	int itemIndex = 0;
	int sockel = 0;
	int material = 0;
	mapcr.randomizeF(randomed);
	int idx;
	for (idx = 0; idx < 15; idx++) {
	    traderitems[nr][idx][0] = 0;
	    traderitems[nr][idx][1] = 0;
	    traderitems[nr][idx][2] = 0;
	    traderitems[nr][idx][3] = 0;
	}
	for (idx = 0; idx < anzahl; idx++) {
	    int gold = 0;
	    int kind = mapcr.zufallF(9);
	    if ((kind == 0 && (mask & 1) == 1) || (kind == 1 && (mask & 2) == 2) || (kind == 2 && (mask & 4) == 4) || (kind == 3 && (mask & 8) == 8)) {
		if (kind == 0)
		    itemIndex = mapcr.zufallF(3) + 1;
		if (kind == 1)
		    itemIndex = mapcr.zufallF(4) + 4;
		if (kind == 2)
		    itemIndex = mapcr.zufallF(10) + 8;
		if (kind == 3)
		    itemIndex = mapcr.zufallF(8) + 18;
		while ((weapons[itemIndex][5] * 2 < mingold) || (weapons[itemIndex][5] > maxgold)) {
		    if (kind == 0)
			itemIndex = mapcr.zufallF(3) + 1;
		    if (kind == 1)
			itemIndex = mapcr.zufallF(4) + 4;
		    if (kind == 2)
			itemIndex = mapcr.zufallF(10) + 8;
		    if (kind == 3)
			itemIndex = mapcr.zufallF(8) + 18;
		}
		while ((gold < mingold) || (gold > maxgold)) {
		    material = mapcr.zufallF(6);
		    sockel = 0;
		    gold = weapons[itemIndex][5] * weapons_add[material][2] / 100;
		    gold = gold * (100 + sockel*15) / 100;
		}
		traderitems[nr][idx][0] = (byte)(10 + itemIndex);
		traderitems[nr][idx][1] = (byte)material;
		if (sockel > 0)
		    traderitems[nr][idx][2] = (byte)127;
		else
		    traderitems[nr][idx][2] = 0;
		if (sockel > 1)
		    traderitems[nr][idx][3] = (byte)127;
		else
		    traderitems[nr][idx][3] = 0;
	    } else if ((kind == 4 && (mask & 16) == 16) || (kind == 5 && (mask & 32) == 32) || (kind == 6 && (mask & 64) == 64) || (kind == 7 && (mask & 128) == 128)) {
		if (kind == 4)
		    itemIndex = mapcr.zufallF(8) + 1;
		else
		    itemIndex = mapcr.zufallF(4) + 1 + (kind - 3) * 4;
		while ((armors[itemIndex][3] * 2 < mingold) || (armors[itemIndex][3] > maxgold)) {
		    if (kind == 4)
			itemIndex = mapcr.zufallF(8) + 1;
		    else
			itemIndex = mapcr.zufallF(4) + 1 + (kind - 3) * 4;
		}
		while ((gold < mingold) || (gold > maxgold)) {
		    sockel = 0;
		    material = mapcr.zufallF(6);
		    gold = armors[itemIndex][3] * armors_add[material][2] / 100;
		    gold = gold * (100 + sockel*15) / 100;
		}
		traderitems[nr][idx][0] = (byte)(40 + itemIndex);
		traderitems[nr][idx][1] = (byte)material;
		if (sockel > 0)
		    traderitems[nr][idx][2] = (byte)127;
		else
		    traderitems[nr][idx][2] = 0;
		if (sockel > 1)
		    traderitems[nr][idx][3] = (byte)127;
		else
		    traderitems[nr][idx][3] = 0;
	    } else if (kind == 8 && (mask & 256) == 256) {
		itemIndex = 2;
		if (maxgold > 300)
		    itemIndex = 4;
		if (maxgold > 1000)
		    itemIndex = 6;
		if (maxgold > 2500)
		    itemIndex = 8;
		kind = mapcr.zufallF(itemIndex) + 1;
		traderitems[nr][idx][0] = (byte)(70 + kind);
		traderitems[nr][idx][1] = (byte)0;
		traderitems[nr][idx][2] = (byte)ammo_pricelist[kind][1];
		traderitems[nr][idx][3] = (byte)0;
	    } else
		idx--;
	}
    }
    
    private void drawDigits(Graphics g, int digits, int value, int x, int y) {
	digits--;
	for (int idx = digits; idx >= 0; idx--) {
	    g.setClip(0, 0, w, h);
	    g.clipRect(x + idx * 11, y, 11, 17);
	    if (value > 0) {
		g.drawImage(ziffern_g, x + idx * 11 - (value % 10) * 11, y, 20);
	    }
	    value = value / 10;
	}
	g.setClip(0, 0, w, h);
    }
    
    private void drawGrid(Graphics g) {
	if (start > 0)
	    for (int idx = 0; idx <= h / 10; idx++)
		g.drawImage(menubar_m, 0, idx*10, 20);
	if (start == 0)
	    g.drawImage(titel_g, w/2, h/2-6, 3);
    }
    
    private int getWidth(String text) {
	int start = 0;
	int width = 0;
	int x = 0;
	int ch = 0;
	for (int pos = 0; pos < text.length(); pos++) {
	    ch = text.charAt(pos);
	    if (ch < 128) {
		if (ch > 96 && ch < 123) ch -= 32;
		if (ch > 64 && ch < 91) {
		    switch (ch) {
		    case 65 : start = 0;width = 8;break;
		    case 66 : start = 8;width = 8;break;
		    case 67 : start = 16;width = 8;break;
		    case 68 : start = 24;width = 9;break;
		    case 69 : start = 33;width = 7;break;
		    case 70 : start = 40;width = 7;break;
		    case 71 : start = 47;width = 8;break;
		    case 72 : start = 55;width = 8;break;
		    case 73 : start = 63;width = 4;break;
		    case 74 : start = 67;width = 7;break;
		    case 75 : start = 74;width = 8;break;
		    case 76 : start = 82;width = 7;break;
		    case 77 : start = 89;width = 10;break;
		    case 78 : start = 99;width = 9;break;
		    case 79 : start = 108;width = 8;break;
		    case 80 : start = 116;width = 8;break;
		    case 81 : start = 124;width = 8;break;
		    case 82 : start = 132;width = 8;break;
		    case 83 : start = 140;width = 8;break;
		    case 84 : start = 148;width = 8;break;
		    case 85 : start = 156;width = 8;break;
		    case 86 : start = 164;width = 8;break;
		    case 87 : start = 172;width = 12;break;
		    case 88 : start = 184;width = 8;break;
		    case 89 : start = 192;width = 7;break;
		    case 90 : start = 199;width = 8;break;
		    default : break;
		    }
		}
		if (ch > 47 && ch < 58) {
		    switch (ch) {
		    case 48 : start = 0;width = 8;break;
		    case 49 : start = 8;width = 6;break;
		    case 50 : start = 14;width = 8;break;
		    case 51 : start = 22;width = 8;break;
		    case 52 : start = 30;width = 8;break;
		    case 53 : start = 38;width = 8;break;
		    case 54 : start = 46;width = 8;break;
		    case 55 : start = 54;width = 8;break;
		    case 56 : start = 62;width = 8;break;
		    case 57 : start = 70;width = 8;break;
		    default : break;
		    }
		}
		if (ch < 64 & (ch < 48 || ch > 57)) {
		    switch (ch) {
		    case 33 : start = 60;width = 4;break;
		    case 34 : start = 28;width = 6;break;
		    case 36 : start = 44;width = 8;break;
		    case 37 : start = 71;width = 10;break;
		    case 40 : start = 34;width = 5;break;
		    case 41 : start = 39;width = 5;break;
		    case 43 : start = 21;width = 7;break;
		    case 44 : start = 4;width = 4;break;
		    case 45 : start = 16;width = 5;break;
		    case 46 : start = 0;width = 4;break;
		    case 58 : start = 12;width = 4;break;
		    case 59 : start = 8;width = 4;break;
		    case 61 : start = 52;width = 8;break;
		    case 63 : start = 64;width = 7;break;
		    default : break;
		    }
		}
	    }
	    if (ch > 127) {
		switch (ch) {
		case 196 : start = 0;width = 8;break;
		case 214 : start = 8;width = 8;break;
		case 220 : start = 16;width = 8;break;
		case 223 : start = 24;width = 7;break;
		case 228 : start = 0;width = 8;break;
		case 246 : start = 8;width = 8;break;
		case 252 : start = 16;width = 8;break;
		default : break;
		}
	    }
	    width--;
	    if (w < 130) width--;
	    if (ch != 32) 
		x += width;
	    else {
		x += 6;
		if (w < 130) x--;
	    }
	}
	return x;
    }

    private void drawString(Graphics g, String text, int xp, int yp, int modus) {
	int centerpos = 0;
	int set = 0;
	int start = 0;
	int width = 0;
	if (modus == 1)
	    centerpos = getWidth(text) / 2;
	else
	    centerpos = 0;
	int x = 0;
	int ch = 0;
	g.setClip(0, 0, w, h);
	for (int pos = 0; pos < text.length(); pos++) {
	    ch = text.charAt(pos);
	    if (ch < 128) {
		if (ch > 96 && ch < 123) ch -= 32;
		if (ch > 64 && ch < 91) {
		    set = 0;
		    switch (ch) {
		    case 65 : start = 0;width = 8;break;
		    case 66 : start = 8;width = 8;break;
		    case 67 : start = 16;width = 8;break;
		    case 68 : start = 24;width = 9;break;
		    case 69 : start = 33;width = 7;break;
		    case 70 : start = 40;width = 7;break;
		    case 71 : start = 47;width = 8;break;
		    case 72 : start = 55;width = 8;break;
		    case 73 : start = 63;width = 4;break;
		    case 74 : start = 67;width = 7;break;
		    case 75 : start = 74;width = 8;break;
		    case 76 : start = 82;width = 7;break;
		    case 77 : start = 89;width = 10;break;
		    case 78 : start = 99;width = 9;break;
		    case 79 : start = 108;width = 8;break;
		    case 80 : start = 116;width = 8;break;
		    case 81 : start = 124;width = 8;break;
		    case 82 : start = 132;width = 8;break;
		    case 83 : start = 140;width = 8;break;
		    case 84 : start = 148;width = 8;break;
		    case 85 : start = 156;width = 8;break;
		    case 86 : start = 164;width = 8;break;
		    case 87 : start = 172;width = 12;break;
		    case 88 : start = 184;width = 8;break;
		    case 89 : start = 192;width = 7;break;
		    case 90 : start = 199;width = 8;break;
		    default : break;
		    }
		}
		if (ch > 47 && ch < 58) {
		    set = 1;
		    switch (ch) {
		    case 48 : start = 0;width = 8;break;
		    case 49 : start = 8;width = 6;break;
		    case 50 : start = 14;width = 8;break;
		    case 51 : start = 22;width = 8;break;
		    case 52 : start = 30;width = 8;break;
		    case 53 : start = 38;width = 8;break;
		    case 54 : start = 46;width = 8;break;
		    case 55 : start = 54;width = 8;break;
		    case 56 : start = 62;width = 8;break;
		    case 57 : start = 70;width = 8;break;
		    default : break;
		    }
		}
		if (ch < 64 && (ch < 48 || ch > 57)) {
		    set = 2;
		    switch (ch) {
		    case 33 : start = 60;width = 4;break;
		    case 34 : start = 28;width = 6;break;
		    case 36 : start = 44;width = 8;break;
		    case 37 : start = 71;width = 10;break;
		    case 40 : start = 34;width = 5;break;
		    case 41 : start = 39;width = 5;break;
		    case 43 : start = 21;width = 7;break;
		    case 44 : start = 4;width = 4;break;
		    case 45 : start = 16;width = 5;break;
		    case 46 : start = 0;width = 4;break;
		    case 58 : start = 12;width = 4;break;
		    case 59 : start = 8;width = 4;break;
		    case 61 : start = 52;width = 8;break;
		    case 63 : start = 64;width = 7;break;
		    default : break;
		    }
		}
	    }
	    if (ch > 127) {
		set = 3;
		switch (ch) {
		case 196 : start = 0;width = 8;break;
		case 214 : start = 8;width = 8;break;
		case 220 : start = 16;width = 8;break;
		case 223 : start = 24;width = 7;break;
		case 228 : start = 0;width = 8;break;
		case 246 : start = 8;width = 8;break;
		case 252 : start = 16;width = 8;break;
		default : break;
		}
	    }
	    width--;
	    if (w < 130) width--;
	    if (ch != 32) {
		g.clipRect(xp + x - centerpos, yp, width, 11);
		g.drawImage(letters[set], xp + x - start - centerpos, yp, 20);
		g.setClip(0, 0, w, h);
		x += width;
	    }
	    else {
		x += 6;
		if (w < 130) x--;
	    }
	}
    }

}
