/*
 * Stand-in for AndEngine's AnimatedSprite (no registry serves AndEngine): steps through the tiles of
 * its region, each shown for its milliseconds, looping or stopping on the last one.
 */
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends Sprite {
	private final TiledTextureRegion mTiledTextureRegion;
	private long[] mFrameDurations;
	private int[] mFrames;
	private boolean mLoop;
	private long mAnimationDuration;
	private long mAnimationMilliseconds;
	private int mCurrentTileIndex;

	public AnimatedSprite(final float pX, final float pY, final float pWidth, final float pHeight,
			final TiledTextureRegion pTiledTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion.getTextureRegion(0), pVertexBufferObjectManager);
		mTiledTextureRegion = pTiledTextureRegion;
	}

	public int getCurrentTileIndex() {
		return mCurrentTileIndex;
	}

	public void animate(final long[] pFrameDurations, final int[] pFrames) {
		animate(pFrameDurations, pFrames, true);
	}

	public void animate(final long[] pFrameDurations, final int[] pFrames, final boolean pLoop) {
		for (final int frame : pFrames) {
			if (frame < 0 || frame >= mTiledTextureRegion.getTileCount()) {
				throw new IllegalArgumentException("Frame " + frame + " is not one of the "
						+ mTiledTextureRegion.getTileCount() + " tiles of the region");
			}
		}
		// The lengths of pFrameDurations and pFrames are not compared here, while AndEngine
		// rejects a mismatch with an IllegalArgumentException; the chosen tile is only recorded,
		// as nothing is drawn.
		mFrameDurations = pFrameDurations;
		mFrames = pFrames;
		mLoop = pLoop;
		mAnimationDuration = 0;
		for (final long frameDuration : pFrameDurations) {
			mAnimationDuration += frameDuration;
		}
		mAnimationMilliseconds = 0;
		mCurrentTileIndex = pFrames[0];
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		super.onUpdate(pSecondsElapsed);
		if (mFrames == null) {
			return;
		}
		mAnimationMilliseconds += Math.round(pSecondsElapsed * 1000);
		long time = mLoop ? mAnimationMilliseconds % mAnimationDuration
				: Math.min(mAnimationMilliseconds, mAnimationDuration - 1);
		int frame = 0;
		while (time >= mFrameDurations[frame]) {
			time -= mFrameDurations[frame++];
		}
		mCurrentTileIndex = mFrames[frame];
	}
}
