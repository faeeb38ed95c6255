package org.andengine.entity.scene;

import org.andengine.engine.camera.SmoothCamera;

/** Stand-in for AndEngine's CameraScene: its children stand in the camera's coordinates. */
public class CameraScene extends Scene {

	public CameraScene(SmoothCamera pCamera) {}
}
