package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;

/** Stand-in for AndEngine's Text: as high as its font's line. */
public class Text extends Entity {

	private final CharSequence mText;

	public Text(float pX, float pY, Font pFont, CharSequence pText, Object pVertexBufferObjectManager) {
		super(pX, pY, 0, pFont.getLineHeight());
		mText = pText;
	}

	public CharSequence getText() {
		return mText;
	}
}
