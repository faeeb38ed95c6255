/*
 * An abstract Scene that declares loading-screen callbacks plus load, show, hide and unload steps;
 * MainActivity runs load then show, and later hide then unload.
 */
package com.evlatro.vegetarianandvegandiet.Menus;

import org.andengine.entity.scene.Scene;

public abstract class ManagedMenuScene extends Scene {

	// No loading screen is shown.
	public ManagedMenuScene(final float pLoadingScreenMinimumSecondsShown) {}

	public abstract Scene onLoadingScreenLoadAndShown();

	public abstract void onLoadingScreenUnloadAndHidden();

	public abstract void onLoadScene();

	public abstract void onShowScene();

	public abstract void onHideScene();

	public abstract void onUnloadScene();
}
