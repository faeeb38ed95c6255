/*
 * Holds no touch handling, unlike AndEngine's ScrollDetector.
 */
package org.andengine.input.touch.detector;

/** Stand-in for AndEngine's ScrollDetector. */
public abstract class ScrollDetector {

	public interface IScrollDetectorListener {
		void onScrollStarted(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY);
		void onScroll(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY);
		void onScrollFinished(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY);
	}
}
