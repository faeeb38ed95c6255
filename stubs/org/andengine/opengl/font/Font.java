package org.andengine.opengl.font;

import android.graphics.Typeface;

/** Stand-in for AndEngine's Font: it keeps only its size, a line's height. */
public class Font {

	private final float mSize;

	public Font(Typeface pTypeface, float pSize) {
		mSize = pSize;
	}

	public float getLineHeight() {
		return mSize;
	}
}
