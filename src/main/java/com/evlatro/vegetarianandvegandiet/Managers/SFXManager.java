/*
 * Keeps the music and sound mute flags, both false at start. Each toggle flips its flag and sets
 * the engine's music or sound master volume to 0 when muted and to 1 otherwise.
 */
package com.evlatro.vegetarianandvegandiet.Managers;

public class SFXManager {

	private static boolean mMusicMuted, mSoundMuted;

	public static boolean isMusicMuted() {
		return mMusicMuted;
	}

	public static boolean isSoundMuted() {
		return mSoundMuted;
	}

	public static void toggleMusicMuted() {
		mMusicMuted = !mMusicMuted;
		// Reads the engine from ResourceManager, so setup must come first.
		ResourceManager.getEngine().getMusicManager().setMasterVolume(mMusicMuted ? 0f : 1f);
	}

	public static void toggleSoundMuted() {
		mSoundMuted = !mSoundMuted;
		ResourceManager.getEngine().getSoundManager().setMasterVolume(mSoundMuted ? 0f : 1f);
	}
}
