/*
 * Gives parallax to the entities attached to it. On every update each one shifts along its one
 * axis, against the camera, by its factor times the change in the camera centre since the last
 * update; a layer built as not scrollable leaves them still. The layer records the new centre
 * after moving all of them and only then lets the base class update the children, so each update
 * uses only the newest camera move.
 */
package com.evlatro.vegetarianandvegandiet.GameLevels.Elements;

import java.util.ArrayList;

import org.andengine.engine.camera.SmoothCamera;
import org.andengine.entity.Entity;

/** On each update, moves its entities against the camera's move, times their factors, if scrollable. */
public class ParallaxLayer extends Entity {

	private final SmoothCamera mCamera;
	private final boolean mScrollable;
	private final ArrayList<ParallaxEntity> mParallaxEntities = new ArrayList<ParallaxEntity>();
	// The camera's centre at the last update.
	private float mCameraX, mCameraY;

	public ParallaxLayer(final SmoothCamera pCamera, final boolean pScrollable) {
		mCamera = pCamera;
		mScrollable = pScrollable;
		// Starting from the centre at construction keeps the first update from moving the entities
		// by the camera's whole offset.
		mCameraX = pCamera.getCenterX();
		mCameraY = pCamera.getCenterY();
	}

	public void attachParallaxEntity(final ParallaxEntity pParallaxEntity) {
		mParallaxEntities.add(pParallaxEntity);
		// Also makes the entity a child, so it is updated along with the layer.
		attachChild(pParallaxEntity.mEntity);
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		for(final ParallaxEntity parallaxEntity : mParallaxEntities) {
			final Entity entity = parallaxEntity.mEntity;
			// Example: factor 0.5, vertical, camera centre falling from 2458 to 2428 gives y - 0.5
			// × (-30), which raises the entity by 15.
			final float move = mScrollable ? parallaxEntity.mFactor : 0;
			if(parallaxEntity.mVertical) {
				entity.setPosition(entity.getX(), entity.getY() - move * (mCamera.getCenterY() - mCameraY));
			} else {
				entity.setPosition(entity.getX() - move * (mCamera.getCenterX() - mCameraX), entity.getY());
			}
		}
		mCameraX = mCamera.getCenterX();
		mCameraY = mCamera.getCenterY();
		super.onManagedUpdate(pSecondsElapsed);
	}

	public static class ParallaxEntity {

		/**
		 * Multiplies the camera's move. 0 keeps the entity fixed in the scene, and larger values
		 * move it further against the camera.
		 */
		final float mFactor;
		final Entity mEntity;
		final boolean mVertical;

		public ParallaxEntity(final float pFactor, final Entity pEntity, final boolean pVertical) {
			mFactor = pFactor;
			mEntity = pEntity;
			mVertical = pVertical;
		}
	}
}
