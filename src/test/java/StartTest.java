/*
 * Checks that the game opens on the title screen (start 0) and that key 5 opens the main menu
 * (showpage 5).
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StartTest {
	@Test
	public void titleScreenThenKey5OpensMainMenu() throws Exception {
		Game game = Game.start();
		assertEquals(0, game.get("start"));
		game.press('5');
		assertEquals(5, game.get("showpage"));
	}

}
