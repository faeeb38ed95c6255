/*
 * A GrowButton that shows one of two tiles of its texture region: tile 0 while the state is true
 * and tile 1 otherwise. The state comes first from the constructor's flag, then from checkState
 * after each touch the button gets.
 */
package com.evlatro.vegetarianandvegandiet.Input;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;

/** Shows tile 0 while its state is true, else tile 1. */
public abstract class GrowToggleButton extends GrowButton {

	public GrowToggleButton(final float pX, final float pY, final TextureRegion pTiledTextureRegion, final boolean pState) {
		super(pX, pY, pTiledTextureRegion);
		pTiledTextureRegion.setCurrentTileIndex(pState ? 0 : 1);
	}

	public abstract boolean checkState();

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		final boolean handled = super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		// Runs after super, so a state changed by onClick shows at once, even on a disabled button
		// or a move. It sets the tile on the region itself, so every sprite sharing that region
		// changes too.
		getTextureRegion().setCurrentTileIndex(checkState() ? 0 : 1);
		return handled;
	}
}
