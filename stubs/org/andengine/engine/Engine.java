package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.audio.BaseAudioManager;
import org.andengine.engine.camera.SmoothCamera;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

/** Stand-in for AndEngine's Engine: it updates the scene 60 times a second on the main Looper, and gives touches to the HUD, then the scene. */
public class Engine implements View.OnTouchListener, Runnable {

	private final SmoothCamera mCamera;
	private final BaseAudioManager mMusicManager = new BaseAudioManager(), mSoundManager = new BaseAudioManager();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Scene mScene;

	public Engine(SmoothCamera pCamera) {
		mCamera = pCamera;
	}

	public SmoothCamera getCamera() { return mCamera; }
	// With no GL there are no vertex buffers.
	public Object getVertexBufferObjectManager() { return null; }
	public BaseAudioManager getMusicManager() { return mMusicManager; }
	public BaseAudioManager getSoundManager() { return mSoundManager; }
	public void setScene(Scene pScene) { mScene = pScene; }
	public void start() { mHandler.post(this); }
	public void stop() { mHandler.removeCallbacks(this); }
	public void runOnUpdateThread(Runnable pRunnable) { mHandler.post(pRunnable); }

	@Override
	public void run() {
		// Each update gets a fixed 1/60 s here, unlike AndEngine's Engine, which measures the time
		// that really passed.
		mScene.onUpdate(1 / 60f);
		mHandler.postDelayed(this, 1000 / 60);
	}

	@Override
	public boolean onTouch(View pView, MotionEvent pMotionEvent) {
		float x = pMotionEvent.getX() / pView.getWidth() * mCamera.getCameraSceneWidth();
		float y = (1 - pMotionEvent.getY() / pView.getHeight()) * mCamera.getCameraSceneHeight();
		if(!mCamera.getHUD().onSceneTouchEvent(new TouchEvent(x, y, pMotionEvent))) {
			mScene.onSceneTouchEvent(new TouchEvent(x + mCamera.getXMin(), y + mCamera.getYMin(), pMotionEvent));
		}
		return true;
	}
}
