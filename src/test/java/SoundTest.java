/*
 * Checks that playing sounds never holds up the game. Picking up the crowbar must record effect 6
 * while the player can still move, and when entries of the sound's player array are null, item
 * pick-ups and moves must still work.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SoundTest {
	@Test
	public void pickUpPlaysItsEffectAndTheGameGoesOn() throws Exception {
		Game game = Game.play();
		assertTrue(game.obj("playsound").equals(true));
		game.moveTo(32, 8);
		game.press('4'); // the shrine with the crowbar at (31,8)
		assertTrue((Integer) game.call("hasitem", (byte) 92, (byte) 0, (byte) 1) < 100);
		Object sound = game.obj("sound");
		assertEquals(6, Game.field(sound, "last_played").getInt(sound));
		assertEquals(36, Game.field(sound, "eMessage").getInt(sound)); // the player started
		game.press('8');
		assertEquals(9, game.get("y"));
	}

	@Test
	public void aSoundThatCouldNotBeMadeIsLeftOut() throws Exception {
		Game game = Game.play();
		Object sound = game.obj("sound");
		// The player array is read by reflection and its entries are set to null in place, so the
		// game sees the change.
		Object[] player = (Object[]) Game.field(sound, "player").get(sound);
		player[1] = null; // the title music, played last, could not be made
		game.walkInto(37, 26); // water bottles
		assertEquals(36, Game.field(sound, "eMessage").getInt(sound));
		player[6] = null; // nor the effect
		game.walkInto(38, 26);
		game.moveTo(37, 13);
		game.press('8');
		// After walking into both water bottle spots, 6 bottles are held and the player has moved
		// down to y 14.
		assertEquals(6, game.count(game.slot(101, 0)));
		assertEquals(14, game.get("y"));
	}
}
