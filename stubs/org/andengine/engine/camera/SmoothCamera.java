package org.andengine.engine.camera;

import org.andengine.engine.camera.hud.HUD;

/** Stand-in for AndEngine's SmoothCamera and its Camera: a centre, a size and a HUD. Only direct moves are asked of it. */
public class SmoothCamera {

	private float mCenterX, mCenterY;
	private final float mWidth, mHeight;
	private HUD mHUD;

	public SmoothCamera(float pX, float pY, float pWidth, float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
		setCenterDirect(pX + pWidth / 2, pY + pHeight / 2);
	}

	public float getCenterX() { return mCenterX; }
	public float getCenterY() { return mCenterY; }
	public float getCameraSceneWidth() { return mWidth; }
	public float getCameraSceneHeight() { return mHeight; }
	public float getXMin() { return mCenterX - mWidth / 2; }
	public float getYMin() { return mCenterY - mHeight / 2; }
	public HUD getHUD() { return mHUD; }
	public void setHUD(HUD pHUD) { mHUD = pHUD; }
	public void setCenterDirect(float pCenterX, float pCenterY) { mCenterX = pCenterX; mCenterY = pCenterY; }
	public void offsetCenter(float pX, float pY) { setCenterDirect(mCenterX + pX, mCenterY + pY); }
}
