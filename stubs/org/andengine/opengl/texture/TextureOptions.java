/*
 * Stand-in for AndEngine's TextureOptions (no registry serves AndEngine): nothing is drawn, so the
 * filtering it names is not applied.
 */
package org.andengine.opengl.texture;

public class TextureOptions {
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();

	private TextureOptions() {
	}
}
