/*
 * Starts an Engine on create and stops it on destroy; getVertexBufferObjectManager gives null,
 * unlike AndEngine.
 */
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.SmoothCamera;
import org.andengine.entity.scene.Scene;

/** Stand-in for AndEngine's BaseGameActivity: a plain View hands its touches to the Engine. */
public abstract class BaseGameActivity extends Activity {

	protected Engine mEngine;

	public abstract SmoothCamera onCreateCamera();

	public abstract Scene onCreateScene();

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		mEngine = new Engine(onCreateCamera());
		View view = new View(this);
		view.setOnTouchListener(mEngine);
		setContentView(view);
		mEngine.setScene(onCreateScene());
		mEngine.start();
	}

	@Override
	protected void onDestroy() {
		mEngine.stop();
		super.onDestroy();
	}

	public Object getVertexBufferObjectManager() { return null; }
}
