/*
 * Decodes only the asset's bounds, not its pixels, and splits its width into equal tiles, one
 * index current.
 */
package org.andengine.opengl.texture.region;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for AndEngine's texture regions: an asset PNG cut into a row of tiles, one current. */
public class TextureRegion {

	private final String mAssetPath;
	private final float mWidth, mHeight;
	private int mCurrentTileIndex;

	public TextureRegion(Context pContext, String pAssetPath, int pTileColumns) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try(InputStream in = pContext.getAssets().open(pAssetPath)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch(IOException e) {
			throw new RuntimeException(e);
		}
		mAssetPath = pAssetPath;
		mWidth = options.outWidth / pTileColumns;
		mHeight = options.outHeight;
	}

	public float getWidth() { return mWidth; }
	public float getHeight() { return mHeight; }
	public int getCurrentTileIndex() { return mCurrentTileIndex; }
	public void setCurrentTileIndex(int pCurrentTileIndex) { mCurrentTileIndex = pCurrentTileIndex; }

	@Override
	public String toString() {
		return mAssetPath + " tile " + mCurrentTileIndex;
	}
}
