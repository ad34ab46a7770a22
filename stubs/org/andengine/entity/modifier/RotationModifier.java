/*
 * Stand-in for AndEngine's RotationModifier (no registry serves AndEngine).
 */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * No listener or ease-function constructor, unlike AndEngine's.
 */
public class RotationModifier extends EntityModifier {

	public RotationModifier(final float pDuration, final float pFromRotation, final float pToRotation) {
		super(pDuration, pFromRotation, pToRotation, null);
	}

	@Override
	protected void onSetValue(final IEntity pItem, final float pRotation) {
		pItem.setRotation(pRotation);
	}
}
