package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

/** Stand-in for AndEngine's Scene: a touch goes to its touch areas, the last first, then its listener. Only a touch area binds, on a down. */
public class Scene extends Entity {

	private final ArrayList<Entity> mTouchAreas = new ArrayList<Entity>();
	private IOnSceneTouchListener mOnSceneTouchListener;
	private boolean mTouchAreaBindingOnActionDown;
	private Entity mBoundTouchArea;

	public void registerTouchArea(Entity pTouchArea) { mTouchAreas.add(pTouchArea); }
	public void clearTouchAreas() { mTouchAreas.clear(); }
	public void setOnSceneTouchListener(IOnSceneTouchListener pOnSceneTouchListener) { mOnSceneTouchListener = pOnSceneTouchListener; }
	public void setTouchAreaBindingOnActionDownEnabled(boolean pEnabled) { mTouchAreaBindingOnActionDown = pEnabled; }
	/**
	 * Both flags are dropped here, unlike AndEngine's Scene, which keeps them to bind later events
	 * to a touch area or to its listener.
	 */
	public void setTouchAreaBindingOnActionMoveEnabled(boolean pEnabled) {}
	public void setOnSceneTouchListenerBindingOnActionDownEnabled(boolean pEnabled) {}

	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		float x = pSceneTouchEvent.getX(), y = pSceneTouchEvent.getY();
		Entity touchArea = pSceneTouchEvent.isActionDown() ? null : mBoundTouchArea;
		if(touchArea != null) {
			mBoundTouchArea = pSceneTouchEvent.isActionUp() ? null : touchArea;
			return touchArea.onAreaTouched(pSceneTouchEvent, x, y);
		}
		for(int i = mTouchAreas.size() - 1; i >= 0; i--) {
			touchArea = mTouchAreas.get(i);
			if(touchArea.contains(x, y) && touchArea.onAreaTouched(pSceneTouchEvent, x, y)) {
				mBoundTouchArea = pSceneTouchEvent.isActionDown() && mTouchAreaBindingOnActionDown ? touchArea : null;
				return true;
			}
		}
		mBoundTouchArea = null;
		return mOnSceneTouchListener != null && mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent);
	}
}
