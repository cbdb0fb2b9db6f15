import javax.microedition.lcdui.Canvas;

class Mystic3Canvas extends Canvas implements Runnable {

    private Mystic3Create mapcr;
    private int start = -99;
    private int x, y;
    private int showstats = 0;
    private int schwierigkeit = 1;
    private int monsteranim = 0;
    public int niederschlag_add = 0;
    public int niederschlag_summe = 0;
    public int temperatur = 20;
    public int mintemperatur = -5;
    public int maxtemperatur = 5;
    public int niederschlag_chance = 60;
    public int temperatur_wechsel = 100;
    public int niederschlag_wechsel = 50;
    private byte[] trader_nr;
    public byte[] enemylist;
    private int showpage = 3;
    public byte number_of_exits;
    public byte number_of_extraitems;
    public byte[] gtrigger;



    /* Builds the map with the given number and copies its maps, objects and enemies back into the canvas. */
    private void createWorld(int map_no) {
        start = 3;
        showpage = 0;
        showstats = 201;
        repaint(0, 0, this.getWidth(), this.getHeight());
        this.serviceRepaints();
        number_of_exits = 0;
        number_of_extraitems = 0;
        setGraphicsNull();
        releaseGraphics(1);
        releaseGraphics(4);
        releaseGraphics(5);
        
        mapcr = new Mystic3Create(schwierigkeit, (byte) map_no);
        if (gtrigger[20] > 2) {
            mapcr.daemon_respawn = 0;
        }
        int i;
        for (i = 0; i < 1500; i++) {
            mapcr.enemylist[i] = enemylist[i];
        }

        showstats = 202;
        repaint(0, 0, this.getWidth(), this.getHeight());
        this.serviceRepaints();

        niederschlag_wechsel = zufall(110) + 50;
        temperatur_wechsel = zufall(400) + 300;
        maxtemperatur = 10;
        mintemperatur = 1;
        niederschlag_chance = 50 + zufall(50);
        temperatur = zufall(maxtemperatur - mintemperatur) + mintemperatur;

        if (map_no == 1) {
            mapcr.createmap(66);
            mapcr.cleanmap(260, 11, 5, 40, 49, 80);

            mapcr.buildhouse(12, 7, 38, 48, 1);
            for (int x = 13; x <= 37; x++) {
                mapcr.writemap(x, 48, 10);
            }
            for (int x = 0; x <= 11; x++) {
                mapcr.writemap(x, 49, 5);
                mapcr.writemap(x, 48, 5);
            }
            for (int x = 39; x <= 49; x++) {
                mapcr.writemap(x, 49, 5);
                mapcr.writemap(x, 48, 5);
            }
            for (int x = 13; x <= 37; x++) {
                mapcr.writemap(x, 34, 23);
            }
            mapcr.writemap(12, 34, 25);
            mapcr.writemap(38, 34, 25);

            mapcr.writemap(25, 34, 10); //eingang
            setExtraitem(1, 26, 25, 34, 25, 0, 0, 0);
            setExtraitem(0, 32, 24, 33, 5, 0, 0, 0);

            mapcr.createdungeon(500, 14, 36, 2, 2, 0, 0, 1, 1, 0, 2);
            mapcr.createdungeon(555, 26, 36, 2, 2, 0, 0, 0, 1, 1, 2);

            mapcr.writemap(32, 40, 30);
            mapcr.writemap(27, 37, 30);
            mapcr.writemap(27, 38, 30);
            mapcr.writemap(15, 40, 30);


            for (int x = 15; x <= 22; x++) {
                mapcr.writemap(x, 37, 34);
            }
            setExtraitem(4, 34, 18, 37, 27, 1, 0, 0);
            setExtraitem(5, 34, 21, 37, 34, 1, 0, 0);
            mapcr.writemap(15, 45, 1);
            mapcr.writemap(17, 45, 1);

            setExtraitem(2, 32, 27, 40, 8, 0, 0, 0);
            setExtraitem(3, 26, 16, 45, 6, 0, 0, 0);

            mapcr.writemap(31, 46, 53);
            mapcr.writemap(32, 46, 54);

            for (int y = 42; y <= 45; y++) {
                mapcr.writemap(24, y, 35);
            }
            mapcr.createdungeon(412, 16, 9, 4, 3, 0, 0, 2, 3, 0, 1);
            mapcr.buildhouse(31, 27, 36, 31, 2);
            setExit(32, 12, 67, 44, 4, 42);

            mapcr.writemap(27, 14, 30);
            mapcr.writemap(17, 14, 30);
            mapcr.writemap(17, 21, 30);
            mapcr.writemap(32, 28, 30);

            mapcr.writemap(19, 28, 53);
            mapcr.writemap(23, 24, 53);
            mapcr.writemap(24, 24, 54);
            mapcr.writemap(34, 28, 51);
            mapcr.writemap(34, 29, 52);

            setExtraitem(6, 32, 34, 32, 10, 0, 0, 0);
            setExtraitem(7, 26, 33, 31, 9, 0, 0, 0);
            mapcr.createNPC((byte) 46, (byte) 40, (byte) 33, (byte) 28);

            mapcr.buildhouse(13, 27, 17, 31, 2);
            mapcr.createDoor(15, 31, 6);
            setExit(15, 29, 68, 22, 23, 42);


            /*shift the tiles outside the walls by 60*/
            for (int x = 0; x < 49; x++) {
                for (int y = 1; y <= 48; y++) {
                    if (x < 12 || x > 38 || y < 7) {
                        mapcr.writemap(x, y, (byte) (mapcr.readmap(x, y) + 60));
                    }
                }
            }
            mapcr.createAllEnemys(578, 35, 19, 24, 6, 6, 7, 25, 26);
            
        }

        if (map_no == 3) {
            mapcr.createmap(125);
            mapcr.createdungeon(300, 7, 3, 7, 7, 0, 0, 6, 6, 0, 1);
            mapcr.createAllEnemys(505, 40, 10, 16, 4, 4, 6, 38, 4);
            setExit(38, 4, 65, 43, 4, 42);
        }

        if (map_no == 4 || map_no == 13) {
            mapcr.createmap(1032 + map_no);
            mapcr.buildhouse(10, 10, 44, 44, 0);
            mapcr.cleanmap(160, 11, 11, 43, 43, 65);
            mapcr.buildhouse(20, 24, 27, 30, 2);
            mapcr.createDoor(23, 30, 5);
            for (int y = 25; y <= 29; y++) {
                mapcr.writemap(21, y, 32);
            }
            mapcr.writemap(24, 25, 34);
            mapcr.writemap(25, 25, 34);

            mapcr.buildhouse(12, 12, 17, 25, 2);
            for (int y = 15; y <= 23; y += 2) {
                mapcr.writemap(13, y, 51);
                mapcr.writemap(13, y + 1, 52);
                mapcr.writemap(16, y, 51);
                mapcr.writemap(16, y + 1, 52);
            }
            mapcr.writemap(14, 16, 38);
            mapcr.writemap(13, 14, 36);
            mapcr.writemap(13, 13, 36);

            mapcr.buildhouse(20, 12, 33, 21, 2);
            mapcr.buildhouse(20, 12, 24, 18, 2);
            mapcr.buildhouse(24, 12, 29, 18, 2);
            mapcr.buildhouse(29, 12, 33, 18, 2);
            for (int x = 13; x <= 17; x++) {
                mapcr.writemap(21, x, 36);
                mapcr.writemap(25, x, 36);
                mapcr.writemap(30, x, 36);
            }
            mapcr.buildhouse(36, 12, 42, 18, 2);
            for (int y = 13; y <= 17; y++) {
                mapcr.writemap(37, y, 39);
                mapcr.writemap(38, y, 39);
            }
            mapcr.writemap(40, 15, 38);
            mapcr.writemap(40, 14, 38);
            mapcr.writemap(40, 16, 38);

            mapcr.buildgarden(30, 25, 36, 29);

            mapcr.buildhouse(37, 24, 42, 33, 2);
            mapcr.writemap(35, 31, 53);
            mapcr.writemap(36, 31, 54);

            mapcr.writemap(38, 25, 51);
            mapcr.writemap(38, 26, 52);
            mapcr.writemap(39, 29, 39);
            mapcr.writemap(40, 29, 38);

            mapcr.buildhouse(30, 36, 41, 41, 2);
            mapcr.buildhouse(30, 36, 36, 39, 2);
            for (int y = 37; y <= 39; y++) {
                mapcr.writemap(37, y, 36);
            }
            mapcr.writemap(39, 37, 34);
            mapcr.writemap(40, 37, 34);

            mapcr.writemap(31, 37, 36);
            mapcr.writemap(31, 38, 36);
            mapcr.writemap(35, 37, 54);
            mapcr.writemap(31, 40, 53);
            mapcr.buildhouse(19, 34, 25, 41, 2);
            mapcr.writemap(21, 36, 39);
            mapcr.writemap(22, 36, 38);

            mapcr.writemap(21, 38, 39);
            mapcr.writemap(22, 38, 38);

            mapcr.writemap(23, 35, 53);
            mapcr.writemap(24, 35, 54);

            mapcr.buildhouse(13, 36, 17, 41, 2);
            mapcr.writemap(14, 40, 36);
            mapcr.writemap(14, 37, 51);
            mapcr.writemap(14, 38, 52);
            mapcr.writemap(15, 37, 51);
            mapcr.writemap(15, 38, 52);

            mapcr.writemap(44, 22, 10);
            mapcr.writemap(18, 10, 10);
            mapcr.writemap(10, 30, 10);
            mapcr.writemap(36, 33, 10);
            mapcr.writemap(37, 27, 10);
            mapcr.writemap(22, 42, 10);
            mapcr.writemap(16, 26, 10);
            mapcr.writemap(41, 43, 10);


            if (map_no == 4) {
                mapcr.createAllEnemys(744, 45, 6, 13, 2, 2, 4, 21, 25);

                setExtraitem(0, 38, 15, 13, 80, 5, 0, 0);
                setExtraitem(1, 38, 27, 13, 50, 3, 0, 0);
                mapcr.writemap(28, 23, 10); //exit

                mapcr.buildhouse(13, 28, 17, 31, 2);
                mapcr.writemap(15, 32, 10); //exit
                mapcr.createDoor(15, 31, 3);
                mapcr.createNPC((byte) 35, (byte) 1, (byte) 14, (byte) 29);
                createTraderlist(448, 0, 272, 500, 1500, 15);
                trader_nr[0] = 15;
                mapcr.createNPC((byte) 35, (byte) 2, (byte) 14, (byte) 30);
                createTraderlist(366, 1, 448, 200, 330, 15);
                trader_nr[1] = 16;
            }
            if (map_no == 13) {
                mapcr.createAllEnemys(735, 45, 14, 18, 5, 5, 5, 21, 25);
                setExtraitem(0, 38, 40, 27, 80, 5, 1, 0);
                setExtraitem(1, 38, 22, 36, 91, 0, 4, 0);
                setExtraitem(2, 38, 22, 38, 92, 0, 12, 0);

                setExtraitem(3, 34, 25, 25, 76, 0, 30, 0);
                setExtraitem(4, 34, 24, 25, 74, 0, 0, 1);
                mapcr.writemap(15, 42, 10);
                setExit(23, 25, 66, 14, 14, 42);
            }
        }

        if (map_no == 5) {
            mapcr.createmap(338);
            mapcr.cleanmap(200, 11, 0, 40, 30, 80);

            mapcr.buildhouse(12, 1, 38, 28, 1);
            for (int x = 13; x <= 37; x++) {
                mapcr.writemap(x, 1, 10);
            }
            for (int x = 0; x <= 11; x++) {
                mapcr.writemap(x, 0, 5);
                mapcr.writemap(x, 1, 5);
            }
            for (int x = 39; x <= 49; x++) {
                mapcr.writemap(x, 0, 5);
                mapcr.writemap(x, 1, 5);
            }

            mapcr.writemap(24, 28, 10); //eingang
            setExtraitem(1, 26, 24, 28, 10, 0, 0, 0);
            setExtraitem(0, 32, 23, 29, 10, 0, 0, 0);

            mapcr.writemap(23, 27, 32);
            mapcr.createdungeon(907, 15, 5, 3, 4, 0, 0, 3, 3, 0, 1);
            setExit(22, 12, 67, 4, 44, 42);

            mapcr.writemap(20, 10, 30);
            mapcr.writemap(16, 20, 30);
            mapcr.writemap(26, 20, 30);
            mapcr.writemap(24, 10, 34);

            mapcr.writemap(30, 12, 53);
            mapcr.writemap(30, 11, 54);

            setExtraitem(2, 35, 30, 13, 92, 0, 6, 0);
            setExtraitem(3, 35, 11, 27, 92, 0, 4, 0);
            setExtraitem(4, 35, 40, 2, 91, 0, 2, 0);
            mapcr.writemap(35, 11, 53);
            mapcr.writemap(34, 7, 53);
            mapcr.writemap(37, 3, 54);

            mapcr.writemap(24, 47, 10);
            mapcr.writemap(25, 47, 10);
            mapcr.writemap(26, 47, 10);



            /*shift the tiles outside the walls by 60*/
            for (int x = 0; x < 49; x++) {
                for (int y = 1; y <= 28; y++) {
                    if (x < 12 || x > 38) {
                        mapcr.writemap(x, y, (byte) (mapcr.readmap(x, y) + 60));
                    }
                }
            }
            mapcr.createAllEnemys(731, 40, 16, 22, 4, 6, 7, 23, 13);
        }
        if (map_no == 6) {
            mapcr.createmap(298);
            mapcr.cleanmap(320, 11, 11, 43, 43, 75);

            mapcr.writemap(12, 12, 25);
            mapcr.writemap(13, 12, 23);
            mapcr.writemap(14, 12, 23);
            mapcr.writemap(12, 13, 24);
            mapcr.writemap(12, 14, 24);

            mapcr.writemap(39, 12, 23);
            mapcr.writemap(40, 12, 23);
            mapcr.writemap(41, 12, 25);
            mapcr.writemap(41, 14, 24);
            mapcr.writemap(41, 13, 24);

            mapcr.writemap(39, 41, 23);
            mapcr.writemap(40, 41, 23);
            mapcr.writemap(41, 41, 25);
            mapcr.writemap(41, 40, 24);
            mapcr.writemap(41, 39, 24);

            mapcr.writemap(12, 39, 24);
            mapcr.writemap(12, 40, 24);
            mapcr.writemap(12, 41, 25);
            mapcr.writemap(13, 41, 23);
            mapcr.writemap(14, 41, 23);

            mapcr.buildhouse(22, 25, 28, 30, 2);
            mapcr.writemap(23, 26, 53);
            mapcr.writemap(23, 28, 39);
            mapcr.writemap(24, 28, 38);

            mapcr.writemap(32, 19, 20);
            mapcr.writemap(33, 19, 20);
            mapcr.writemap(34, 19, 20);
            mapcr.writemap(30, 16, 21);
            mapcr.writemap(30, 15, 21);
            mapcr.writemap(31, 16, 53);
            mapcr.writemap(33, 17, 54);
            mapcr.writemap(33, 29, 21);
            mapcr.writemap(33, 31, 21);

            mapcr.writemap(36, 32, 20);
            mapcr.writemap(37, 32, 20);

            mapcr.writemap(34, 29, 53);



            mapcr.buildhouse(16, 26, 21, 30, 1);
            mapcr.writemap(17, 27, 32);
            mapcr.writemap(17, 28, 32);
            setExtraitem(0, 32, 17, 29, 20, 0, 0, 0);
            setExtraitem(1, 26, 18, 30, 20, 0, 0, 0);
            setExtraitem(2, 35, 29, 29, 75, 0, 25, 0);

            mapcr.writemap(15, 47, 10);
            mapcr.writemap(16, 47, 10);

            mapcr.createNPC((byte) 47, (byte) 39, (byte) 26, (byte) 26);
            mapcr.createNPC((byte) 41, (byte) 29, (byte) 17, (byte) 34);
            mapcr.createNPC((byte) 39, (byte) 29, (byte) 17, (byte) 39);
            mapcr.createNPC((byte) 41, (byte) 29, (byte) 27, (byte) 35);
            mapcr.createNPC((byte) 39, (byte) 29, (byte) 37, (byte) 15);

            mapcr.createNPC((byte) 41, (byte) 29, (byte) 19, (byte) 15);
        }
        if (map_no == 7) {
            mapcr.createmap(679);
            mapcr.createAllEnemys(865, 45, 7, 14, 2, 3, 3, 22, 22);
            mapcr.writemap(35, 47, 10);
            setExit(18, 25, 25, 4, 4, 42);
        }

        if (map_no == 8) {
            mapcr.createmap(433);
            mapcr.cleanmap(440, 16, 6, 40, 40, 65);

            mapcr.buildhouse(13, 8, 36, 15, 2);
            mapcr.buildhouse(18, 18, 23, 22, 1);

            mapcr.writemap(20, 22, 10);
            mapcr.createDoor(20, 22, 3);
            mapcr.buildhouse(26, 19, 31, 23, 1);

            mapcr.writemap(28, 23, 10);
            mapcr.createDoor(28, 23, 2);
            mapcr.buildhouse(34, 21, 39, 25, 1);

            mapcr.writemap(37, 25, 10);
            mapcr.createDoor(37, 25, 4);


            mapcr.buildhouse(16, 27, 22, 31, 1);
            mapcr.writemap(18, 31, 10);
            mapcr.buildhouse(25, 30, 30, 34, 1);
            mapcr.writemap(27, 34, 10);
            mapcr.buildhouse(32, 29, 37, 33, 1);
            mapcr.writemap(34, 33, 10);

            setExtraitem(0, 32, 19, 32, 3, 0, 0, 0);
            setExtraitem(1, 26, 18, 31, 3, 0, 0, 0);
            setExtraitem(2, 32, 28, 35, 4, 0, 0, 0);
            setExtraitem(3, 26, 27, 34, 4, 0, 0, 0);
            setExtraitem(4, 32, 35, 34, 4, 0, 0, 0);
            setExtraitem(5, 26, 34, 33, 4, 0, 0, 0);

            mapcr.createAllEnemys(1472, 30, 3, 6, 2, 2, 2, 24, 9);

            mapcr.createNPC((byte) 48, (byte) 33, (byte) 20, (byte) 19);
            mapcr.createNPC((byte) 48, (byte) 34, (byte) 28, (byte) 21);
            mapcr.createNPC((byte) 48, (byte) 35, (byte) 36, (byte) 22);
            mapcr.createNPC((byte) 48, (byte) 36, (byte) 18, (byte) 29);
            mapcr.createNPC((byte) 48, (byte) 37, (byte) 26, (byte) 31);
            mapcr.createNPC((byte) 48, (byte) 38, (byte) 35, (byte) 30);


            for (int e = 9; e <= 14; e++) {
                mapcr.writemap(29, e, 21);
                mapcr.writemap(19, e, 21);
            }
            mapcr.writemap(29, 11, 10);
            mapcr.writemap(19, 11, 10);
            mapcr.writemap(29, 8, 22);
            mapcr.writemap(29, 15, 22);
            mapcr.writemap(19, 8, 22);
            mapcr.writemap(19, 15, 22);

            mapcr.createDoor(29, 11, 101);
            mapcr.createDoor(19, 11, 101);


            mapcr.writemap(32, 11, 39);
            setExtraitem(6, 38, 33, 11, 75, 0, 50, 0);

            mapcr.writemap(32, 9, 34);
            mapcr.writemap(33, 9, 34);
            setExtraitem(7, 34, 34, 9, 91, 0, 5, 0);

            for (int e = 9; e <= 11; e++) {
                mapcr.writemap(14, e, 36);
            }
            mapcr.writemap(16, 9, 34);
            mapcr.writemap(17, 9, 34);
            setExtraitem(8, 34, 18, 9, 92, 0, 8, 0);

            mapcr.writemap(16, 13, 39);
            setExtraitem(9, 38, 17, 13, 80, 4, 1, 0);
            mapcr.writemap(20, 9, 53);
        }


        if (map_no == 9) {
            mapcr.createmap(331);


            mapcr.createAllEnemys(399, 40, 12, 17, 3, 4, 5, 12, 26);
            mapcr.writemap(47, 15, 10); //exit
            mapcr.writemap(15, 47, 10);
        }

        if (map_no == 10) {
            mapcr.createmap(1177);
            mapcr.createAllEnemys(540, 45, 6, 9, 3, 3, 3, 12, 26);
            mapcr.writemap(47, 35, 10); //exit
            setExit(6, 17, 24, 4, 4, 42);
        }
        if (map_no == 11) {
            mapcr.createmap(1032);

            mapcr.buildhouse(10, 10, 44, 44, 0);
            mapcr.cleanmap(160, 11, 11, 43, 43, 65);
            mapcr.cleanmap(242, 0, 45, 49, 49, 55);
            mapcr.cleanmap(244, 40, 0, 49, 39, 60);

            /*House 1*/

            mapcr.buildhouse(12, 12, 17, 25, 2);
            for (int y = 15; y <= 23; y += 2) {
                mapcr.writemap(13, y, 51);
                mapcr.writemap(13, y + 1, 52);
                mapcr.writemap(16, y, 51);
                mapcr.writemap(16, y + 1, 52);
            }
            setExtraitem(0, 34, 15, 13, 0, 0, 25, 0);
            setExtraitem(1, 34, 16, 13, 71, 0, 40, 0);
            mapcr.writemap(14, 16, 38);
            setExtraitem(2, 38, 14, 20, 72, 0, 50, 0);
            mapcr.writemap(13, 14, 36);
            mapcr.writemap(13, 13, 36);

            /*House 2*/
            mapcr.buildhouse(20, 12, 33, 21, 2);
            mapcr.buildhouse(20, 12, 24, 18, 2);
            mapcr.buildhouse(24, 12, 29, 18, 2);
            mapcr.buildhouse(29, 12, 33, 18, 2);
            for (int x = 13; x <= 17; x++) {
                mapcr.writemap(21, x, 36);
                mapcr.writemap(25, x, 36);
                mapcr.writemap(30, x, 36);
            }

            setExtraitem(5, 35, 32, 13, 92, 0, 12, 0);

            mapcr.buildhouse(36, 12, 42, 18, 2);
            for (int y = 13; y <= 17; y++) {
                mapcr.writemap(37, y, 39);
                mapcr.writemap(38, y, 39);
            }
            mapcr.writemap(40, 15, 38);
            mapcr.writemap(40, 14, 38);
            mapcr.writemap(40, 16, 38);

            mapcr.buildhouse(31, 24, 37, 30, 1);
            mapcr.buildgarden(32, 25, 36, 29);
            mapcr.buildhouse(37, 24, 42, 33, 2);

            mapcr.writemap(35, 31, 53);
            mapcr.writemap(36, 31, 54);
            mapcr.writemap(38, 25, 51);
            mapcr.writemap(38, 26, 52);
            mapcr.writemap(39, 29, 39);
            mapcr.writemap(40, 29, 38);
            setExtraitem(3, 34, 40, 25, 91, 0, 3, 0);
            setExtraitem(4, 34, 41, 25, 91, 0, 3, 0);


            /*House 3*/
            mapcr.buildhouse(30, 36, 41, 41, 2);
            mapcr.buildhouse(30, 36, 36, 39, 2);
            for (int y = 37; y <= 39; y++) {
                mapcr.writemap(37, y, 36);
            }
            mapcr.writemap(39, 37, 34);
            mapcr.writemap(40, 37, 34);

            mapcr.writemap(31, 37, 36);
            mapcr.writemap(31, 38, 36);
            mapcr.writemap(35, 37, 54);
            mapcr.writemap(31, 40, 53);
            /*House 4*/
            mapcr.buildhouse(19, 34, 25, 41, 2);
            mapcr.writemap(21, 36, 39);
            mapcr.writemap(22, 36, 38);

            mapcr.writemap(21, 38, 39);
            mapcr.writemap(22, 38, 38);

            mapcr.writemap(23, 35, 53);
            mapcr.writemap(24, 35, 54);

            /*House 5*/
            mapcr.buildhouse(13, 36, 17, 41, 2);
            mapcr.writemap(14, 40, 36);
            mapcr.writemap(14, 37, 51);
            mapcr.writemap(14, 38, 52);
            mapcr.writemap(15, 37, 51);
            mapcr.writemap(15, 38, 52);

            mapcr.buildhouse(14, 28, 18, 32, 1);
            mapcr.writemap(16, 32, 10); //exit
            mapcr.createDoor(16, 32, 3);

            mapcr.writemap(15, 29, 53);
            setExit(16, 30, 22, 25, 4, 42);
            setExit(35, 28, 23, 45, 45, 42);


            for (int x = 23; x <= 27; x++) {
                for (int y = 26; y <= 30; y++) {
                    if (y == 26 || y == 30 || x == 23 || x == 27) {
                        mapcr.writemap(x, y, 1);
                    }
                }
            }

            mapcr.writemap(25, 30, 10); //exit
            mapcr.writemap(24, 27, 32);
            mapcr.writemap(25, 27, 32);
            mapcr.writemap(26, 27, 32);

            mapcr.writemap(44, 22, 10);
            mapcr.writemap(18, 10, 10);
            mapcr.writemap(10, 30, 10);
            mapcr.writemap(36, 33, 10);
            mapcr.writemap(37, 27, 10);
            mapcr.writemap(22, 42, 10);
            mapcr.writemap(16, 26, 10);
            mapcr.writemap(41, 43, 10);

            mapcr.createNPC((byte) 46, (byte) 27, (byte) 26, (byte) 31);

            mapcr.createNPC((byte) 49, (byte) 24, (byte) 39, (byte) 26);
            mapcr.createNPC((byte) 45, (byte) 26, (byte) 14, (byte) 39);
            mapcr.createNPC((byte) 41, (byte) 25, (byte) 14, (byte) 42);
            mapcr.createNPC((byte) 47, (byte) 30, (byte) 26, (byte) 14);

            mapcr.createNPC((byte) 39, (byte) 31, (byte) 22, (byte) 13);
            mapcr.createNPC((byte) 38, (byte) 32, (byte) 31, (byte) 14);

            mapcr.createNPC((byte) 38, (byte) 28, (byte) 26, (byte) 45);
            mapcr.createNPC((byte) 38, (byte) 28, (byte) 28, (byte) 45);
            mapcr.createNPC((byte) 37, (byte) 28, (byte) 45, (byte) 21);

            mapcr.createNPC((byte) 37, (byte) 28, (byte) 45, (byte) 23);
            mapcr.createNPC((byte) 38, (byte) 29, (byte) 14, (byte) 21);
            mapcr.createNPC((byte) 37, (byte) 29, (byte) 14, (byte) 18);

            mapcr.createNPC((byte) 38, (byte) 29, (byte) 25, (byte) 19);
            mapcr.createNPC((byte) 38, (byte) 29, (byte) 27, (byte) 19);


            mapcr.createNPC((byte) 39, (byte) 5, (byte) 22, (byte) 37);
            mapcr.createNPC((byte) 41, (byte) 5, (byte) 22, (byte) 39);

            /*traders*/
            mapcr.createNPC((byte) 38, (byte) 1, (byte) 38, (byte) 37);
            createTraderlist(255, 0, 3, 50, 700, 15);
            trader_nr[0] = 1;


            mapcr.createNPC((byte) 39, (byte) 2, (byte) 39, (byte) 39);
            createTraderlist(315, 1, 268, 150, 1250, 15);
            trader_nr[1] = 2;

            mapcr.createNPC((byte) 41, (byte) 3, (byte) 32, (byte) 40);
            createTraderlist(366, 2, 16, 150, 800, 15);
            trader_nr[2] = 3;

            mapcr.createNPC((byte) 39, (byte) 4, (byte) 33, (byte) 37);
            createTraderlist(355, 3, 268, 200, 1750, 15);
            trader_nr[3] = 4;

            setExtraitem(6, 26, 18, 10, 8, 0, 0, 0);
            setExtraitem(7, 26, 27, 44, 8, 0, 0, 0);
            setExtraitem(8, 27, 10, 30, 8, 0, 0, 0);
            setExtraitem(9, 27, 44, 22, 8, 0, 0, 0);
            mapcr.createNPC((byte) 36, (byte) 41, (byte) 24, (byte) 28);

            mapcr.writemap(2, 16, 10);
            mapcr.writemap(2, 15, 10);
        }
        if (map_no == 12) {
            mapcr.createmap(510);

            mapcr.cleanmap(149, 3, 3, 46, 46, 75);
            mapcr.cleanmap(188, 0, 0, 4, 49, 32);

            mapcr.buildgarden(6, 6, 23, 23);
            mapcr.buildgarden(27, 6, 44, 23);
            mapcr.buildgarden(6, 27, 23, 44);
            mapcr.buildgarden(27, 27, 44, 44);

            mapcr.buildhouse(5, 5, 45, 45, 1);
            mapcr.buildhouse(5, 5, 12, 12, 2);
            mapcr.writemap(24, 25, 53);
            mapcr.writemap(25, 42, 54);
            mapcr.writemap(20, 45, 10); //exit
       
            mapcr.writemap(5, 13, 21);
            mapcr.writemap(13, 5, 20);
            mapcr.writemap(5, 8, 10);
            mapcr.createDoor(5, 8, 101);


            mapcr.createDoor(8, 12, 3);
            mapcr.writemap(8, 8, 39);
            setExtraitem(0, 38, 9, 8, 80, 3, 0, 0);
         
            mapcr.writemap(6, 6, 36);
            mapcr.writemap(6, 7, 36);
            mapcr.writemap(10, 6, 53);
            mapcr.writemap(11, 6, 54);


            mapcr.writemap(14, 46, 10);
            mapcr.writemap(13, 46, 10);
            mapcr.writemap(2, 25, 10);
            mapcr.writemap(2, 21, 10);
            mapcr.createAllEnemys(100, 45, 3, 8, 1, 1, 1, 20, 20);
        }
        if (map_no == 15) {
            mapcr.createmap(1036);
            mapcr.buildhouse(33, 37, 38, 42, 2);
            mapcr.writemap(36, 38, 34);
            setExtraitem(2, 34, 37, 38, 91, 0, 1, 0);
            mapcr.writemap(34, 40, 30);
            mapcr.writemap(39, 41, 53);
            mapcr.writemap(39, 39, 35);
            setExtraitem(0, 32, 34, 41, 1, 0, 0, 0);
            setExtraitem(1, 26, 35, 42, 10, 0, 0, 0);

            mapcr.createAllEnemys(600, 15, 1, 3, 1, 1, 1, 25, 25);
            setExit(36, 40, 64, 4, 3, 42);
        }
        if (map_no == 17) {

            mapcr.createdungeon(779, 2, 2, 9, 9, 1, 0, 8, 8, 0, 5);


            mapcr.createdungeon(781, 20, 2, 5, 9, 0, 0, 0, 4, 8, 5);


            mapcr.buildhouse(20, 2, 40, 32, 2);

            for (int x = 20; x <= 40; x++) {
                mapcr.writemap(x, 41, 10);
                mapcr.writemap(x, 42, 10);
                mapcr.writemap(x, 43, 10);
            }
            for (int x = 8; x <= 20; x++) {
                mapcr.writemap(x, 40, 23);
                mapcr.writemap(x, 41, 10);
                mapcr.writemap(x, 42, 10);
                mapcr.writemap(x, 43, 23);
            }
            for (int x = 38; x <= 40; x++) {
                mapcr.writemap(8, x, 24);
                mapcr.writemap(9, x, 10);
                mapcr.writemap(10, x, 10);
                mapcr.writemap(11, x, 24);
            }
            mapcr.writemap(8, 41, 24);
            mapcr.writemap(8, 42, 24);
            mapcr.writemap(8, 43, 25);
            mapcr.writemap(11, 40, 25);

            mapcr.writemap(20, 43, 10); //extra exit

            mapcr.writemap(8, 37, 1);
            mapcr.writemap(10, 37, 1);
            mapcr.writemap(11, 37, 1);
            for (int x = 34; x <= 36; x++) {
                mapcr.writemap(8, x, 1);
                mapcr.writemap(9, x, 10);
                mapcr.writemap(10, x, 10);
                mapcr.writemap(11, x, 1);
            }
            mapcr.writemap(8, 33, 1);
            mapcr.writemap(9, 33, 1);
            mapcr.writemap(10, 33, 1);
            mapcr.writemap(11, 33, 1);
            setExtraitem(8, 32, 8, 38, 5, 0, 0, 0);
            mapcr.writemap(9, 37, 10);
            setExtraitem(9, 26, 9, 37, 1, 0, 0, 0);
            mapcr.writemap(8, 39, 10);
            mapcr.writemap(10, 34, 32);

            mapcr.buildhouse(32, 25, 40, 30, 0);
            mapcr.buildhouse(20, 25, 27, 32, 0);
            mapcr.buildhouse(20, 2, 30, 21, 0);
            mapcr.buildhouse(30, 2, 40, 21, 0);
            mapcr.buildhouse(26, 6, 30, 10, 0);


            mapcr.buildhouse(20, 10, 30, 10, 0);

            mapcr.buildhouse(44, 11, 48, 15, 2);
            mapcr.createDoor(46, 15, 3);
            mapcr.writemap(46, 16, 10);
            mapcr.writemap(47, 16, 10);

            mapcr.writemap(40, 6, 10);
            mapcr.writemap(41, 5, 23);
            mapcr.writemap(41, 7, 23);
            mapcr.writemap(41, 8, 53);
            mapcr.writemap(41, 12, 53);
            mapcr.writemap(45, 6, 53);
            mapcr.writemap(41, 13, 54);

            mapcr.writemap(31, 3, 36);
            mapcr.writemap(31, 4, 36);
            mapcr.writemap(31, 5, 36);
            mapcr.writemap(31, 6, 36);
            mapcr.writemap(35, 4, 39);
            mapcr.writemap(35, 5, 39);
            mapcr.writemap(35, 7, 39);
            mapcr.writemap(37, 6, 38);

            mapcr.writemap(35, 10, 39);
            mapcr.writemap(35, 11, 39);
            mapcr.writemap(35, 12, 39);

            mapcr.writemap(37, 11, 38);
            mapcr.writemap(33, 4, 51);
            mapcr.writemap(33, 5, 52);
            mapcr.writemap(33, 7, 51);
            mapcr.writemap(33, 8, 52);

            for (int x = 37; x <= 39; x++) {
                mapcr.writemap(x, 3, 53);
            }
            for (int y = 15; y <= 18; y++) {
                mapcr.writemap(31, y, 36);
                mapcr.writemap(33, y, 36);
            }
            mapcr.writemap(35, 15, 39);
            mapcr.writemap(35, 16, 39);
            mapcr.writemap(37, 16, 38);

            mapcr.writemap(31, 7, 35);
            mapcr.writemap(31, 8, 35);


            for (int x = 0; x <= 2; x++) {
                for (int y = 0; y <= 2; y++) {
                    mapcr.writemap(22 + (x * 2), 12 + (y * 3), 51);
                    mapcr.writemap(22 + (x * 2), 13 + (y * 3), 52);
                }
            }
            for (int y = 3; y <= 9; y++) {
                mapcr.writemap(21, y, 36);
            }    //links
            for (int y = 3; y <= 6; y++) {
                mapcr.writemap(23, y, 36);
            }    //rechts
            mapcr.writemap(25, 3, 34);
            mapcr.writemap(26, 3, 34);
            mapcr.writemap(26, 8, 10);
            mapcr.createDoor(26, 8, 101);

            mapcr.writemap(27, 7, 34);
            mapcr.writemap(28, 7, 34);



            mapcr.writemap(21, 22, 39);
            mapcr.writemap(21, 23, 39);
            mapcr.writemap(21, 24, 38);
            for (int x = 28; x <= 31; x++) {
                mapcr.writemap(28, x, 54);
            }
            mapcr.writemap(28, 27, 53);
            mapcr.writemap(28, 22, 54);
            mapcr.writemap(29, 22, 54);
            mapcr.writemap(30, 22, 53);

            mapcr.writemap(28, 29, 53);
            mapcr.writemap(28, 22, 53);
            for (int y = 26; y <= 29; y++) {
                mapcr.writemap(33, y, 36);
            }
            mapcr.writemap(35, 26, 39);
            mapcr.writemap(35, 27, 39);

            setExtraitem(0, 34, 38, 26, 101, 0, 4, 0);
            setExtraitem(1, 34, 37, 26, 101, 0, 2, 0);

            setExtraitem(2, 34, 22, 26, 1, 1, 3, 0);
            setExtraitem(3, 34, 25, 26, 1, 11, 3, 0);

            setExtraitem(4, 36, 33, 27, 0, 0, 20, 0);
            setExtraitem(5, 34, 28, 7, 41, 1, 0, 0);
            setExtraitem(6, 36, 21, 5, 0, 0, 25, 0);
            setExtraitem(7, 35, 31, 8, 92, 0, 5, 0);

            mapcr.writemap(39, 28, 53);
            mapcr.writemap(39, 29, 53);
            for (int x = 21; x <= 26; x++) {
                mapcr.writemap(x, 26, 34);
            }
            mapcr.writemap(21, 28, 39);
            mapcr.writemap(23, 28, 38);
            mapcr.createDoor(23, 32, 1);


            mapcr.writemap(7, 18, 35);
            for (int x = 7; x <= 11; x++) {
                mapcr.writemap(x, 2, 53 + (x % 2));
            }

            mapcr.createNPC((byte) 40, (byte) 10, (byte) 8, (byte) 6);
            mapcr.createNPC((byte) 40, (byte) 11, (byte) 13, (byte) 2);
            mapcr.createNPC((byte) 40, (byte) 12, (byte) 17, (byte) 7);
            mapcr.createNPC((byte) 40, (byte) 13, (byte) 3, (byte) 11);
            mapcr.createNPC((byte) 40, (byte) 14, (byte) 8, (byte) 17);
            mapcr.createNPC((byte) 40, (byte) 15, (byte) 12, (byte) 12);
            mapcr.createNPC((byte) 41, (byte) 16, (byte) 14, (byte) 28);
            mapcr.createNPC((byte) 48, (byte) 17, (byte) 32, (byte) 12);
            mapcr.createNPC((byte) 39, (byte) 18, (byte) 33, (byte) 11);
            mapcr.createNPC((byte) 48, (byte) 19, (byte) 37, (byte) 10);
            mapcr.createNPC((byte) 39, (byte) 20, (byte) 23, (byte) 7);
            mapcr.createNPC((byte) 44, (byte) 22, (byte) 7, (byte) 14);
            mapcr.createNPC((byte) 44, (byte) 23, (byte) 12, (byte) 8);
            createTraderlist(200, 0, 99, 50, 80, 8);
            trader_nr[0] = 0;

            /*exit*/

            setExit(4, 2, 18, 5, 3, 42);
            setExit(46, 12, 20, 5, 2, 42);
            setExit(9, 34, 64, 43, 3, 41);
        }
        if (map_no == 18) {
            mapcr.createdungeon(353, 2, 2, 9, 9, 1, 0, 8, 8, 0, 3);


            mapcr.createAllEnemys(100, 45, 1, 3, 1, 1, 1, 42, 42);
            for (int x = 18; x <= 20; x++) {
                for (int y = 16; y <= 21; y++) {
                    mapcr.writemap(x, y, 10);
                }
            }
            for (int x = 15; x <= 23; x++) {
                for (int y = 3; y <= 15; y++) {
                    mapcr.writemap(x, y, 10);
                }
            }
            mapcr.writemap(15, 15, 0);
            mapcr.writemap(23, 15, 0);
            mapcr.writemap(20, 24, 10);

            mapcr.buildhouse(15, 3, 23, 8, 2);
            mapcr.createDoor(19, 8, 1);

            mapcr.writemap(15, 11, 53);
            mapcr.writemap(21, 9, 54);
            mapcr.writemap(19, 5, 39);
            mapcr.writemap(20, 5, 38);
            mapcr.writemap(17, 11, 54);
            mapcr.writemap(16, 9, 53);

            setExtraitem(0, 34, 17, 4, 91, 0, 1, 0);
            setExtraitem(1, 34, 16, 4, 1, 1, 3, 0);
            setExtraitem(2, 35, 22, 9, 80, 1, 1, 0);

            mapcr.createEnemy(18, 6, 47, 1, 5, 2);

            setExit(5, 3, 17, 4, 2, 41);
            setExit(19, 37, 19, 4, 3, 42);
        }
        if (map_no == 19) {

            if (gtrigger[21] == 8) {
                gtrigger[21] = 9;
            }


            mapcr.createdungeon(506, 2, 2, 9, 9, 1, 0, 8, 8, 0, 5);

            for (int x = 1; x <= 8; x++) {
                for (int y = 1; y <= 8; y++) {
                    mapcr.writemap(x, y, 70);
                    if (x == 7 || x == 2) {
                        mapcr.writemap(x, y, 32);
                    }
                    if (x == 1 || y == 1 || y == 8 || x == 8) {
                        mapcr.writemap(x, y, 1);
                    }
                }
            }
            mapcr.writemap(7, 5, 10);
            mapcr.writemap(8, 5, 27);

            mapcr.writemap(25, 35, 26);
            mapcr.writemap(4, 4, 39);
            mapcr.writemap(5, 4, 38);
            mapcr.createNPC((byte) 46, (byte) 21, (byte) 6, (byte) 6);

            mapcr.buildhouse(20, 20, 30, 35, 2);

            for (int y = 21; y < 34; y += 3) {
                for (int x = 21; x <= 29; x++) {
                    if (x < 24 || x > 26) {
                        mapcr.writemap(x, y, 34);
                    }
                }
            }
            setExtraitem(0, 34, 24, 33, 1, 1, 3, 0);
            setExtraitem(1, 34, 28, 30, 14, 1, 0, 0);
            setExtraitem(2, 34, 21, 27, 0, 0, 25, 0);

            setExtraitem(3, 34, 29, 27, 53, 2, 0, 0);
            setExtraitem(4, 34, 22, 24, 19, 0, 0, 0);
            setExtraitem(5, 34, 23, 24, 71, 0, 36, 0);
            setExtraitem(6, 34, 21, 21, 28, 0, 0, 0);

            /*outside the two rooms, shift tiles 10..19 by 110*/
            for (int x = 0; x < 50; x++) {
                for (int y = 0; y < 50; y++) {
                    if ((x > 8 || y > 8) && (x < 20 || x > 30 || y < 20 || y > 35)) {
                        int e = mapcr.readmap(x, y);
                        if (e >= 10 && e < 20) {
                            mapcr.writemap(x, y, e + 110);
                        }
                    }
                }
            }
            mapcr.createAllEnemys(500, 25, 1, 5, 1, 1, 1, 25, 22);
            setExit(4, 2, 18, 19, 37, 41);
        }

        if (map_no == 20) {
            mapcr.createdungeon(453, 2, 2, 9, 9, 1, 0, 8, 8, 0, 5);
            mapcr.createAllEnemys(200, 40, 1, 3, 1, 1, 1, 37, 22);
            setExit(5, 2, 17, 46, 12, 41);

            mapcr.buildhouse(11, 2, 17, 6, 3);

            mapcr.writemap(13, 6, 10);
            mapcr.writemap(14, 6, 10);
            setExtraitem(0, 38, 14, 3, 80, 2, 3, 0);
            mapcr.writemap(15, 4, 39);
            for (int y = 3; y <= 5; y++) {
                mapcr.writemap(12, y, 36);
            }


            mapcr.buildhouse(12, 22, 17, 26, 2);

            setExtraitem(1, 34, 14, 23, 102, 0, 1, 0);
            setExtraitem(2, 34, 15, 23, 102, 0, 2, 0);
            mapcr.writemap(13, 24, 39);
            mapcr.writemap(13, 25, 39);
            mapcr.writemap(16, 23, 54);
            mapcr.createDoor(14, 26, 2);


            mapcr.buildhouse(4, 32, 9, 37, 2);
            setExtraitem(3, 34, 6, 33, 102, 0, 2, 0);
            setExtraitem(4, 34, 8, 33, 102, 0, 2, 0);

            for (int y = 33; y <= 36; y++) {
                mapcr.writemap(5, y, 39);
            }
            for (int y = 33; y <= 36; y++) {
                mapcr.writemap(7, y, 39);
            }

            mapcr.writemap(7, 35, 10);
            mapcr.createDoor(6, 37, 2);
            mapcr.writemap(2, 38, 53);
            mapcr.buildhouse(36, 20, 41, 25, 2);
            mapcr.createDoor(38, 25, 2);
            setExtraitem(5, 35, 38, 21, 102, 0, 2, 0);
            setExtraitem(6, 35, 39, 21, 102, 0, 1, 0);
        }
        if (map_no == 22) {

            mapcr.createdungeon(458, 2, 2, 9, 9, 1, 5, 0, 7, 7, 5);
            for (int y = 45; y < 49; y++) {
                for (int x = 0; x <= 49; x++) {
                    mapcr.writemap(x, y, 5);
                }
            }
            for (int y = 0; y < 49; y++) {
                for (int x = 31; x <= 49; x++) {
                    if (mapcr.readmap(x, y) == 0) {
                        mapcr.writemap(x, y, 5);
                    }
                }
            }
            mapcr.createAllEnemys(100, 45, 3, 9, 1, 1, 1, 41, 39);
            setExit(25, 4, 11, 16, 30, 41);
        }
        if (map_no == 23) {
            mapcr.createdungeon(359, 2, 2, 9, 9, 1, 8, 8, 0, 0, 5);
            mapcr.createAllEnemys(100, 45, 2, 5, 1, 1, 1, 2, 2);
            setExit(45, 45, 11, 35, 28, 41);
        }
        if (map_no == 24) {
            mapcr.createdungeon(777, 2, 2, 9, 9, 1, 0, 0, 8, 8, 3);
            mapcr.createAllEnemys(200, 45, 6, 11, 1, 3, 3, 42, 42);
            setExit(4, 4, 10, 6, 17, 41);
        }
        if (map_no == 25) {
            mapcr.createdungeon(888, 2, 2, 9, 9, 1, 0, 8, 8, 0, 3);
            mapcr.writemap(21, 17, 1);
            mapcr.createAllEnemys(250, 45, 9, 16, 3, 3, 5, 42, 2);
            setExit(4, 4, 7, 18, 25, 41);
        }
        if (map_no == 64) {
            mapcr.createdungeon(811, 2, 2, 9, 9, 1, 0, 8, 8, 0, 1);
            setExit(43, 3, 17, 9, 34, 42);

            mapcr.writemap(41, 17, 10);
            mapcr.writemap(42, 17, 10);
            mapcr.writemap(41, 16, 10);
            mapcr.writemap(42, 16, 10);
            mapcr.writemap(41, 13, 34);
            mapcr.writemap(42, 13, 34);
            mapcr.writemap(38, 18, 32);
            for (int x = 0; x <= 2; x++) {
                mapcr.writemap(38, 14 + x, 30);
            }

            mapcr.writemap(37, 5, 1);
            mapcr.writemap(37, 3, 1);

            setExtraitem(8, 32, 38, 18, 1, 0, 0, 0);
            setExtraitem(9, 27, 37, 4, 1, 0, 0, 0);

            setExtraitem(0, 34, 41, 13, 71, 0, 36, 0);
            setExtraitem(1, 34, 35, 18, 73, 0, 60, 0);
            setExtraitem(2, 34, 22, 43, 73, 0, 40, 0);
            setExtraitem(3, 34, 21, 43, 1, 2, 5, 0);

            mapcr.writemap(23, 7, 30);
            mapcr.writemap(23, 11, 30);
            mapcr.writemap(13, 6, 30);
            mapcr.writemap(18, 12, 30);
            mapcr.writemap(3, 32, 30);
            mapcr.writemap(8, 19, 30);
            mapcr.writemap(3, 38, 30);
            mapcr.writemap(23, 27, 30);
            mapcr.writemap(18, 43, 30);
            mapcr.writemap(16, 8, 34);
            mapcr.writemap(17, 8, 34);
            mapcr.writemap(33, 18, 34);
            mapcr.writemap(34, 18, 34);


            for (int y = 3; y <= 27; y++) {
                mapcr.writemap(2, y, 1);
                mapcr.writemap(3, y, 10);
                mapcr.writemap(4, y, 10);
                mapcr.writemap(5, y, 10);
                mapcr.writemap(6, y, 1);
            }
            for (int x = 2; x <= 6; x++) {
                mapcr.writemap(x, 2, 1);
            }

            mapcr.createEnemy(13, 29, 10, 4, 3, 1);
            mapcr.createEnemy(14, 37, 11, 4, 3, 2);
            mapcr.createEnemy(19, 25, 12, 4, 4, 2);
            mapcr.createEnemy(18, 30, 13, 4, 3, 2);
            mapcr.createEnemy(24, 34, 14, 4, 4, 2);
            mapcr.createEnemy(24, 23, 15, 4, 4, 2);
            mapcr.createEnemy(25, 18, 16, 4, 3, 2);
            mapcr.createEnemy(4, 8, 17, 4, 1, 2);

            setExit(4, 3, 15, 36, 40, 41);

            mapcr.writemap(3, 6, 1);
            mapcr.writemap(5, 6, 1);
            mapcr.writemap(6, 7, 10);
            mapcr.createDoor(6, 7, 106);
            for (int y = 5; y <= 9; y++) {
                mapcr.writemap(7, y, 10);
                mapcr.writemap(8, y, 10);
                mapcr.writemap(9, y, 10);
                mapcr.writemap(10, y, 1);
            }
            for (int x = 7; x <= 10; x++) {
                mapcr.writemap(x, 4, 1);
                mapcr.writemap(x, 10, 1);
            }
            setExtraitem(6, 32, 7, 5, 1, 0, 0, 0);
            setExtraitem(7, 26, 4, 6, 10, 0, 0, 0);
        }
        if (map_no == 65) {
            mapcr.createdungeon(841, 2, 2, 9, 9, 1, 0, 8, 8, 0, 1);
            setExit(43, 4, 3, 38, 4, 41);
            mapcr.writemap(38, 17, 30);
            mapcr.writemap(28, 11, 30);
            mapcr.writemap(28, 22, 30);
            mapcr.writemap(8, 7, 30);
            mapcr.writemap(33, 6, 30);
            mapcr.writemap(13, 27, 30);
            mapcr.writemap(8, 36, 30);

            setExtraitem(0, 34, 22, 12, 74, 0, 0, 1);
            for (int x = 3; x <= 10; x++) {
                mapcr.writemap(x, 3, 34);
            }
            setExtraitem(1, 34, 6, 3, 74, 0, 0, 1);
            setExtraitem(2, 34, 9, 3, 77, 0, 50, 0);

            for (int x = 41; x <= 45; x++) {
                mapcr.writemap(x, 28, 34);
            }
            setExtraitem(3, 34, 41, 28, 78, 0, 20, 0);
            setExtraitem(4, 34, 42, 28, 73, 0, 0, 1);

            for (int x = 6; x <= 15; x++) {
                mapcr.writemap(x, 33, 34);
            }
            setExtraitem(5, 34, 8, 33, 75, 0, 40, 0);

            mapcr.writemap(38, 27, 1);
            mapcr.writemap(40, 27, 1);
            setExtraitem(6, 32, 38, 26, 8, 0, 0, 0);
            setExtraitem(7, 26, 39, 27, 8, 0, 0, 0);

            mapcr.createAllEnemys(791, 35, 16, 21, 6, 6, 7, 8, 36);

            mapcr.createNPC((byte) 35, (byte) 1, (byte) 38, (byte) 31);
            createTraderlist(142, 0, 6, 1500, 2700, 10);
            trader_nr[0] = 7;
            mapcr.createNPC((byte) 35, (byte) 2, (byte) 38, (byte) 32);
            createTraderlist(315, 1, 264, 3000, 6000, 15);
            trader_nr[1] = 8;
            mapcr.writemap(3, 32, 1);
            mapcr.writemap(5, 32, 1);
            setExtraitem(8, 32, 8, 18, 5, 0, 0, 0);
            setExtraitem(9, 26, 4, 32, 6, 0, 0, 0);
            mapcr.createNPC((byte) 35, (byte) 3, (byte) 7, (byte) 37);
            createTraderlist(776, 2, 240, 1500, 3000, 8);
            trader_nr[2] = 9;

            mapcr.createNPC((byte) 35, (byte) 4, (byte) 7, (byte) 41);
            createTraderlist(123, 3, 256, 50, 6000, 15);
            trader_nr[3] = 10;
        }

        if (map_no == 66) {
            mapcr.createdungeon(252, 12, 12, 5, 5, 1, 0, 0, 4, 4, 0);
            mapcr.createAllEnemys(577, 15, 15, 21, 5, 5, 6, 15, 31);

            setExit(14, 14, 13, 23, 25, 41);

            mapcr.writemap(22, 27, 30);
            mapcr.writemap(23, 17, 30);
            mapcr.writemap(13, 18, 30);

            mapcr.writemap(33, 21, 1);
            mapcr.writemap(35, 21, 1);

            mapcr.createDoor(34, 2, 4);
            for (int x = 28; x <= 35; x++) {
                mapcr.writemap(x, 13, 34);
            }

            setExtraitem(0, 34, 30, 13, 75, 0, 20, 0);
            setExtraitem(1, 34, 32, 13, 77, 0, 20, 0);
            setExtraitem(2, 34, 33, 13, 26, 2, 0, 0);



            mapcr.writemap(33, 31, 1);
            mapcr.writemap(35, 31, 1);
            setExtraitem(4, 32, 32, 28, 6, 0, 0, 0);
            setExtraitem(5, 26, 34, 31, 7, 0, 0, 0);


            setExtraitem(6, 34, 18, 28, 77, 0, 20, 0);
            setExtraitem(7, 34, 19, 28, 106, 0, 1, 0);

            mapcr.createNPC((byte) 35, (byte) 1, (byte) 33, (byte) 35);
            createTraderlist(455, 0, 3, 1000, 2000, 6);
            trader_nr[0] = 4;

            mapcr.createNPC((byte) 35, (byte) 2, (byte) 33, (byte) 34);
            createTraderlist(315, 1, 268, 1000, 2000, 15);
            trader_nr[1] = 5;

            mapcr.createNPC((byte) 35, (byte) 3, (byte) 33, (byte) 33);
            createTraderlist(466, 2, 96, 400, 600, 8);
            trader_nr[2] = 6;


        }

        if (map_no == 67) {
            mapcr.createdungeon(811, 2, 2, 9, 9, 1, 0, 8, 8, 0, 1);

            setExit(4, 44, 5, 22, 12, 41);
            setExit(44, 4, 1, 32, 12, 41);
            mapcr.writemap(8, 37, 30);
            mapcr.writemap(13, 22, 30);
            mapcr.writemap(18, 31, 30);
            mapcr.writemap(22, 17, 30);
            mapcr.writemap(23, 41, 30);
            mapcr.writemap(38, 8, 30);

            setExtraitem(0, 34, 41, 13, 91, 0, 4, 0);
            setExtraitem(1, 34, 42, 13, 92, 0, 10, 0);

            setExtraitem(2, 34, 41, 18, 78, 0, 25, 0);
            setExtraitem(3, 34, 42, 18, 78, 0, 25, 0);
            
            mapcr.writemap(38, 7, 1);
            mapcr.writemap(40, 7, 1);
            setExtraitem(4, 32, 38, 6, 8, 0, 0, 0);
            setExtraitem(5, 26, 39, 7, 8, 0, 0, 0);

            mapcr.createAllEnemys(819, 40, 19, 22, 6, 6, 7, 25, 25);

        }
        if (map_no == 68) {

            mapcr.createdungeon(961, 17, 17, 3, 3, 1, 0, 2, 2, 0, 0);

            mapcr.writemap(23, 22, 30);
            mapcr.writemap(28, 27, 30);

            for (int x = 18; x <= 25; x++) {
                mapcr.writemap(x, 18, 34);
            }
            for (int x = 18; x <= 22; x++) {
                mapcr.writemap(x, 28, 34);
            }
            setExtraitem(0, 34, 19, 18, 92, 0, 10, 0);
            setExtraitem(1, 34, 22, 18, 75, 0, 50, 0);
            setExtraitem(2, 34, 23, 18, 76, 0, 50, 0);
            setExtraitem(3, 34, 25, 18, 74, 0, 0, 3);

            setExtraitem(4, 34, 18, 28, 77, 0, 0, 1);
            setExtraitem(5, 34, 19, 28, 78, 0, 50, 0);
            setExtraitem(6, 34, 22, 28, 72, 0, 0, 2);

            mapcr.createNPC((byte) 35, (byte) 1, (byte) 28, (byte) 18);
            createTraderlist(262, 0, 97, 1000, 1400, 6);
            trader_nr[0] = 11;

            mapcr.createNPC((byte) 35, (byte) 2, (byte) 28, (byte) 19);
            createTraderlist(315, 1, 268, 2500, 6500, 15);
            trader_nr[1] = 12;
            mapcr.createNPC((byte) 35, (byte) 3, (byte) 28, (byte) 20);
            createTraderlist(776, 2, 16, 3500, 10000, 10);
            trader_nr[2] = 13;

            mapcr.createNPC((byte) 35, (byte) 4, (byte) 28, (byte) 21);
            createTraderlist(244, 3, 256, 1000, 6000, 15);
            trader_nr[3] = 14;

            setExit(22, 23, 1, 15, 29, 41);
        }
        if (map_no == 70) {
            mapcr.createdungeon(302, 17, 2, 6, 9, 1, 0, 0, 8, 8, 1);
            for (int x = 1; x < 16; x++) {
                for (int y = 1; y < 49; y++) {
                    mapcr.writemap(x, y, 66);
                }
            }
            for (int x = 3; x <= 7; x++) {
                for (int y = 23; y <= 27; y++) {
                    if (y == 23 || y == 27 || x == 3 || x == 7) {
                        mapcr.writemap(x, y, 1);
                    } else {
                        mapcr.writemap(x, y, 10);
                    }
                }
            }
            mapcr.writemap(7, 25, 10); //exit
            mapcr.writemap(4, 24, 32);
            mapcr.writemap(5, 24, 32);
            mapcr.writemap(6, 24, 32);

            for (int x = 8; x <= 19; x++) {
                mapcr.writemap(x, 24, 10);
                mapcr.writemap(x, 25, 10);
                mapcr.writemap(x, 26, 10);
            }

            /*exit to map 71*/
            mapcr.writemap(26, 41, 10);
            mapcr.writemap(27, 41, 10);
            mapcr.writemap(26, 42, 10);
            mapcr.writemap(27, 42, 10);

            mapcr.writemap(32, 40, 1);
            mapcr.writemap(32, 38, 1);
            setExtraitem(0, 32, 33, 43, 10, 0, 0, 0);
            setExtraitem(1, 27, 32, 39, 10, 0, 0, 0);
            mapcr.createNPC((byte) 36, (byte) 42, (byte) 4, (byte) 25);


            setExit(25, 41, 71, 4, 4, 42);

            mapcr.writemap(38, 26, 30);
            mapcr.writemap(33, 12, 30);
            mapcr.writemap(38, 6, 30);
            mapcr.writemap(23, 12, 30);


            mapcr.createAllEnemys(819, 40, 22, 25, 6, 7, 8, 25, 25);
        }
        if (map_no == 71) {

            mapcr.createdungeon(512, 2, 2, 4, 9, 1, 0, 0, 3, 4, 1);


            mapcr.createdungeon(712, 27, 2, 4, 9, 0, 0, 4, 3, 8, 1);
            for (int x = 20; x <= 30; x++) {
                for (int y = 20; y <= 30; y++) {
                    mapcr.writemap(x, y, 10);
                }
            }
            
            setExit(4, 4, 70, 25, 41, 41);
            for (int y = 18; y <= 20; y++) {
                mapcr.writemap(16, y, 1);
                mapcr.writemap(17, y, 2);
            }
            mapcr.writemap(17, 30, 1);
            mapcr.writemap(17, 28, 1);

            mapcr.writemap(27, 20, 1);
            for (int y = 22; y <= 30; y++) {
                mapcr.writemap(27, y, 1);
            }

            mapcr.writemap(22, 24, 1);

            mapcr.createNPC((byte) 36, (byte) 44, (byte) 23, (byte) 24);

            for (int x = 37; x <= 41; x++) {
                mapcr.writemap(x, 36, 1);
                mapcr.writemap(x, 37, 1);
            }
            mapcr.writemap(42, 41, 10); //exit

            mapcr.writemap(42, 42, 10); //exit
            mapcr.writemap(41, 42, 10); //exit


            mapcr.writemap(8, 42, 30);
            mapcr.writemap(8, 31, 30);
            mapcr.writemap(13, 16, 30);
            mapcr.writemap(28, 17, 30);
            mapcr.writemap(8, 34, 30);
            mapcr.writemap(38, 42, 30);

            mapcr.writemap(17, 20, 1);
            mapcr.writemap(17, 19, 1);
            mapcr.writemap(17, 18, 1);
            for (int x = 18; x <= 20; x++) {
                mapcr.writemap(x, 18, 34);
            }
            for (int x = 6; x <= 10; x++) {
                mapcr.writemap(x, 38, 34);
            }
            for (int x = 28; x <= 45; x++) {
                mapcr.writemap(x, 8, 34);
            }

            setExtraitem(0, 34, 8, 38, 76, 0, 50, 0);
            setExtraitem(1, 34, 9, 38, 74, 0, 0, 3);
            setExtraitem(2, 34, 33, 8, 77, 0, 50, 1);
            setExtraitem(3, 34, 41, 8, 78, 0, 50, 0);
            setExtraitem(4, 34, 42, 8, 91, 0, 5, 0);
            setExtraitem(5, 34, 43, 8, 92, 0, 5, 0);
            setExit(41, 41, 72, 24, 4, 41);

          
            mapcr.createAllEnemys(819, 40, 22, 28, 6, 7, 8, 22, 22);


        }
        if (map_no == 72) {

            mapcr.createdungeon(512, 2, 2, 9, 6, 1, 0, 4, 8, 5, 1);

            setExit(24, 4, 71, 41, 41, 42);
            mapcr.writemap(33, 7, 30);
            mapcr.writemap(28, 26, 30);
            mapcr.writemap(37, 7, 30);
            mapcr.writemap(13, 21, 30);
            mapcr.writemap(18, 9, 30);

            mapcr.writemap(6, 6, 10);
            mapcr.writemap(7, 6, 10);
            mapcr.writemap(6, 7, 10);
            mapcr.writemap(7, 7, 10);

            /*schatzkammer*/

            for (int x = 26; x < 49; x++) {
                for (int y = 31; y < 49; y++) {
                    mapcr.writemap(x, y, 66);
                }
                
            }
            /*four walled cells, five tiles apart*/
            for (int e = 0; e <= 3; e++) {
                for (int y = 31; y <= 46; y++) {
                    
                    mapcr.writemap(28 + (e * 5), y, 10);
                    mapcr.writemap(29 + (e * 5), y, 10);
                    mapcr.writemap(30 + (e * 5), y, 10);
                }
                for (int x = 27; x <= 31; x++) {
                    for (int y = 43; y <= 47; y++) {
                        if (y == 43 || y == 47 || x == 27 || x == 31) {
                            mapcr.writemap(x + (e * 5), y, 1);
                        } else {
                            mapcr.writemap(x + (e * 5), y, 10);
                        }
                    }
                }
                mapcr.writemap(29 + (e * 5), 43, 10); //exit
                mapcr.writemap(28 + (e * 5), 46, 32);
                mapcr.writemap(29 + (e * 5), 46, 32);
                mapcr.writemap(30 + (e * 5), 46, 32);
                mapcr.createNPC((byte) 36, (byte) 43, (byte) (28 + (e * 5)), (byte) 45);
                
            }
            mapcr.createAllEnemys(1059, 40, 24, 31, 6, 7, 8, 4, 4);
        }


        showstats = 203;
        repaint(0, 0, this.getWidth(), this.getHeight());
        this.serviceRepaints();
        copyCreatemaps();
        copyCreateobjects();

        checkGTrigger();

        niederschlag_summe = 0;
        niederschlag_add = 0;

        /*UPDATE ENEMYLIST*/

        for (i = 0; i < 1500; i++) {
            enemylist[i] = mapcr.enemylist[i];
        }

        mapcr = null;

        loadGraphics(4);
        loadGraphics(5);
        loadGraphics(6);

        showstats = 204;
        monsteranim = 0;
    }
}
