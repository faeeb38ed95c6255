/*
 * Ignores the buffer manager, unlike AndEngine's Rectangle.
 */
package org.andengine.entity.primitive;

import org.andengine.entity.Entity;

/** Stand-in for AndEngine's Rectangle. */
public class Rectangle extends Entity {

	public Rectangle(float pX, float pY, float pWidth, float pHeight, Object pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight);
	}
}
