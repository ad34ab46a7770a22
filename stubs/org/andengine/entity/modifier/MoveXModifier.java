/*
 * Stand-in for AndEngine's MoveXModifier (no registry serves AndEngine).
 */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * No ease-function constructor here, unlike AndEngine's MoveXModifier.
 */
public class MoveXModifier extends EntityModifier {

	public MoveXModifier(final float pDuration, final float pFromX, final float pToX) {
		this(pDuration, pFromX, pToX, null);
	}

	public MoveXModifier(final float pDuration, final float pFromX, final float pToX,
			final IEntityModifierListener pEntityModifierListener) {
		super(pDuration, pFromX, pToX, pEntityModifierListener);
	}

	@Override
	protected void onSetValue(final IEntity pItem, final float pX) {
		pItem.setX(pX);
	}
}
