/*
 * Adds a public flag to SmoothCamera; setupForMenus centres ResourceManager's camera on half its
 * scene size, so 800 x 1280 gives (400, 640) with the view's corner at the origin, and clears the
 * flag.
 */
package com.evlatro.vegetarianandvegandiet;

import com.evlatro.vegetarianandvegandiet.Managers.ResourceManager;

import org.andengine.engine.camera.SmoothCamera;

public class CustomSmoothCamera extends SmoothCamera {

	public boolean flag;

	public CustomSmoothCamera(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}

	public static void setupForMenus() {
		// ResourceManager.setup must have run first, or this camera is null.
		final CustomSmoothCamera camera = ResourceManager.getCamera();
		camera.setCenterDirect(camera.getCameraSceneWidth() / 2, camera.getCameraSceneHeight() / 2);
		camera.flag = false;
	}
}
