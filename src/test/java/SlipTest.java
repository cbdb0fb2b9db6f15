/*
 * Checks three slips through the Game helper: with inverted controls each number key must move the
 * player just as its arrow does, a level-up gained by a kill must show the hint, and a grenade
 * that misses must still hurt the enemies around the target.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/** The three slips: inverted controls, the level-up hint, the missed grenade. */
public class SlipTest {
	@Test
	public void invertedControlsMoveKeysAsTheArrows() throws Exception {
		Game game = Game.play();
		game.options(705);
		game.choose(737); // inverted
		game.moveTo(37, 13);
		int[][] pairs = { { '4', game.action(Canvas.LEFT) }, { '6', game.action(Canvas.RIGHT) }, { '8', game.action(Canvas.DOWN) },
				{ '2', game.action(Canvas.UP) } };
		for (int[] pair : pairs) {
			int[] moves = new int[4];
			// From the same start tile, the number key and then its arrow are pressed and each
			// move is recorded as dx and dy. The pair passes when the key makes one step along a
			// single axis and the arrow makes the same step.
			for (int k = 0; k < 2; k++) {
				game.moveTo(37, 13);
				game.press(pair[k]);
				moves[2 * k] = game.get("x") - 37;
				moves[2 * k + 1] = game.get("y") - 13;
			}
			assertEquals(1, Math.abs(moves[0]) + Math.abs(moves[1])); // one axis
			assertEquals(moves[2], moves[0]);
			assertEquals(moves[3], moves[1]);
		}
	}

	@Test
	public void levelUpByAKillShowsTheHint() throws Exception {
		Game game = Game.play();
		game.enterMap18();
		game.moveTo(8, 3);
		// 46 is chosen so that the kill's experience (+4) brings the level to 2.
		game.set("experience", 46);
		FightTest.fight(game, 44); // +4
		game.await("showstats", 100);
		assertEquals(2, game.get("level"));
		assertEquals(6, game.get("skillpoints"));
		game.press('5');
		assertTrue(game.shows(279));
	}

	@Test
	public void missedGrenadeBurstsNearTheTarget() throws Exception {
		Game game = Game.play();
		game.set("strength", 30);
		game.call("additem", (byte) 75, (byte) 0, (byte) 10, (byte) 0);
		FightTest.equip(game, 29); // M79
		game.enterMap18();
		// The hitpoints of the grouped enemies 0, 1 and 3 are summed, so damage to any one of them
		// lowers the total.
		int before = game.enemyHitpoints(0) + game.enemyHitpoints(1) + game.enemyHitpoints(3);
		game.fixRandom(3); // misses, and bursts right at the target
		FightTest.aimAtTheGroup(game);
		game.press('5');
		assertTrue(game.enemyHitpoints(0) + game.enemyHitpoints(1) + game.enemyHitpoints(3) < before);
	}
}
