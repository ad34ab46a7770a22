/*
 * Stand-in for AndEngine's TextureRegion (no registry serves AndEngine): a rectangle of a texture,
 * refused where it does not lie inside it.
 */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TextureRegion {
	private final int mTextureX;
	private final int mWidth;
	private final int mHeight;

	public TextureRegion(final BitmapTextureAtlas pTexture, final int pTextureX, final int pTextureY,
			final int pWidth, final int pHeight) {
		if (pTextureX < 0 || pTextureY < 0 || pTextureX + pWidth > pTexture.getWidth()
				|| pTextureY + pHeight > pTexture.getHeight()) {
			throw new IllegalArgumentException(pWidth + "x" + pHeight + " at " + pTextureX + "," + pTextureY
					+ " does not fit a texture of " + pTexture.getWidth() + "x" + pTexture.getHeight());
		}
		mTextureX = pTextureX;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public int getTextureX() {
		return mTextureX;
	}

	public int getWidth() {
		return mWidth;
	}

	public int getHeight() {
		return mHeight;
	}
}
