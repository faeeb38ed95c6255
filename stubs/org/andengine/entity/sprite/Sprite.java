package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.opengl.texture.region.TextureRegion;

/** Stand-in for AndEngine's Sprite: as large as its texture region. */
public class Sprite extends Entity {

	private final TextureRegion mTextureRegion;

	/**
	 * Ignores the buffer manager, which AndEngine's Sprite uses.
	 */
	public Sprite(float pX, float pY, TextureRegion pTextureRegion, Object pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion.getWidth(), pTextureRegion.getHeight());
		mTextureRegion = pTextureRegion;
	}

	public TextureRegion getTextureRegion() {
		return mTextureRegion;
	}
}
