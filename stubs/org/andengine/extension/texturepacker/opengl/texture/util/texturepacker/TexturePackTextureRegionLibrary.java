/*
 * Stand-in for AndEngine's TexturePacker extension TexturePackTextureRegionLibrary (no registry
 * serves AndEngine): the regions of a pack by their id.
 */
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import java.util.HashMap;
import java.util.Map;

public class TexturePackTextureRegionLibrary {
	private final Map<Integer, TexturePackerTextureRegion> mTextureRegions = new HashMap<Integer, TexturePackerTextureRegion>();

	public void put(final int pId, final TexturePackerTextureRegion pTextureRegion) {
		mTextureRegions.put(pId, pTextureRegion);
	}

	public TexturePackerTextureRegion get(final int pId) {
		return mTextureRegions.get(pId);
	}
}
