/*
 * Stand-in for AndEngine's TexturePacker extension TexturePackerTextureRegion (no registry serves
 * AndEngine): one region of a pack's texture.
 */
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.TextureRegion;

public class TexturePackerTextureRegion extends TextureRegion {

	public TexturePackerTextureRegion(final BitmapTextureAtlas pTexture, final int pTextureX, final int pTextureY,
			final int pWidth, final int pHeight) {
		super(pTexture, pTextureX, pTextureY, pWidth, pHeight);
	}
}
