/*
 * Stand-in for AndEngine's AlphaModifier (no registry serves AndEngine).
 */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * No ease-function constructor here, unlike AndEngine's AlphaModifier.
 */
public class AlphaModifier extends EntityModifier {

	public AlphaModifier(final float pDuration, final float pFromAlpha, final float pToAlpha) {
		this(pDuration, pFromAlpha, pToAlpha, null);
	}

	public AlphaModifier(final float pDuration, final float pFromAlpha, final float pToAlpha,
			final IEntityModifierListener pEntityModifierListener) {
		super(pDuration, pFromAlpha, pToAlpha, pEntityModifierListener);
	}

	@Override
	protected void onSetValue(final IEntity pItem, final float pAlpha) {
		pItem.setAlpha(pAlpha);
	}
}
