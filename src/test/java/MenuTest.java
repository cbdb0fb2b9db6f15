/*
 * Drives the game through its main menu, option pages, save slots and story sequences with the
 * Game test helper, checking its fields after each key press or menu choice. Each test builds a
 * fresh game: Game.start gives the title screen, Game.play a game already under way, and
 * Game.newGame a game at a given difficulty. Game.startKeepingStores starts again with the stored
 * data of the previous run, which is how the settings and saves are checked across starts. Menu
 * entries are picked by their number with choose, and key 5 confirms or advances.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The main menu, the options, saving and the story. */
public class MenuTest {
	@Test
	public void newGameAtADifficultyRunsTheStoryIntoTheFirstMap() throws Exception {
		Game game = Game.start();
		game.press("55");
		game.choose(1); // BACK
		// Being back in the main menu is checked here and in the later tests by its first list
		// entry being 1711.
		assertEquals(1711, game.get("outputlistitems", 0));
		game.press('5');
		game.choose(722); // HARD
		assertEquals(2, game.get("schwierigkeit"));
		List<Integer> modes = new ArrayList<Integer>();
		// Key 5 advances the intro while start stays 13; the contains check counts a scene that
		// lasts several presses only once, so the list shows that the scenes 0 to 3 each ran, in
		// that order.
		while (game.get("start") == 13) {
			if (!modes.contains(game.get("cineSequence")))
				modes.add(game.get("cineSequence"));
			game.press('5');
		}
		assertEquals(Arrays.asList(0, 1, 2, 3), modes);
		assertTrue(game.shows(732)); // the help text
		// Play begins only after the help text, so the values below are the new game's starting
		// state.
		game.awaitPlay();
		assertEquals(17, game.get("worldmap"));
		assertEquals(34, game.get("x"));
		assertEquals(7, game.get("y"));
		assertEquals(60, game.get("hitpoints"));
		assertEquals(80, game.get("manapoints"));
		assertEquals(25, game.get("gold"));
		// Equipped entries and inventory menu choices both use a slot number plus 10, as with the
		// medikit choice in saveAndLoadASlot.
		assertEquals(game.slot(10, 0) + 10, game.get("equipped", 0)); // fists
		assertEquals(3, game.count(game.slot(1, 1))); // medikits
		assertEquals(1, game.count(game.slot(1, 11))); // steroids
	}

	/**
	 * Walks a new game at the given difficulty through the exit to map 18. The object checks make
	 * sure that both calls compare the same enemy, at index 0.
	 */
	static int strongestOnMap18(int difficulty) throws Exception {
		Game game = Game.newGame(difficulty);
		game.moveTo(5, 2);
		game.press('4'); // the exit at (4,2)
		game.awaitPlay();
		assertEquals(18, game.get("worldmap"));
		assertEquals(1, game.object(0, 2));
		assertEquals(3, game.object(0, 3));
		return game.enemyHitpoints(0);
	}

	@Test
	public void harderDifficultyGivesMonstersMoreHitpoints() throws Exception {
		assertTrue(strongestOnMap18(0) < strongestOnMap18(3));
	}

	@Test
	public void soundOnAndOff() throws Exception {
		Game game = Game.start();
		// The sound object is taken before toggling, so the same instance shows whether
		// sound_enabled follows the game's playsound flag.
		Object sound = game.obj("sound");
		game.press('5');
		game.choose(1715);
		game.choose(1717); // OFF
		assertEquals(1711, game.get("outputlistitems", 0));
		assertFalse(Game.field(sound, "sound_enabled").getBoolean(sound));
		assertFalse((Boolean) game.obj("playsound"));
		game.choose(1715);
		game.choose(1716); // ON
		assertTrue(Game.field(sound, "sound_enabled").getBoolean(sound));
		assertTrue((Boolean) game.obj("playsound"));

		// With sound turned off during play, picking up the crowbar must leave last_played
		// unchanged.
		game = Game.play();
		sound = game.obj("sound");
		game.options(715);
		game.choose(717); // OFF
		assertFalse((Boolean) game.obj("playsound"));
		int played = Game.field(sound, "last_played").getInt(sound);
		game.moveTo(32, 8);
		game.press('4'); // the crowbar's shrine
		// A slot below 100 is taken as the item being held, as with hasitem in SoundTest.
		assertTrue(game.slot(92, 0) < 100);
		assertEquals(played, Game.field(sound, "last_played").getInt(sound));
	}

	@Test
	public void settingsAreKeptForTheNextStart() throws Exception {
		Game game = Game.play();
		game.options(705);
		game.choose(737); // inverted
		game.options(735);
		game.choose(739); // fast
		assertEquals(2, game.get("gamespeed"));
		game.options(715);
		game.choose(717); // sound off
		game.options(706);
		// All three settings are changed before this confirm, so the next start can check that
		// each of them was stored.
		game.choose(707); // confirm: settings stored, the game ends

		game = Game.startKeepingStores();
		assertTrue((Boolean) game.obj("invertcontrols"));
		assertEquals(2, game.get("gamespeed"));
		assertFalse((Boolean) game.obj("playsound"));
		Object sound = game.obj("sound");
		assertFalse(Game.field(sound, "sound_enabled").getBoolean(sound));
	}

	@Test
	public void quitAsksForConfirmation() throws Exception {
		Game game = Game.start();
		game.press('5');
		game.choose(1706);
		// The confirmation list holds BACK (1) and then 707.
		assertEquals(Arrays.asList(1, 707), Arrays.asList(game.get("outputlistitems", 0), game.get("outputlistitems", 1)));
		game.choose(1); // BACK
		assertEquals(1711, game.get("outputlistitems", 0));
		game.choose(1706);
		game.choose(707);
		// Polls every 10 ms for up to Game.LIMIT ms until the display leaves the game's canvas,
		// and stops as soon as it does.
		long end = System.currentTimeMillis() + Game.LIMIT;
		while (Game.current() == game.canvas && System.currentTimeMillis() < end)
			Thread.sleep(10);
		assertNotSame(game.canvas, Game.current());
	}

	@Test
	public void saveAndLoadASlot() throws Exception {
		Game game = Game.play();
		// These values are saved, then changed by a move and a medikit, so the load has something
		// to restore.
		game.set("hitpoints", 30);
		game.set("gold", 77);
		game.options(704); // save
		game.choose(811); // slot 2
		game.press("88");
		assertEquals(9, game.get("y"));
		int medikit = game.slot(1, 1);
		game.press('5');
		game.choose(medikit + 10);
		game.choose(510); // use now
		// Waits until the hitpoints leave 30 and the animation ends before counting, because the
		// medikit heals while it animates.
		game.awaitChange("hitpoints", 30);
		game.await("spellanim", 0); // the medikit heals while it animates
		assertEquals(2, game.count(medikit));

		game.options(703); // load
		// Nothing happens for an empty slot: showstats stays 1 and entry 800 is still offered.
		game.choose(802); // slot 3 is empty: the list stays open
		assertEquals(1, game.get("showstats"));
		assertTrue(game.offers(800));
		// Position, hitpoints, gold, the medikit count and the difficulty must all be back at
		// their values from save time.
		game.choose(801);
		assertEquals(1, game.get("start"));
		assertEquals(7, game.get("y"));
		assertEquals(34, game.get("x"));
		assertEquals(17, game.get("worldmap"));
		assertEquals(30, game.get("hitpoints"));
		assertEquals(77, game.get("gold"));
		assertEquals(3, game.count(medikit));
		assertEquals(1, game.get("schwierigkeit"));

		game = Game.startKeepingStores(); // the main menu's LOAD
		game.press('5');
		game.choose(1703);
		game.choose(801);
		assertEquals(1, game.get("start"));
		assertEquals(7, game.get("y"));
		assertEquals(30, game.get("hitpoints"));
		assertEquals(77, game.get("gold"));
	}

	@Test
	public void optionPagesOpenAndClose() throws Exception {
		Game game = Game.play();
		game.options(701); // character
		assertTrue(game.offers(900) && game.offers(103));
		// Need to know sets start to 10 and key 5 returns to 1; each page is then closed with two
		// BACKs, which leaves showstats at 0.
		game.choose(100); // an attribute
		game.choose(898); // need to know
		assertEquals(10, game.get("start"));
		game.press('5');
		assertEquals(1, game.get("start"));
		game.choose(100);
		game.choose(1);
		game.choose(1);
		assertEquals(0, game.get("showstats"));
		game.options(708); // skills
		assertEquals(14, game.get("outputlistlength"));
		game.choose(180);
		game.choose(896); // details
		assertEquals(19, game.get("showstats"));
		game.press('5');
		game.choose(180);
		game.choose(898); // need to know
		assertEquals(10, game.get("start"));
		game.press('5');
		game.choose(180);
		game.choose(1);
		game.choose(1);
		assertEquals(0, game.get("showstats"));
		game.options(604); // quest log
		assertEquals(10, game.get("start"));
		game.press('5');
		assertEquals(1, game.get("start"));
		for (int page : new int[] { 702, 731 }) { // map, world map
			game.options(page);
			// The map gives showpage 7 and the world map 8; key 5 closes either one.
			assertEquals(page == 702 ? 7 : 8, game.get("showpage"));
			game.press('5');
			assertEquals(0, game.get("showstats"));
		}
		game.options(730); // help
		assertTrue(game.shows(732));
		game.awaitPlay();
	}

	@Test
	public void endingReturnsToTheTitleScreen() throws Exception {
		Game game = Game.play();
		// Answer 488 starts cine sequence 6; key 5 runs it through sequence 7 back to the title
		// (start 0), and one more press opens the main menu (showpage 5).
		game.call("antwortAuswerten", 488); // leaving the alien ship with the goldcard
		assertEquals(6, game.get("cineSequence"));
		while (game.get("cineSequence") == 6)
			game.press('5');
		assertEquals(7, game.get("cineSequence"));
		while (game.get("start") != 0)
			game.press('5');
		game.press('5');
		assertEquals(5, game.get("showpage"));
	}
}
