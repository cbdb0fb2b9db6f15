/*
 * Drives the running game through the Game helper to check walking, map changes, melee, ranged and
 * grenade attacks, the action menu, magic fields, level-up, death and rain. Each test starts its
 * own game with Game.play and places the hero directly with moveTo. It then sends key presses,
 * which return only after the tick that took them, and reads or writes canvas fields by name.
 * Enemy moves, poison and casting land on later ticks, so those checks poll every 20 ms up to
 * Game.LIMIT before asserting. ItemTest also uses the static fight helper.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Array;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/** Moving and fighting. */
public class FightTest {
	/**
	 * Chebyshev distance between map object e and the hero, so a diagonal neighbour counts as 1:
	 * an object at (9,3) and the hero at (8,4) give max(1, 1) = 1.
	 */
	static int distance(Game game, int e) throws Exception {
		return Math.max(Math.abs(game.object(e, 0) - game.get("x")), Math.abs(game.object(e, 1) - game.get("y")));
	}

	/**
	 * The loop only stops at the time limit, so a timeout surfaces as the assertion after it
	 * failing, not as an exception.
	 */
	static void awaitHitpointsBelow(Game game, int hitpoints) throws Exception {
		long end = System.currentTimeMillis() + Game.LIMIT;
		while (game.get("hitpoints") >= hitpoints && System.currentTimeMillis() < end)
			Thread.sleep(20);
		assertTrue(game.get("hitpoints") < hitpoints);
	}

	@Test
	public void walkingMovesOneTileAndWallsBlock() throws Exception {
		Game game = Game.play();
		game.moveTo(37, 13);
		// Each row is a key code, the expected x change and the expected y change: '2' moves up (y
		// - 1) and '8' down, like the device's UP and DOWN game actions.
		int[][] steps = { { '2', 0, -1 }, { '8', 0, 1 }, { '4', -1, 0 }, { '6', 1, 0 }, { game.action(Canvas.UP), 0, -1 },
				{ game.action(Canvas.DOWN), 0, 1 }, { game.action(Canvas.LEFT), -1, 0 }, { game.action(Canvas.RIGHT), 1, 0 } };
		for (int[] step : steps) {
			// The position is read again before every press, so the rows form one walk whose moves
			// cancel out and end back at (37,13).
			int x = game.get("x"), y = game.get("y");
			game.press(step[0]);
			assertEquals(x + step[1], game.get("x"));
			assertEquals(y + step[2], game.get("y"));
		}
		int showX = game.get("show_x");
		// The expected view offset centres x 37 in a view show_x tiles wide, clamped to 0..50 -
		// show_x; for example show_x 12 gives max(0, min(31, 38)) = 31.
		assertEquals(Math.max(0, Math.min(37 - showX / 2, 50 - showX)), game.get("xmap")); // the view follows the hero
		game.moveTo(34, 7);
		game.press('4'); // a bed at (33,7)
		assertEquals(34, game.get("x"));
		assertEquals(1, game.get("lastmove"));
		game.moveTo(32, 13);
		// Walking into a person opens a talk instead of moving: the position is unchanged and
		// start becomes 10, the value talkTo also expects.
		game.press('2'); // Mike at (32,12)
		assertEquals(32, game.get("x"));
		assertEquals(13, game.get("y"));
		assertEquals(10, game.get("start"));
	}

	/**
	 * Copies each row so the snapshot keeps the map's bytes as they are now, not whatever the game
	 * later writes into the same arrays.
	 */
	static byte[][] map(Game game) throws Exception {
		byte[][] map = (byte[][]) game.obj("landkarte");
		byte[][] copy = new byte[map.length][];
		for (int i = 0; i < map.length; i++)
			copy[i] = map[i].clone();
		return copy;
	}

	@Test
	public void leavingAMapThroughExitsAndEdges() throws Exception {
		Game game = Game.play();
		// play marked gtrigger 46 as seen; clearing it lets the text on first entry appear.
		game.put("gtrigger", 46, 0);
		game.moveTo(5, 2);
		game.press('4'); // exit (4,2)
		assertEquals(18, game.get("worldmap"));
		assertTrue(game.shows(278)); // the welcome text, once
		game.awaitPlay();
		assertEquals(5, game.get("x"));
		assertEquals(3, game.get("y"));
		// A snapshot of map 18 on first entry, compared after the round trip to show the map comes
		// back with the same bytes.
		byte[][] first = map(game);
		game.moveTo(6, 3);
		game.press('4'); // back through (5,3)
		game.awaitPlay();
		assertEquals(17, game.get("worldmap"));
		game.moveTo(5, 2);
		game.press('4');
		// On the second entry the test waits only for start to leave 3 and expects 1 at once,
		// which proves no text screen (start 10) came up.
		game.awaitChange("start", 3);
		assertEquals(1, game.get("start")); // no welcome text the second time
		assertArrayEquals(first, map(game));

		// enterNewMap takes the map number and the hero's x and y; (9,35) is one step below the
		// exit at (9,34).
		game.call("enterNewMap", (byte) 17, (byte) 9, (byte) 35);
		game.awaitPlay();
		game.press('2'); // exit (9,34)
		game.awaitPlay();
		assertEquals(64, game.get("worldmap"));

		// Each row is the map, the key pressed at its border and the expected next map; the hero
		// stands on row 1 for '2', row 48 for '8' or column 1 for '4', with 25 for the other
		// coordinate, so one step leaves the map.
		int[][] edges = { { 15, '2', 11 }, { 11, '8', 15 }, { 7, '4', 6 } };
		for (int[] edge : edges) {
			game.call("enterNewMap", (byte) edge[0], (byte) 25, (byte) 25);
			game.awaitPlay();
			game.moveTo(edge[1] == '4' ? 1 : 25, edge[1] == '2' ? 1 : edge[1] == '8' ? 48 : 25);
			game.press(edge[1]);
			game.awaitPlay();
			assertEquals(edge[2], game.get("worldmap"));
		}
	}

	/** Presses 6 against enemy e to the right of the hero until it is no longer an enemy. */
	static void fight(Game game, int e) throws Exception {
		// Stops once the object's type is 30 or more, or after 100 presses, so a fight that never
		// ends fails on the caller's assertion instead of hanging.
		for (int i = 0; i < 100 && game.object(e, 2) < 30; i++)
			game.press('6');
	}

	@Test
	public void meleeKillsAnEnemyThatStaysDead() throws Exception {
		Game game = Game.play();
		game.enterMap18();
		game.moveTo(8, 3);
		// Object 44 is a type-1 enemy at x 9, directly right of the hero at (8,3), so '6' attacks
		// it.
		assertEquals(1, game.object(44, 2));
		assertEquals(9, game.object(44, 0));
		int hitpoints = game.enemyHitpoints(44);
		game.press('6');
		assertEquals(8, game.get("x")); // attacks, does not move
		// Each blow depends on chance: either text 550 is among the messages or the enemy lost hit
		// points.
		assertTrue(game.says(550) || game.enemyHitpoints(44) < hitpoints);
		fight(game, 44);
		assertEquals(31, game.object(44, 2)); // a corpse
		assertEquals(4, game.get("experience"));
		// Leaving map 18 and entering it again checks that the kill is kept: object 44 does not
		// come back as type 1.
		game.moveTo(6, 3);
		game.press('4');
		game.awaitPlay();
		game.enterMap18();
		assertTrue(game.object(44, 2) != 1);
	}

	@Test
	public void enemiesCloseInHitAndPoison() throws Exception {
		Game game = Game.play();
		game.enterMap18();
		game.moveTo(7, 5); // two tiles from the enemy at (9,3)
		// Entry 5 also holds the hit-point hundreds (object(e,5) / 4 * 100), so bit 0 is ORed in
		// to keep them: 8 | 1 = 9 and 9 / 4 = 2, the same as 8 / 4.
		Array.setByte(Array.get(game.obj("kartenobject"), 44), 5, (byte) (game.object(44, 5) | 1)); // it has noticed the hero
		awaitHitpointsBelow(game, 60);
		// The enemy walked from two tiles away to an adjacent tile before striking.
		assertEquals(1, distance(game, 44));

		// A fresh baseline of 60 hitpoints, so the poison step below starts from a known value.
		game.set("hitpoints", 60);
		Array.setByte(Array.get(game.obj("kartenobject"), 44), 2, (byte) 3); // a type-3 enemy poisons
		game.fixRandom(1); // it hits, and the hit poisons
		game.awaitChange("poison", 0);
		assertTrue(game.get("poison") > 0);
		// Poison set high so it is still running after the map change; on map 17 it must keep
		// costing hitpoints and count down.
		game.set("poison", 100);
		game.moveTo(6, 3);
		game.press('4'); // leaves the map
		game.awaitPlay();
		assertEquals(17, game.get("worldmap"));
		int hitpoints = game.get("hitpoints");
		awaitHitpointsBelow(game, hitpoints);
		assertTrue(game.get("poison") < 100);
	}

	@Test
	public void castersHitFromADistance() throws Exception {
		Game game = Game.play();
		game.enterMap18();
		// The live row of object 44, so each setByte on it changes the game's object directly.
		Object caster = Array.get(game.obj("kartenobject"), 44);
		Array.setByte(caster, 2, (byte) 4);
		Array.setByte(caster, 3, (byte) 3);
		game.moveTo(6, 3);
		game.set("hitpoints", 60);
		long end = System.currentTimeMillis() + Game.LIMIT;
		// Each pass puts the hero back at (6,3) and the caster at (9,3), three tiles apart, so a
		// loss of hitpoints can only come from range, not from the caster closing in.
		while (game.get("hitpoints") == 60 && System.currentTimeMillis() < end) {
			game.moveTo(6, 3);
			Array.setByte(caster, 0, (byte) 9);
			Array.setByte(caster, 1, (byte) 3);
			Thread.sleep(20);
		}
		assertTrue(game.get("hitpoints") < 60);
	}

	/** Gives an item and chooses EQUIP WITH for it in the inventory. */
	static void equip(Game game, int typ) throws Exception {
		// The item is added with zero counts; its inventory entry is its slot + 10, and entry 7
		// equips it.
		game.call("additem", (byte) typ, (byte) 0, (byte) 0, (byte) 0);
		game.press('5');
		game.choose(game.slot(typ, 0) + 10);
		game.choose(7);
		game.choose(1);
	}

	@Test
	public void rangedFightUsesAmmunitionAndReloads() throws Exception {
		Game game = Game.play();
		game.set("dexterity", 30);
		// 30 rounds of item 73; equipping the weapon fills its magazine of 12 from them, leaving
		// 30 - 12 = 18 in the inventory.
		game.call("additem", (byte) 73, (byte) 0, (byte) 30, (byte) 0);
		equip(game, 22); // MP9, magazine 12
		int ammo = game.slot(73, 0);
		assertEquals(12, game.get("ranged_ammo"));
		assertEquals(18, game.count(ammo));
		game.enterMap18();
		game.moveTo(6, 3);
		game.press('1'); // the target list
		// player_use_bow is 1 while the target list is open and changes once the shot is fired,
		// which is what the wait below relies on.
		assertEquals(1, game.get("player_use_bow"));
		game.press('5'); // single shot
		game.awaitChange("player_use_bow", 1);
		assertEquals(11, game.get("ranged_ammo"));

		game.moveTo(6, 3);
		int stamina = game.get("manapoints");
		game.press('1');
		game.press('6'); // burst
		assertEquals(1, game.get("attackmode"));
		game.press('5');
		// A burst spends at least 5 rounds, so from 11 the magazine holds at most 6, and it also
		// costs manapoints.
		assertTrue(game.get("ranged_ammo") <= 11 - 5);
		assertTrue(game.get("manapoints") < stamina);

		game.set("ranged_ammo", 0);
		game.moveTo(6, 3);
		// With an empty magazine, firing first takes 12 rounds from the 18 in the inventory,
		// leaving 6.
		game.press("15"); // an empty magazine reloads from the inventory
		assertEquals(12, game.get("ranged_ammo"));
		assertEquals(6, game.count(ammo));

		// Removes the last 6 rounds so nothing is left to reload from.
		game.call("removeitem", ammo, 6);
		game.set("ranged_ammo", 0);
		game.moveTo(6, 3);
		game.press("15");
		assertTrue(game.says(552)); // out of ammo
		assertEquals(0, game.get("ranged_ammo"));
	}

	/** From (40,44) on map 18, key 1 builds the target list and steps through it to enemy 0 of the group. */
	static void aimAtTheGroup(Game game) throws Exception {
		game.moveTo(40, 44);
		game.press('1');
		// bow_attack_list is indexed by player_use_bow, so the loop reads the object under the
		// cursor and stops once it is object 0, or after 10 more presses.
		for (int i = 0; i < 10 && game.get("bow_attack_list", game.get("player_use_bow")) != 0; i++)
			game.press('1');
	}

	@Test
	public void grenadeDamagesEveryEnemyAroundTheTarget() throws Exception {
		Game game = Game.play();
		game.set("strength", 30);
		game.call("additem", (byte) 75, (byte) 0, (byte) 10, (byte) 0);
		equip(game, 29); // M79
		game.enterMap18();
		// Objects 0, 1 and 3 are the group around the target; each must end up no longer type 1 or
		// with fewer hit points, so a kill also passes.
		int[] group = { 0, 1, 3 };
		int[] before = new int[3];
		for (int i = 0; i < 3; i++)
			before[i] = game.enemyHitpoints(group[i]);
		game.fixRandom(1000); // hits
		aimAtTheGroup(game);
		game.press('5');
		for (int i = 0; i < 3; i++)
			assertTrue(game.object(group[i], 2) != 1 || game.enemyHitpoints(group[i]) < before[i]);
	}

	@Test
	public void actionMenu() throws Exception {
		Game game = Game.play();
		game.set("dexterity", 30);
		game.call("additem", (byte) 73, (byte) 0, (byte) 30, (byte) 0);
		equip(game, 22);
		game.set("ranged_ammo", 3);
		game.press('3');
		// 609, the psi attack chosen later, is not offered before skills[12] is raised.
		assertFalse(game.offers(609));
		game.choose(602); // reload
		// Reloading fills the magazine from 3 to 12 rounds.
		assertEquals(12, game.get("ranged_ammo"));
		assertTrue(game.says(556));

		game.set("hitpoints", 20);
		game.press('3');
		game.choose(601); // first aid
		game.await("spellanim", 0);
		assertTrue(game.get("hitpoints") > 20);
		assertTrue(game.get("manapoints") < 80);
		game.set("hitpoints", 59);
		game.set("manapoints", 80);
		game.press('3');
		game.choose(601);
		game.await("spellanim", 0);
		// From 59 the heal ends at exactly 60, so healing is capped there in this game.
		assertEquals(60, game.get("hitpoints"));

		game.press('3');
		game.choose(702); // map
		assertEquals(7, game.get("showpage"));
		game.press('5');
		game.press('3');
		game.choose(604); // quest log
		assertEquals(10, game.get("start"));
		game.awaitPlay();

		game.enterMap18();
		game.put("skills", 12, 5);
		game.set("manapoints", 80);
		game.moveTo(40, 44);
		Array.setByte(Array.get(game.obj("kartenobject"), 0), 2, (byte) 2); // psi hurts type 2, not type 1
		int[] before = { game.enemyHitpoints(0), game.enemyHitpoints(3) };
		game.press('3');
		game.choose(609); // psi attack
		assertTrue(game.get("manapoints") < 60); // costs 25
		assertTrue(game.enemyHitpoints(0) < before[0] || game.object(0, 2) != 2);
		assertEquals(before[1], game.enemyHitpoints(3));
	}

	@Test
	public void magicFieldNeedsTheSkill() throws Exception {
		Game game = Game.play();
		game.call("enterNewMap", (byte) 15, (byte) 35, (byte) 40);
		game.awaitPlay();
		game.moveTo(35, 40);
		// The first try leaves manapoints at 80; with skills[7] at 4 the same press costs 20 (80
		// to 60), and the hero still stays at x 35.
		game.press('4'); // the field at (34,40)
		assertTrue(game.says(532)); // skill too low
		assertEquals(80, game.get("manapoints"));
		game.put("skills", 7, 4);
		game.press('4');
		assertEquals(60, game.get("manapoints"));
		assertEquals(35, game.get("x"));
	}

	@Test
	public void levelUpAddsPointsAndShowsTheScreen() throws Exception {
		Game game = Game.play();
		int maxHitpoints = game.get("maxhitpoints");
		game.set("experience", 50);
		// Experience 50 raises the level on a later tick, so the test waits for level 2 before
		// reading the points.
		game.await("level", 2);
		assertEquals(6, game.get("skillpoints"));
		assertTrue(game.get("maxhitpoints") > maxHitpoints);
		assertTrue(game.get("maxmanapoints") > 80);
		assertEquals(100, game.get("showstats"));
		game.press('5');
		assertTrue(game.shows(279));
	}

	@Test
	public void deathLeadsBackToTheTitleScreen() throws Exception {
		Game game = Game.play();
		game.enterMap18();
		game.set("hitpoints", 1);
		game.moveTo(8, 3);
		game.await("showstats", 102); // "you are dead..."
		game.press('5');
		assertEquals(0, game.get("start"));
		game.press('5');
		assertEquals(5, game.get("showpage"));
	}

	@Test
	public void itRainsOnlyOnMapsBelow17() throws Exception {
		Game game = Game.play();
		// With chance 100 and the change counter at 0, rain would start at once where it is
		// allowed; half a second later map 17 still has none.
		game.set("niederschlag_chance", 100);
		game.set("niederschlag_wechsel_zaehler", 0);
		Thread.sleep(500);
		assertEquals(0, game.get("is_niederschlag"));
		game.call("enterNewMap", (byte) 15, (byte) 25, (byte) 25);
		game.awaitPlay();
		// Map 15 brings its own temperature range, 1 to 10.
		assertEquals(1, game.get("mintemperatur"));
		assertEquals(10, game.get("maxtemperatur"));
		game.set("niederschlag_chance", 100);
		game.set("niederschlag_wechsel_zaehler", 0);
		game.await("is_niederschlag", 1);
		game.awaitChange("niederschlag_add", 0); // drops are drawn
	}
}
