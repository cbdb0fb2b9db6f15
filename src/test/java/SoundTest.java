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
}
