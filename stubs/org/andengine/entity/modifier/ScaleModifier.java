/*
 * Stand-in for AndEngine's ScaleModifier (no registry serves AndEngine).
 */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * No separate X and Y scales, unlike AndEngine's.
 */
public class ScaleModifier extends EntityModifier {

	public ScaleModifier(final float pDuration, final float pFromScale, final float pToScale) {
		super(pDuration, pFromScale, pToScale, null);
	}

	@Override
	protected void onSetValue(final IEntity pItem, final float pScale) {
		pItem.setScale(pScale);
	}
}
