/*
 * Checks the inventory, equipping, potions, sockets, shrines, trading, doors, chests, a force
 * field, a quest and training by driving the game through the Game helper. In the inventory, slot
 * s appears as entry s + 10, in the socket list as s + 310 and in the sell list as s + 110.
 * Commands have their own numbers, such as 7 for equip and 510 for use now. Most tests open a
 * screen with key 5 or 3 or by walking into a map object, choose entries and read the results back
 * from canvas fields. The minigame helper times key 5 against moving counters to win or lose the
 * lock and technics minigame.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Items, trading, doors and chests, talking, quests and training. */
public class ItemTest {
	@Test
	public void inventoryListsItemsAndShowsTheirInfo() throws Exception {
		Game game = Game.play();
		game.press('5');
		// A fresh inventory lists exactly these entries in this order; 10, 11 and 12 are slots 0
		// to 2 under the + 10 rule.
		int[] list = { 1, 700, 10, 11, 12, 709 };
		assertEquals(list.length, game.get("outputlistlength"));
		for (int i = 0; i < list.length; i++)
			assertEquals(list[i], game.get("outputlistitems", i));
		game.choose(game.slot(1, 1) + 10); // the medikits
		game.choose(6); // info
		assertTrue(game.get("infoshow") >= 20);
		// The info line is text 500 followed by the medikit's value 50.
		assertEquals(game.text(500) + "50", ((String[]) game.obj("textoutput"))[0]);
	}

	@Test
	public void equipArmourAndWeaponsWithTheirRequirements() throws Exception {
		Game game = Game.play();
		game.walkInto(28, 7); // the leather jacket's shrine
		// The shrine's jacket is found by type 41 with info1 1.
		int jacket = game.slot(41, 1);
		assertEquals(0, game.get("equipped", 2));
		assertEquals(0, game.get("player_defense"));
		game.press('5');
		game.choose(jacket + 10);
		game.choose(7); // equip with
		assertEquals(jacket + 10, game.get("equipped", 2));
		// Equipping it records jacket + 10 in equipped[2] and raises player_defense from 0 to 20.
		assertEquals(20, game.get("player_defense"));
		game.choose(1);

		game.call("additem", (byte) 14, (byte) 0, (byte) 0, (byte) 0); // knife
		int damage = game.get("player_melee_max_damage");
		game.press('5');
		game.choose(game.slot(14) + 10);
		game.choose(7);
		assertEquals(game.slot(14) + 10, game.get("equipped", 0));
		assertTrue(game.get("player_melee_max_damage") > damage);
		game.choose(1);

		game.call("additem", (byte) 18, (byte) 0, (byte) 0, (byte) 0); // 9mm pistol: dexterity 12
		game.press('5');
		game.choose(game.slot(18, 0) + 10);
		assertFalse(game.offers(7));
		game.choose(1);
		game.choose(1);
		game.set("dexterity", 12);
		game.press('5');
		game.choose(game.slot(18, 0) + 10);
		assertTrue(game.offers(7));
	}

	@Test
	public void potionsAreUsedNowOrByThemselves() throws Exception {
		Game game = Game.play();
		int medikit = game.slot(1, 1);
		game.set("hitpoints", 5);
		game.press('5');
		game.choose(medikit + 10);
		game.choose(510); // use now
		game.await("spellanim", 0);
		// One medikit at 5 hitpoints gives 55, a gain of 50, and the stack of three drops to 2.
		assertEquals(55, game.get("hitpoints"));
		assertEquals(2, game.count(medikit));

		game.set("manapoints", 10);
		game.press('5');
		game.choose(game.slot(1, 11) + 10); // steroids
		game.choose(510);
		game.await("spellanim", 0);
		assertTrue(game.get("manapoints") > 10);
		// The only steroid is used up, so hasitem now returns 100.
		assertEquals(100, game.slot(1, 11));

		game.press('5');
		game.choose(medikit + 10);
		game.choose(513); // at 25 %
		assertEquals(2, game.get("autopotion", 0));
		game.choose(1);
		// 16 hitpoints does not trigger the automatic use but 15 does, so a quarter of the maximum
		// lies between them; the medikit is taken on a later tick, hence the polling.
		game.set("hitpoints", 16);
		Thread.sleep(500);
		assertEquals(2, game.count(medikit)); // above a quarter
		game.set("hitpoints", 15);
		game.await("spellanim", 0);
		long end = System.currentTimeMillis() + Game.LIMIT;
		while (game.count(medikit) == 2 && System.currentTimeMillis() < end)
			Thread.sleep(20);
		assertEquals(1, game.count(medikit));

		game.press('5');
		game.choose(medikit + 10);
		game.choose(511); // use never
		// Use never clears autopotion[0], so even at 5 hitpoints the count stays 1.
		assertEquals(0, game.get("autopotion", 0));
		game.choose(1);
		game.await("spellanim", 0);
		game.set("hitpoints", 5);
		Thread.sleep(500);
		assertEquals(1, game.count(medikit));
	}

	@Test
	public void runestoneSetIntoASocketAddsItsAttribute() throws Exception {
		Game game = Game.play();
		game.call("additem", (byte) 81, (byte) 3, (byte) 1, (byte) 0); // a rune: +5 life per level, level 3
		game.call("additem", (byte) 41, (byte) 0, (byte) 127, (byte) 0); // a jacket with a free socket
		int jacket = game.slot(41, 0);
		game.press('5');
		game.choose(game.slot(81, 3) + 10);
		game.choose(5); // set in
		assertFalse(game.offers(12)); // fists have no socket
		// Socket targets are listed as slot + 310.
		game.choose(jacket + 310);
		// The jacket's entry 2 now holds the rune's level 3, and the rune has left the inventory.
		assertEquals(3, game.item(jacket, 2));
		assertEquals(100, game.slot(81, 3));
		int maxHitpoints = game.get("maxhitpoints");
		game.choose(jacket + 10);
		game.choose(7);
		// The rune adds 5 life per level at level 3: 5 * 3 = 15 more maxhitpoints once the jacket
		// is worn.
		assertEquals(maxHitpoints + 15, game.get("maxhitpoints"));
	}

	@Test
	public void shrinesGiveTheirItemOnce() throws Exception {
		Game game = Game.play();
		game.walkInto(31, 8); // five crowbars
		assertEquals(5, game.count(game.slot(92, 0)));
		// A second visit finds the shrine emptied and leaves the count at 5.
		game.walkInto(31, 8);
		assertTrue(game.says(530)); // empty
		assertEquals(5, game.count(game.slot(92, 0)));
		game.walkInto(38, 26); // water bottles
		assertEquals(4, game.count(game.slot(101, 0)));
	}

	@Test
	public void buyAndSellAtMike() throws Exception {
		Game game = Game.play();
		// Preset gtrigger entries 17 and 18 put the talk in the state this test needs for answer
		// 315.
		game.put("gtrigger", 17, 4);
		game.put("gtrigger", 18, 13);
		game.set("gold", 300);
		game.talkTo(10);
		game.answer(315); // Will you NOW trade with me?
		assertTrue(game.offers(3)); // sell
		int knife = -1;
		// Goods are listed as 200 + their index in traderitems[0], and byte 0 of a good is its
		// item type, so this finds the knife (type 14).
		for (int i = 0; i < game.get("outputlistlength"); i++)
			if (game.get("outputlistitems", i) >= 200 && ((byte[][][]) game.obj("traderitems"))[0][game.get("outputlistitems", i) - 200][0] == 14)
				knife = game.get("outputlistitems", i);
		game.choose(knife);
		// The price is read after selecting the knife and before buying it.
		int price = game.get("goldcost_fix");
		game.choose(8); // buy
		assertEquals(300 - price, game.get("gold"));
		assertTrue(game.slot(14) < 100);
		assertFalse(game.offers(knife));

		game.choose(3); // sell
		game.choose(game.slot(14) + 110);
		game.choose(9);
		// Selling returns 30 % of the price with integer division: a price of 50 gives back 50 *
		// 30 / 100 = 15.
		assertEquals(300 - price + price * 30 / 100, game.get("gold"));
		assertEquals(100, game.slot(14));
		int gold = game.get("gold");
		game.choose(game.slot(1, 1) + 110); // three medikits
		game.choose(799); // sell all
		assertEquals(100, game.slot(1, 1));
		assertTrue(game.get("gold") > gold);

		game.choose(2); // back to his goods
		game.set("gold", 10);
		// The goods entry at index 2 costs more than 10 gold, so buy (8) is not offered.
		game.choose(game.get("outputlistitems", 2));
		assertFalse(game.offers(8)); // too little gold
	}

	/** Plays the bar minigame: 5 while the bar is low wins, while it is high loses. */
	static void minigame(Game game, boolean win) throws Exception {
		if (win)
			game.fixRandom(0); // the bars move without jumps
		// One press per bar slot, at most five, stopping once showstats leaves 20, the minigame
		// screen.
		for (int slot = 0; slot < 5 && game.get("showstats") == 20; slot++) {
			long end = System.currentTimeMillis() + Game.LIMIT;
			// Busy-waits without sleeping until the slot's counter is within 1 of the minimum to
			// win or within 2 of the maximum to lose, failing after Game.LIMIT.
			while (win ? game.get("minigame_counter", slot) > game.get("minigame_min_counter") + 1
					: game.get("minigame_counter", slot) < game.get("minigame_max_counter") - 2)
				if (System.currentTimeMillis() > end)
					throw new AssertionError("time limit");
			game.press('5');
		}
	}

	@Test
	public void doorOpensByLocksOrCrowbarAndSaysWhatIsMissing() throws Exception {
		Game game = Game.play();
		game.walkInto(26, 8); // the door
		assertTrue(game.offers(651) && game.offers(652) && game.offers(653));
		assertFalse(game.offers(650)); // no key
		game.choose(651); // demolish
		assertTrue(game.says(769)); // no crowbar
		game.walkInto(26, 8);
		game.choose(653); // explosives
		assertTrue(game.says(768)); // no dynamite
		game.walkInto(26, 8);
		game.choose(652); // open locks
		// Open locks starts the minigame (showstats 20); key 1 aborts it with text 271.
		assertEquals(20, game.get("showstats"));
		game.press('1'); // abort
		assertTrue(game.shows(271));
		game.awaitPlay();
		game.walkInto(26, 8);
		game.choose(652);
		minigame(game, false);
		assertTrue(game.says(754));
		// After the lost minigame object 1 is still type 51, the closed door.
		assertEquals(51, game.object(1, 2));

		game.call("additem", (byte) 92, (byte) 0, (byte) 1, (byte) 0);
		game.walkInto(26, 8);
		game.choose(651);
		minigame(game, true);
		assertTrue(game.says(753));
		assertEquals(0, game.object(1, 2)); // open
		assertTrue(game.get("experience") > 0);
		assertEquals(100, game.slot(92, 0)); // the crowbar is used
	}

	@Test
	public void keyOpensTheDoorAndAChestBecomesLoot() throws Exception {
		Game game = Game.play();
		game.enterMap18();
		// The key at (22,9) later opens door object 45 through entry 650 without a minigame.
		game.walkInto(22, 9); // the key
		assertTrue(game.slot(80, 1) < 100);
		game.walkInto(19, 8);
		game.choose(650);
		assertEquals(0, game.object(45, 2));
		game.walkInto(20, 30); // a chest
		game.choose(652);
		minigame(game, true);
		// Chest object 6 becomes type 30 after the won lock minigame.
		assertEquals(30, game.object(6, 2));
	}

	@Test
	public void forceFieldNeedsDynamiteAndTheReactorTechnics() throws Exception {
		Game game = Game.play();
		game.walkInto(9, 37); // the force field
		game.choose(653);
		assertTrue(game.says(768)); // no dynamite
		game.put("skills", 7, 10); // a trained technician
		game.walkInto(8, 38); // its reactor
		game.choose(654); // technics
		minigame(game, true);
		assertTrue(game.says(753));
		// Tile 10 lies in the range walkInto treats as walkable (10 to 19).
		assertEquals(10, game.tile(9, 37)); // the field is gone
	}

	@Test
	public void waterQuest() throws Exception {
		Game game = Game.play();
		// Undoes play marking gtrigger 0 as seen before the talk.
		game.put("gtrigger", 0, 0);
		game.talkTo(9); // the foreman
		game.answer(330);
		game.answer(331);
		// gtrigger 16 follows the quest: 2 after accepting it and 3 after reporting back.
		assertEquals(2, game.get("gtrigger", 16));
		game.awaitPlay();
		game.press('3');
		game.choose(604); // quest log
		assertEquals(1000, game.get("antworten_nr", 0));
		assertEquals(1001, game.get("antworten_nr", 1));
		game.awaitPlay();
		game.walkInto(37, 26);
		game.walkInto(38, 26); // six water bottles
		// The two shrines give 2 + 4 = 6 bottles, the 4 coming from (38,26) as in
		// shrinesGiveTheirItemOnce.
		assertEquals(6, game.count(game.slot(101, 0)));
		// Diggers are map objects 3 to 8; each takes one bottle through answer 339 and sets his
		// gtrigger (digger + 7, so 10 to 15) to 2, so the six bottles are all used up.
		for (int digger = 3; digger <= 8; digger++) {
			game.talkTo(digger);
			game.answer(339);
			game.awaitPlay();
			assertEquals(2, game.get("gtrigger", digger + 7));
		}
		assertEquals(100, game.slot(101, 0));
		game.talkTo(9);
		game.answer(332);
		assertEquals(3, game.get("gtrigger", 16));
		assertEquals(25, game.get("experience"));
		game.awaitPlay();
		game.press('3');
		game.choose(604); // quest log
		assertEquals(1002, game.get("antworten_nr", 1));
	}

	@Test
	public void hunterTrainsGuttingForGoldAndAPoint() throws Exception {
		Game game = Game.play();
		game.talkTo(12); // the hunter
		for (int answer = 340; answer <= 343; answer++)
			game.answer(answer);
		game.awaitPlay();
		// The level-up gives the skillpoints training needs, and its screen must be closed before
		// the next talk.
		game.set("experience", 50);
		game.await("level", 2);
		game.press('5'); // the level-up screen
		game.awaitPlay();
		game.set("gold", 1000);
		game.talkTo(12);
		game.answer(344);
		game.choose(488); // gut animals
		assertTrue(game.offers(4));
		game.choose(4); // train
		// Training sets skills[8] to 1, spends one of the 6 level-2 skillpoints and some gold, and
		// shows the skill table.
		assertEquals(1, game.get("skills", 8));
		assertEquals(5, game.get("skillpoints"));
		assertTrue(game.get("gold") < 1000);
		assertEquals(19, game.get("showstats")); // the skill table
		game.press('5');
		game.set("gold", 0);
		game.choose(488);
		// Train needs both gold and a skillpoint: without either it is not offered.
		assertFalse(game.offers(4)); // no gold
		game.choose(1);
		game.set("gold", 1000);
		game.set("skillpoints", 0);
		game.choose(488);
		assertFalse(game.offers(4)); // no points
	}

	@Test
	public void guttingAKilledRatGivesItsSkin() throws Exception {
		Game game = Game.play();
		game.enterMap18();
		game.moveTo(8, 3);
		FightTest.fight(game, 44);
		assertEquals(31, game.object(44, 2));
		// With skills[8] at 1 and random draws fixed at 0, pressing 6 at the corpse of object 44
		// yields item 93.
		game.put("skills", 8, 1);
		game.fixRandom(0);
		game.moveTo(8, 3);
		game.press('6');
		assertTrue(game.slot(93, 0) < 100);
	}
}
