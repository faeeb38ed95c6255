package org.andengine.input.touch.detector;

import android.view.MotionEvent;

import org.andengine.input.touch.TouchEvent;

/** Stand-in for AndEngine's SurfaceScrollDetector: moves in screen pixels, y up, so the camera's own move does not feed back. */
public class SurfaceScrollDetector extends ScrollDetector {

	private final IScrollDetectorListener mListener;
	private float mLastX, mLastY;

	public SurfaceScrollDetector(IScrollDetectorListener pListener) {
		mListener = pListener;
	}

	public void onTouchEvent(TouchEvent pTouchEvent) {
		MotionEvent motionEvent = pTouchEvent.getMotionEvent();
		if(pTouchEvent.isActionMove()) {
			mListener.onScroll(this, 0, motionEvent.getX() - mLastX, mLastY - motionEvent.getY());
		}
		mLastX = motionEvent.getX();
		mLastY = motionEvent.getY();
	}
}
