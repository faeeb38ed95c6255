/*
 * Makes a sprite act as a button. A down scales it to the pressed scale; an up returns it to the
 * normal scale and calls the subclass's onClick only if the up point lies on it. When disabled it
 * changes nothing and returns false, leaving the touch unclaimed; when enabled it claims every
 * event, moves included.
 */
package com.evlatro.vegetarianandvegandiet.Input;

import com.evlatro.vegetarianandvegandiet.Managers.ResourceManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;

/** Grows while pressed and clicks when released on it; takes no touch while disabled. */
public abstract class GrowButton extends Sprite {

	public boolean mIsEnabled = true;
	/**
	 * The scales are 1 and 1.2 unless setScales changes them.
	 */
	private float mNormalScale = 1f, mPressedScale = 1.2f;

	public GrowButton(final float pX, final float pY, final TextureRegion pTextureRegion) {
		// Takes the vertex buffer manager from ResourceManager's activity, so setup must have run.
		super(pX, pY, pTextureRegion, ResourceManager.getActivity().getVertexBufferObjectManager());
	}

	public void setScales(final float pNormalScale, final float pPressedScale) {
		mNormalScale = pNormalScale;
		mPressedScale = pPressedScale;
		setScale(pNormalScale);
	}

	public abstract void onClick();

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if(mIsEnabled && pSceneTouchEvent.isActionDown()) {
			setScale(mPressedScale);
		} else if(mIsEnabled && pSceneTouchEvent.isActionUp()) {
			setScale(mNormalScale);
			// The test runs after the scale is back to normal, so an up in the grown margin gives
			// no click, for example one 1.1 half-widths from the centre.
			if(contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
				onClick();
			}
		}
		return mIsEnabled;
	}
}
