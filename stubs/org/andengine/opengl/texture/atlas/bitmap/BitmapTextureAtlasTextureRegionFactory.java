/*
 * Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory (no registry serves AndEngine):
 * places a PNG asset, at its real pixel size read from its header, in an atlas.
 */
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.DataInputStream;
import java.io.IOException;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {

	public static TextureRegion createFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas,
			final Context pContext, final String pAssetPath, final int pTextureX, final int pTextureY) {
		return createFromAsset(pBitmapTextureAtlas, pContext.getAssets(), pAssetPath, pTextureX, pTextureY);
	}

	/** Refuses an image that is missing, not a PNG, or does not fit the atlas at the given place. */
	public static TextureRegion createFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas,
			final AssetManager pAssetManager, final String pAssetPath, final int pTextureX, final int pTextureY) {
		try (DataInputStream in = new DataInputStream(pAssetManager.open(pAssetPath))) {
			final byte[] header = new byte[16];
			in.readFully(header);
			if (!new String(header, 12, 4, "US-ASCII").equals("IHDR")) {
				throw new IOException("Not a PNG image");
			}
			return new TextureRegion(pBitmapTextureAtlas, pTextureX, pTextureY, in.readInt(), in.readInt());
		} catch (final IOException e) {
			throw new IllegalArgumentException("Cannot load " + pAssetPath, e);
		}
	}

	/** The image is cut into pTileColumns x pTileRows equal tiles, row by row. */
	public static TiledTextureRegion createTiledFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas,
			final Context pContext, final String pAssetPath, final int pTextureX, final int pTextureY,
			final int pTileColumns, final int pTileRows) {
		final TextureRegion image = createFromAsset(pBitmapTextureAtlas, pContext, pAssetPath, pTextureX, pTextureY);
		final int tileWidth = image.getWidth() / pTileColumns, tileHeight = image.getHeight() / pTileRows;
		final TextureRegion[] tiles = new TextureRegion[pTileColumns * pTileRows];
		for (int i = 0; i < tiles.length; i++) {
			tiles[i] = new TextureRegion(pBitmapTextureAtlas, pTextureX + (i % pTileColumns) * tileWidth,
					pTextureY + (i / pTileColumns) * tileHeight, tileWidth, tileHeight);
		}
		return new TiledTextureRegion(pBitmapTextureAtlas, tiles);
	}
}
