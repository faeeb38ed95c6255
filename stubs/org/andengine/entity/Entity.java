package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.input.touch.TouchEvent;

/** Stand-in for AndEngine's Entity, drawn by nothing: it keeps position (of its centre, y up), size, scale, visibility and children. */
public class Entity {

	private float mX, mY, mWidth, mHeight, mScaleX = 1, mScaleY = 1;
	private boolean mVisible = true, mDisposed;
	private Entity mParent;
	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();

	public Entity() {}

	public Entity(float pX, float pY, float pWidth, float pHeight) {
		setPosition(pX, pY);
		setSize(pWidth, pHeight);
	}

	public float getX() { return mX; }
	public float getY() { return mY; }
	public float getWidth() { return mWidth; }
	public float getHeight() { return mHeight; }
	public float getScaleX() { return mScaleX; }
	public boolean isVisible() { return mVisible; }
	public boolean isDisposed() { return mDisposed; }
	public int getChildCount() { return mChildren.size(); }
	public Entity getChildByIndex(int pIndex) { return mChildren.get(pIndex); }
	public void setPosition(float pX, float pY) { mX = pX; mY = pY; }
	public void setSize(float pWidth, float pHeight) { mWidth = pWidth; mHeight = pHeight; }
	public void setScale(float pScale) { setScale(pScale, pScale); }
	public void setScale(float pScaleX, float pScaleY) { mScaleX = pScaleX; mScaleY = pScaleY; }
	public void setVisible(boolean pVisible) { mVisible = pVisible; }
	public void dispose() { mDisposed = true; }
	// Not drawn: no colour, anchors, modifiers or update handlers.
	public void setColor(float pRed, float pGreen, float pBlue) {}
	public void setAnchorCenter(float pAnchorX, float pAnchorY) {}
	public void clearEntityModifiers() {}
	public void clearUpdateHandlers() {}

	/**
	 * There is no check for an existing parent here, unlike AndEngine's Entity, which throws
	 * IllegalStateException.
	 */
	public void attachChild(Entity pEntity) {
		pEntity.mParent = this;
		mChildren.add(pEntity);
	}

	public void detachChildren() {
		while(!mChildren.isEmpty()) {
			mChildren.get(0).detachSelf();
		}
	}

	public void detachSelf() {
		if(mParent != null) {
			mParent.mChildren.remove(this);
			mParent = null;
		}
	}

	/** Whether the point, in the parent's coordinates, is on the scaled entity. */
	public boolean contains(float pX, float pY) {
		return Math.abs(pX - mX) <= mWidth * mScaleX / 2 && Math.abs(pY - mY) <= mHeight * mScaleY / 2;
	}

	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}

	public void onUpdate(float pSecondsElapsed) {
		onManagedUpdate(pSecondsElapsed);
	}

	protected void onManagedUpdate(float pSecondsElapsed) {
		for(Entity child : new ArrayList<Entity>(mChildren)) {
			child.onUpdate(pSecondsElapsed);
		}
	}
}
