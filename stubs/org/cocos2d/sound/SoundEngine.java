// Stand-in for cocos2d-android's SoundEngine: the app only releases it on exit (method names spelled as the app calls them).
package org.cocos2d.sound;

public class SoundEngine {
	private static final SoundEngine s_engine = new SoundEngine();

	private SoundEngine() {
	}

	public static SoundEngine sharedEngine() {
		return s_engine;
	}

	public void realesAllSounds() {
		// nothing is loaded in the stand-in, so nothing to release
	}

	public void realesAllEffects() {
		// nothing is loaded in the stand-in, so nothing to release
	}
}
