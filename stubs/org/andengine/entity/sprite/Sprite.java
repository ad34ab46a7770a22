/*
 * Stand-in for AndEngine's Sprite (no registry serves AndEngine): a rectangle that can take touches
 * and test overlap with another, both as placed in the scene. Its region is not drawn.
 */
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity {

	public Sprite(final float pX, final float pY, final float pWidth, final float pHeight,
			final TextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight);
	}

	/** False while a scale on the parent chain is 0. */
	public boolean contains(final float pX, final float pY) {
		final float[] local = convertSceneToLocalCoordinates(pX, pY);
		return local != null && local[0] >= 0 && local[0] <= mWidth && local[1] >= 0 && local[1] <= mHeight;
	}

	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
			final float pTouchAreaLocalY) {
		return false;
	}

	/** The two rectangles overlap unless an edge of one of them separates them. */
	public boolean collidesWith(final Sprite pOther) {
		final float[] corners = getSceneCorners(), otherCorners = pOther.getSceneCorners();
		return !hasSeparatingEdge(corners, corners, otherCorners)
				&& !hasSeparatingEdge(otherCorners, corners, otherCorners);
	}

	private float[] getSceneCorners() {
		final float[] corners = new float[8];
		final float[] local = { 0, 0, mWidth, 0, mWidth, mHeight, 0, mHeight };
		for (int i = 0; i < 8; i += 2) {
			System.arraycopy(convertLocalToSceneCoordinates(local[i], local[i + 1]), 0, corners, i, 2);
		}
		return corners;
	}

	private static boolean hasSeparatingEdge(final float[] pEdges, final float[] pA, final float[] pB) {
		for (int i = 0; i < 8; i += 2) {
			final int next = (i + 2) % 8;
			final float normalX = pEdges[next + 1] - pEdges[i + 1], normalY = pEdges[i] - pEdges[next];
			final float[] a = project(pA, normalX, normalY), b = project(pB, normalX, normalY);
			if (a[1] < b[0] || b[1] < a[0]) {
				return true;
			}
		}
		return false;
	}

	private static float[] project(final float[] pCorners, final float pAxisX, final float pAxisY) {
		float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
		for (int i = 0; i < 8; i += 2) {
			final float value = pCorners[i] * pAxisX + pCorners[i + 1] * pAxisY;
			min = Math.min(min, value);
			max = Math.max(max, value);
		}
		return new float[] { min, max };
	}
}
