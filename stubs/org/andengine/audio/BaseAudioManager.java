package org.andengine.audio;

/** Stand-in for AndEngine's music and sound managers: it plays nothing and keeps the master volume. */
public class BaseAudioManager {

	private float mMasterVolume = 1;

	public float getMasterVolume() { return mMasterVolume; }
	public void setMasterVolume(float pMasterVolume) { mMasterVolume = pMasterVolume; }
}
