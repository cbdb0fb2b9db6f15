import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Random;

import static org.junit.Assert.assertEquals;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Shared test plumbing: starts the MIDlet in MicroEmulator (Headless) as the host does,
 * presses keys through the display and reads or sets the canvas's fields by reflection
 * (the MIDlet's classes live in MicroEmulator's own class loader).
 */
class Game {
	/**
	 * Milliseconds any wait may take; pause() turns an overrun into an AssertionError.
	 */
	static final long LIMIT = 20000;

	final Object canvas;

	private Game(Object canvas) {
		this.canvas = canvas;
	}

	/** Starts a new MIDlet with no record stores and waits for the title screen. */
	static Game start() throws Exception {
		delete(new File("target/home"));
		return startKeepingStores();
	}

	/**
	 * Deletes children first, because File.delete fails on a directory that is not empty.
	 * listFiles gives null for a plain file or a missing path, which ends the recursion.
	 */
	private static void delete(File file) {
		File[] files = file.listFiles();
		if (files != null)
			for (File f : files)
				delete(f);
		file.delete();
	}

	/** Starts a new MIDlet and waits for the title screen. Record stores go to target/home and are kept. */
	static Game startKeepingStores() throws Exception {
		// Both are set before Headless.main, so the emulator runs without a window and keeps its
		// record stores under target/home.
		System.setProperty("java.awt.headless", "true");
		System.setProperty("user.home", new File("target/home").getAbsolutePath());
		// A canvas left from an earlier start is skipped, so the loop waits for this MIDlet's own
		// screen.
		Object old = current();
		Headless.main(new String[] { "--rms", "file", "MysticIslands3MIDlet" });
		long end = System.currentTimeMillis() + LIMIT;
		Object c;
		// Compared by class name, because the canvas class comes from MicroEmulator's loader and a
		// class literal here would not match.
		while ((c = current()) == null || c == old || !c.getClass().getName().equals("Mystic3Canvas"))
			pause(end);
		Game game = new Game(c);
		game.await("start", 0);
		return game;
	}

	/** A new game at a difficulty (0 easy .. 3 nightmare) from the title screen, through the story, to play. */
	static Game newGame(int difficulty) throws Exception {
		Game game = start();
		game.press("55");
		// Presses 8 difficulty + 1 times, so normal (1) presses it twice.
		for (int i = 0; i <= difficulty; i++)
			game.press('8');
		game.press('5');
		game.awaitPlay();
		return game;
	}

	/** A new game on normal, in play, with the tutorial pop-ups marked as seen. */
	static Game play() throws Exception {
		Game game = newGame(1);
		for (int i : new int[] { 0, 45, 46, 47, 48, 49 })
			game.put("gtrigger", i, 1);
		return game;
	}

	/**
	 * A NullPointerException anywhere in the chain counts as no screen yet.
	 */
	static Object current() {
		try {
			return display().getCurrent();
		} catch (NullPointerException e) {
			return null;
		}
	}

	static DisplayAccess display() {
		return MIDletBridge.getMIDletAccess().getDisplayAccess();
	}

	private static void pause(long end) throws InterruptedException {
		if (System.currentTimeMillis() > end)
			throw new AssertionError("time limit");
		Thread.sleep(10);
	}

	/** Presses a key once the game takes keys again, and releases it after the tick that took it. */
	void press(int key) throws Exception {
		long end = System.currentTimeMillis() + LIMIT;
		// In play (start 1), must_wait, gox and goy must also be 0 before a key goes in.
		while (get("new_key_allowed") != 1 || (get("start") == 1 && (get("must_wait") != 0 || get("gox") != 0 || get("goy") != 0)))
			pause(end);
		// Remembers monsteranim; a change in it shows that a tick has run after the press.
		int tick = get("monsteranim");
		DisplayAccess display = display();
		display.keyPressed(key);
		// The key counts as taken once new_key_allowed drops to 0 or a tick passes.
		while (get("new_key_allowed") != 0 && get("monsteranim") == tick)
			Thread.sleep(1);
		tick = get("monsteranim");
		// Then waits one full further tick, or for the canvas to leave the screen, before the
		// release, so the key is held through a whole tick.
		while (get("monsteranim") == tick && current() == canvas)
			pause(end);
		// Entering the canvas monitor waits until a tick that holds it has finished.
		synchronized (canvas) { // the tick is done
		}
		display.keyReleased(key);
	}

	void press(String keys) throws Exception {
		// Each char is pressed as its key code: "15" presses '1' then '5'.
		for (char k : keys.toCharArray())
			press(k);
	}

	/** Continues texts, story and the world-map screen with 5 until play goes on. */
	void awaitPlay() throws Exception {
		long end = System.currentTimeMillis() + LIMIT;
		// && binds first: start 10, start 13, or start 3 with showstats 204 gets a 5; any other
		// state just waits.
		while (get("start") != 1 || get("showstats") != 0)
			if (get("start") == 10 || get("start") == 13 || get("start") == 3 && get("showstats") == 204)
				press('5');
			else
				pause(end);
	}

	/** Chooses an entry of the open list: moves the cursor to it and presses 5. */
	void choose(int item) throws Exception {
		long end = System.currentTimeMillis() + LIMIT;
		while (true) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("can not choose " + item + " at " + get("showitemcursor") + "+" + get("showitempage") + " selected " + get("selectitem") + " page " + get("showpage") + " stats " + get("showstats"));
			int index = index(item);
			if (index < 0)
				throw new AssertionError("not in the list: " + item);
			// The cursor index is showitemcursor plus showitempage; 8 moves toward higher indices
			// here and 2 toward lower. At the entry, the loop waits until selectitem reports it
			// before pressing 5.
			int at = get("showitemcursor") + get("showitempage");
			if (at != index)
				press(at < index ? '8' : '2');
			else if (get("selectitem") == item)
				break;
			else
				pause(end);
		}
		press('5');
	}

	/** Opens the options from play (5, OPTIONS) and chooses an entry there. */
	void options(int entry) throws Exception {
		press('5');
		choose(700);
		choose(entry);
	}

	/** Where the list that is open offers an entry (-1 if not). */
	int index(int item) throws Exception {
		for (int i = 0; i < get("outputlistlength"); i++)
			if (get("outputlistitems", i) == item)
				return i;
		return -1;
	}

	/** Whether the list that is open offers an entry. */
	boolean offers(int item) throws Exception {
		return index(item) >= 0;
	}

	/** Text number nr of Mystic3Text. */
	String text(int nr) throws Exception {
		Object text = obj("text");
		return (String) text.getClass().getMethod("getOutput", int.class).invoke(text, nr);
	}

	/** Whether the text screen shows text number nr. */
	boolean shows(int nr) throws Exception {
		// Only the first shown line is compared, as a prefix of the full text.
		return get("start") == 10 && text(nr).startsWith(((String[]) obj("textoutput"))[0]);
	}

	/** Entry k of map object e (0 x, 1 y, 2 type, 3 level or kind, 4 and 5 hit points). */
	int object(int e, int k) throws Exception {
		return ((Number) Array.get(Array.get(obj("kartenobject"), e), k)).intValue();
	}

	/** Hit points of the enemy that is map object e. */
	int enemyHitpoints(int e) throws Exception {
		// Entry 5 counts hundreds after its two low bits are dropped. For example, entries 30 and
		// 9 give 30 + 9 / 4 * 100 = 230.
		return object(e, 4) + object(e, 5) / 4 * 100;
	}

	/** The inventory slot that holds item typ (100 if none). */
	int slot(int typ, int info1) throws Exception {
		return (Integer) call("hasitem", (byte) typ, (byte) info1, (byte) 1);
	}

	/** The first inventory slot that holds item typ, of any kind (100 if none). */
	int slot(int typ) throws Exception {
		for (int e = 0; e < 70; e++)
			if (item(e, 0) == typ)
				return e;
		return 100;
	}

	/** Count of the item in an inventory slot. */
	int count(int slot) throws Exception {
		// Entry 3 counts hundreds: entries 30 and 1 give 130.
		return item(slot, 2) + item(slot, 3) * 100;
	}

	int item(int slot, int k) throws Exception {
		return ((Number) Array.get(Array.get(obj("items"), slot), k)).intValue();
	}

	/** Waits until a field has a value other than the one given. */
	void awaitChange(String field, int value) throws Exception {
		long end = System.currentTimeMillis() + LIMIT;
		while (get(field) == value)
			pause(end);
	}

	/** Replaces the game's random numbers by a constant: zufall(n) then gives value % n. */
	void fixRandom(final int value) throws Exception {
		set("random", new Random() {
			// Only the no-argument nextInt() is replaced; other Random methods keep their own
			// sequence.
			public int nextInt() {
				return value;
			}
		});
	}

	/** Goes from map 17 through the exit at (4,2) to map 18. */
	void enterMap18() throws Exception {
		moveTo(5, 2);
		press('4');
		awaitPlay();
	}

	/** Stands the hero on a free tile beside (x,y) and walks into (x,y). */
	void walkInto(int x, int y) throws Exception {
		// Each row is an offset from (x,y) and the key that steps from there back into (x,y). From
		// below, '2' lowers y.
		int[][] sides = { { 0, 1, '2' }, { 0, -1, '8' }, { 1, 0, '4' }, { -1, 0, '6' } };
		for (int[] side : sides) {
			int sx = x + side[0], sy = y + side[1];
			// Tiles 10 to 19 count as walkable. Any of map objects 0..59 on the tile with a type
			// other than 0 blocks it.
			boolean free = tile(sx, sy) > 9 && tile(sx, sy) < 20;
			for (int e = 0; e < 60; e++)
				if (object(e, 0) == sx && object(e, 1) == sy && object(e, 2) != 0)
					free = false;
			if (free) {
				moveTo(sx, sy);
				press(side[2]);
				return;
			}
		}
		throw new AssertionError("no free tile beside " + x + "," + y);
	}

	/** Walks into map object e, a person: the talk opens. */
	void talkTo(int e) throws Exception {
		walkInto(object(e, 0), object(e, 1));
		assertEquals(10, get("start"));
	}

	/** In a talk, chooses answer nr with 2/8 and takes it with 5 at the end of the text. */
	void answer(int nr) throws Exception {
		long end = System.currentTimeMillis() + LIMIT;
		while (true) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("can not answer " + nr);
			// If an answer number occurs twice, the last index wins.
			int index = -1;
			for (int i = 0; i < get("anzahl_antworten"); i++)
				if (get("antworten_nr", i) == nr)
					index = i;
			if (index < 0)
				throw new AssertionError("no answer " + nr);
			int at = get("antworten_auswahl");
			if (at != index) {
				press(at < index ? '8' : '2');
				continue;
			}
			press('5');
			// Done once the talk has closed or has no lines left; otherwise the loop searches the
			// answers again.
			if (get("start") != 10 || get("lines_of_text") == 0)
				return;
			pause(end);
		}
	}

	/** Whether one of the messages shown over the map is text nr. */
	boolean says(int nr) throws Exception {
		return Arrays.asList((String[]) obj("sMessage")).contains(text(nr));
	}

	/** Key code of a game action (Canvas.UP, LEFT, ...) on this device. */
	int action(int gameAction) throws Exception {
		return (Integer) canvas.getClass().getMethod("getKeyCode", int.class).invoke(canvas, gameAction);
	}

	void await(String field, int value) throws Exception {
		long end = System.currentTimeMillis() + LIMIT;
		while (get(field) != value)
			pause(end);
	}

	static Field field(Object o, String name) throws Exception {
		// Walks up the superclasses, because getDeclaredField sees only one class's own fields,
		// private ones included.
		for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass())
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f;
			} catch (NoSuchFieldException e) {
			}
		throw new NoSuchFieldException(name);
	}

	Object obj(String name) throws Exception {
		return field(canvas, name).get(canvas);
	}

	int get(String name) throws Exception {
		// Reads any numeric field, whether byte, short or int, as an int.
		return ((Number) obj(name)).intValue();
	}

	void set(String name, Object value) throws Exception {
		field(canvas, name).set(canvas, value);
	}

	int get(String array, int index) throws Exception {
		return ((Number) Array.get(obj(array), index)).intValue();
	}

	void put(String array, int index, int value) throws Exception {
		Object a = obj(array);
		// byte arrays need setByte, because Array.setInt on them would throw.
		if (a instanceof byte[])
			Array.setByte(a, index, (byte) value);
		else
			Array.setInt(a, index, value);
	}

	/** The tile of the current map at (x,y). */
	int tile(int x, int y) throws Exception {
		return (Integer) call("readmap", x, y);
	}

	/** Stands the hero at (x,y) of the current map. */
	void moveTo(int x, int y) throws Exception {
		set("x", x);
		set("y", y);
		call("updateMapPostion");
	}

	Object call(String name, Object... args) throws Exception {
		for (Method m : canvas.getClass().getDeclaredMethods())
			if (m.getName().equals(name) && m.getParameterTypes().length == args.length) {
				m.setAccessible(true);
				return m.invoke(canvas, args);
			}
		throw new NoSuchMethodException(name);
	}
}
