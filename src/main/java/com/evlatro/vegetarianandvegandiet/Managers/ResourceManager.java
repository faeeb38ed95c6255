/*
 * Holds what the scenes share. One eagerly built instance keeps the activity, engine and camera
 * that setup stores, along with the camera's size and scale, and static getters hand these out,
 * returning null before setup. loadNutritionalFactsResources then fills static texture regions and
 * a font from the activity; it reads the activity, so it must follow setup.
 */
package com.evlatro.vegetarianandvegandiet.Managers;

import android.graphics.Typeface;

import com.evlatro.vegetarianandvegandiet.CustomSmoothCamera;

import org.andengine.engine.Engine;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.ui.activity.BaseGameActivity;

public class ResourceManager {

	private static final ResourceManager INSTANCE = new ResourceManager();

	public BaseGameActivity activity;
	public Engine engine;
	/**
	 * MainActivity's onCreateCamera returns this camera when it is already set, so a restarted
	 * activity reuses it.
	 */
	public CustomSmoothCamera camera;
	// The camera's size, and its scale to the 800 x 1280 that the art is made for.
	public float cameraWidth, cameraHeight, cameraScaleFactorX, cameraScaleFactorY;

	/**
	 * These are static and replaced on each load, so sprites built before a reload keep the older
	 * regions.
	 */
	public static TextureRegion gameSkyBackgroundNutritionalTR, gameParallaxBackdrop2NutritionalTR, botonUpNutritionalTR, botonDownNutritionalTR;
	public static TextureRegion MusicToggleTTR, SoundToggleTTR, facebookLoginAndShareTTR, facebookLoginAndInviteTTR;
	public static Font fontDefault48;

	public static ResourceManager getInstance() {
		return INSTANCE;
	}

	public static CustomSmoothCamera getCamera() {
		return INSTANCE.camera;
	}

	public static BaseGameActivity getActivity() {
		return INSTANCE.activity;
	}

	public static Engine getEngine() {
		return INSTANCE.engine;
	}

	public void setup(final BaseGameActivity pActivity, final Engine pEngine) {
		activity = pActivity;
		engine = pEngine;
		// The engine's camera must be a CustomSmoothCamera, or this cast throws
		// ClassCastException.
		camera = (CustomSmoothCamera) pEngine.getCamera();
		cameraWidth = camera.getCameraSceneWidth();
		cameraHeight = camera.getCameraSceneHeight();
		// Example: 800 x 1280 gives factors 1 and 1, and 400 x 640 gives 0.5 and 0.5.
		cameraScaleFactorX = cameraWidth / 800;
		cameraScaleFactorY = cameraHeight / 1280;
	}

	public static void loadNutritionalFactsResources() {
		final BaseGameActivity activity = getActivity();
		gameSkyBackgroundNutritionalTR = new TextureRegion(activity, "sky.png", 1);
		gameParallaxBackdrop2NutritionalTR = new TextureRegion(activity, "mountain.png", 1);
		botonUpNutritionalTR = new TextureRegion(activity, "up.png", 1);
		botonDownNutritionalTR = new TextureRegion(activity, "down.png", 1);
		// The two toggles are made with 2 where the other regions get 1; GrowToggleButton switches
		// them between tiles 0 and 1.
		MusicToggleTTR = new TextureRegion(activity, "music.png", 2);
		SoundToggleTTR = new TextureRegion(activity, "sound.png", 2);
		facebookLoginAndShareTTR = new TextureRegion(activity, "share.png", 1);
		facebookLoginAndInviteTTR = new TextureRegion(activity, "invite.png", 1);
		fontDefault48 = new Font(Typeface.DEFAULT, 48);
	}
}
