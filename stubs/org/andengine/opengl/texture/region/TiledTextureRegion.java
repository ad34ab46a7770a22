/*
 * Stand-in for AndEngine's TiledTextureRegion (no registry serves AndEngine): the tiles an
 * AnimatedSprite steps through.
 */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TiledTextureRegion {
	private final TextureRegion[] mTextureRegions;

	public TiledTextureRegion(final BitmapTextureAtlas pTexture, final TextureRegion... pTextureRegions) {
		mTextureRegions = pTextureRegions;
	}

	public int getTileCount() {
		return mTextureRegions.length;
	}

	public TextureRegion getTextureRegion(final int pTileIndex) {
		return mTextureRegions[pTileIndex];
	}
}
