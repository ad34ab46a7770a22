/*
 * Stand-in for AndEngine's TexturePacker extension TexturePackLoader (no registry serves AndEngine):
 * reads a TexturePacker XML under its base path, <texture file width height> with one
 * <textureregion id x y width height> a region, and places the texture's image. A missing or broken
 * pack throws.
 */
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class TexturePackLoader {
	private final TextureManager mTextureManager;
	private final String mAssetBasePath;

	public TexturePackLoader(final TextureManager pTextureManager, final String pAssetBasePath) {
		mTextureManager = pTextureManager;
		mAssetBasePath = pAssetBasePath;
	}

	public TexturePack loadFromAsset(final AssetManager pAssetManager, final String pAssetPath) throws IOException {
		try (InputStream in = pAssetManager.open(mAssetBasePath + pAssetPath)) {
			final Element texture = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
					.getDocumentElement();
			// Every pack gets BILINEAR_PREMULTIPLYALPHA here, while AndEngine's loader reads the
			// filter, wrap and premultiply settings from the texture element's attributes.
			final BitmapTextureAtlas atlas = new BitmapTextureAtlas(mTextureManager, intOf(texture, "width"),
					intOf(texture, "height"), TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas, pAssetManager,
					mAssetBasePath + texture.getAttribute("file"), 0, 0);
			final TexturePackTextureRegionLibrary library = new TexturePackTextureRegionLibrary();
			final NodeList regions = texture.getElementsByTagName("textureregion");
			for (int i = 0; i < regions.getLength(); i++) {
				final Element region = (Element) regions.item(i);
				// Only id, x, y, width and height are read here, while AndEngine also reads each
				// region's rotated and trimmed flags and its source sizes.
				library.put(intOf(region, "id"), new TexturePackerTextureRegion(atlas, intOf(region, "x"),
						intOf(region, "y"), intOf(region, "width"), intOf(region, "height")));
			}
			return new TexturePack(atlas, library);
		} catch (final ParserConfigurationException | SAXException e) {
			throw new IOException("Broken texture pack " + pAssetPath, e);
		}
	}

	private static int intOf(final Element pElement, final String pAttribute) {
		return Integer.parseInt(pElement.getAttribute(pAttribute));
	}
}
