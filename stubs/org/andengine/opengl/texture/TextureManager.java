/*
 * Stand-in for AndEngine's TextureManager (no registry serves AndEngine): keeps the textures loaded;
 * there is no graphics memory to send them to.
 */
package org.andengine.opengl.texture;

import java.util.ArrayList;
import java.util.List;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TextureManager {
	private final List<BitmapTextureAtlas> mTexturesLoaded = new ArrayList<BitmapTextureAtlas>();

	public void loadTexture(final BitmapTextureAtlas pTexture) {
		mTexturesLoaded.add(pTexture);
	}
}
