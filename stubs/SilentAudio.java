/*
 * Stand-in: a silent audio device for machines without one (these machines and CI have no sound card).
 * MicroEmulator's WAV player asks Java Sound for a Clip, and with no audio device there is none.
 * This Java Sound mixer provider offers one mixer that supports Clip lines only and hands out
 * silent clips: open takes the stream and plays nothing; start, stop, loop, close and flush change
 * only the state that callers read (open, running). No SourceDataLine is offered.
 * All sounds of this build are blank placeholders anyway.
 */
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.Line;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.spi.MixerProvider;

public class SilentAudio extends MixerProvider implements InvocationHandler {
	static final Mixer.Info INFO = new Mixer.Info("Silent", "stubs", "silent audio device", "1") {
	};
	static final Line.Info CLIP = new DataLine.Info(Clip.class, null);

	private boolean clip, open, running;

	public Mixer.Info[] getMixerInfo() {
		return new Mixer.Info[] { INFO };
	}

	public Mixer getMixer(Mixer.Info info) {
		if (info != INFO)
			throw new IllegalArgumentException("no such mixer: " + info);
		return (Mixer) proxy(Mixer.class, false);
	}

	private static Object proxy(Class<?> type, boolean clip) {
		SilentAudio handler = new SilentAudio();
		handler.clip = clip;
		return Proxy.newProxyInstance(SilentAudio.class.getClassLoader(), new Class<?>[] { type }, handler);
	}

	private static boolean supported(Object info) {
		return ((Line.Info) info).getLineClass() == Clip.class;
	}

	public Object invoke(Object self, Method method, Object[] args) {
		String name = method.getName();
		if (name.equals("equals"))
			return self == args[0];
		if (name.equals("hashCode"))
			return System.identityHashCode(self);
		if (name.equals("toString"))
			return clip ? "silent clip" : "silent mixer";
		if (clip) {
			if (name.equals("open"))
				open = true;
			if (name.equals("start") || name.equals("loop"))
				running = true;
			if (name.equals("stop") || name.equals("close"))
				running = false;
			if (name.equals("close"))
				open = false;
			if (name.equals("isOpen"))
				return open;
			if (name.equals("isRunning") || name.equals("isActive"))
				return running;
			if (name.equals("getLineInfo"))
				return CLIP;
		} else {
			if (name.equals("getMixerInfo"))
				return INFO;
			if (name.equals("isLineSupported"))
				return supported(args[0]);
			if (name.equals("getMaxLines"))
				return supported(args[0]) ? AudioSystem.NOT_SPECIFIED : 0;
			if (name.equals("getSourceLineInfo") && args == null)
				return new Line.Info[] { CLIP };
			if (name.equals("getSourceLineInfo") || name.equals("getTargetLineInfo"))
				return new Line.Info[0];
			if (name.equals("getLine")) {
				if (!supported(args[0]))
					throw new IllegalArgumentException("silent audio device: no " + args[0]);
				return proxy(Clip.class, true);
			}
		}
		Class<?> type = method.getReturnType();
		if (type == boolean.class)
			return false;
		if (type == int.class)
			return 0;
		if (type == long.class)
			return 0L;
		if (type == float.class)
			return 0f;
		return null;
	}
}
