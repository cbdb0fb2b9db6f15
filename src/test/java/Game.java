import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Shared test plumbing: starts the MIDlet in MicroEmulator (Headless) as the host does,
 * presses keys through the display and reads or sets the canvas's fields by reflection
 * (the MIDlet's classes live in MicroEmulator's own class loader).
 */
class Game {
	static final long LIMIT = 20000;

	final Object canvas;

	private Game(Object canvas) {
		this.canvas = canvas;
	}

	/** Starts a new MIDlet and waits for the title screen. Record stores go to target/home. */
	static Game start() throws Exception {
		System.setProperty("java.awt.headless", "true");
		System.setProperty("user.home", new java.io.File("target/home").getAbsolutePath());
		Object old = MIDletBridge.getMIDletAccess() == null ? null : current();
		Headless.main(new String[] { "--rms", "file", "MysticIslands3MIDlet" });
		long end = System.currentTimeMillis() + LIMIT;
		Object c;
		while ((c = current()) == null || c == old || !c.getClass().getName().equals("Mystic3Canvas"))
			pause(end);
		Game game = new Game(c);
		game.await("start", 0);
		return game;
	}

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
		while (get("new_key_allowed") != 1 || (get("start") == 1 && (get("must_wait") != 0 || get("gox") != 0 || get("goy") != 0)))
			pause(end);
		int tick = get("monsteranim");
		display().keyPressed(key);
		while (get("new_key_allowed") != 0 && get("monsteranim") == tick)
			Thread.sleep(1);
		tick = get("monsteranim");
		while (get("monsteranim") == tick)
			pause(end);
		display().keyReleased(key);
	}

	void press(String keys) throws Exception {
		for (char k : keys.toCharArray())
			press(k);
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
		return ((Number) obj(name)).intValue();
	}

	void set(String name, Object value) throws Exception {
		field(canvas, name).set(canvas, value);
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
