/*
 * Stand-in for AndEngine's Entity (no registry serves AndEngine). Nothing is drawn. Position is the
 * top-left corner in the parent's space; rotation (degrees, clockwise on screen) and scale turn
 * about the centre; children follow their parent. Each tick runs the update handlers, the
 * modifiers and then the children, whether visible or not.
 */
package org.andengine.entity;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;

public class Entity implements IEntity {
	protected float mX;
	protected float mY;
	protected float mWidth;
	protected float mHeight;
	private float mRotation;
	private float mScale = 1;
	private float mAlpha = 1;
	private boolean mVisible = true;
	private Entity mParent;
	private final List<Entity> mChildren = new ArrayList<Entity>();
	private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final List<IEntityModifier> mEntityModifiers = new ArrayList<IEntityModifier>();

	public Entity() {
	}

	public Entity(final float pX, final float pY, final float pWidth, final float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	@Override
	public void setX(final float pX) {
		mX = pX;
	}

	@Override
	public void setY(final float pY) {
		mY = pY;
	}

	public void setPosition(final float pX, final float pY) {
		mX = pX;
		mY = pY;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public float getRotation() {
		return mRotation;
	}

	@Override
	public void setRotation(final float pRotation) {
		mRotation = pRotation;
	}

	public float getScale() {
		return mScale;
	}

	@Override
	public void setScale(final float pScale) {
		mScale = pScale;
	}

	public float getAlpha() {
		return mAlpha;
	}

	@Override
	public void setAlpha(final float pAlpha) {
		mAlpha = pAlpha;
	}

	public boolean isVisible() {
		return mVisible;
	}

	public void setVisible(final boolean pVisible) {
		mVisible = pVisible;
	}

	/**
	 * This stub does not check for an existing parent, so an entity attached a second time is
	 * added again and also stays in its old parent's list; AndEngine's attachChild throws
	 * IllegalStateException when the entity already has a parent.
	 */
	public void attachChild(final Entity pEntity) {
		pEntity.mParent = this;
		mChildren.add(pEntity);
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public void unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.remove(pUpdateHandler);
	}

	public void registerEntityModifier(final IEntityModifier pEntityModifier) {
		mEntityModifiers.add(pEntityModifier);
	}

	public void clearEntityModifiers() {
		mEntityModifiers.clear();
	}

	public void onUpdate(final float pSecondsElapsed) {
		for (final IUpdateHandler updateHandler : new ArrayList<IUpdateHandler>(mUpdateHandlers)) {
			updateHandler.onUpdate(pSecondsElapsed);
		}
		for (final IEntityModifier entityModifier : new ArrayList<IEntityModifier>(mEntityModifiers)) {
			entityModifier.onUpdate(pSecondsElapsed, this);
			if (entityModifier.isFinished()) {
				mEntityModifiers.remove(entityModifier);
			}
		}
		for (final Entity child : new ArrayList<Entity>(mChildren)) {
			child.onUpdate(pSecondsElapsed);
		}
	}

	/** A local point in the scene, through the whole parent chain. */
	public float[] convertLocalToSceneCoordinates(final float pX, final float pY) {
		final float centerX = mWidth / 2, centerY = mHeight / 2;
		final double radians = Math.toRadians(mRotation);
		final float dx = (pX - centerX) * mScale, dy = (pY - centerY) * mScale;
		final float parentX = mX + centerX + (float) (dx * Math.cos(radians) - dy * Math.sin(radians));
		final float parentY = mY + centerY + (float) (dx * Math.sin(radians) + dy * Math.cos(radians));
		return mParent == null ? new float[] { parentX, parentY }
				: mParent.convertLocalToSceneCoordinates(parentX, parentY);
	}

	/** A scene point in local units, or null where a scale on the chain is 0. */
	public float[] convertSceneToLocalCoordinates(final float pX, final float pY) {
		final float[] parent = mParent == null ? new float[] { pX, pY }
				: mParent.convertSceneToLocalCoordinates(pX, pY);
		if (parent == null || mScale == 0) {
			return null;
		}
		final float centerX = mWidth / 2, centerY = mHeight / 2;
		final double radians = Math.toRadians(-mRotation);
		final float dx = parent[0] - mX - centerX, dy = parent[1] - mY - centerY;
		return new float[] { centerX + (float) (dx * Math.cos(radians) - dy * Math.sin(radians)) / mScale,
				centerY + (float) (dx * Math.sin(radians) + dy * Math.cos(radians)) / mScale };
	}
}
