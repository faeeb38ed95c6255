package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.CameraScene;

/** Stand-in for AndEngine's HUD. */
public class HUD extends CameraScene {

	public HUD() {
		super(null);
	}
}
