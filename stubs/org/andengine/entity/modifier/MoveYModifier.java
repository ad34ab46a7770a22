/*
 * Stand-in for AndEngine's MoveYModifier (no registry serves AndEngine).
 */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class MoveYModifier extends EntityModifier {

	public MoveYModifier(final float pDuration, final float pFromY, final float pToY) {
		super(pDuration, pFromY, pToY, null);
	}

	@Override
	protected void onSetValue(final IEntity pItem, final float pY) {
		pItem.setY(pY);
	}
}
