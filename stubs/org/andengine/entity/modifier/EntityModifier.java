/*
 * Stand-in base of AndEngine's single-value entity modifiers (no registry serves AndEngine): the
 * value goes linearly from its start to its end over the duration, and the listener hears the
 * first and the last tick.
 */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Values always move linearly from start to end here, while AndEngine's entity modifiers can also
 * take an ease function to shape that curve, which this one has no way to receive.
 */
public abstract class EntityModifier implements IEntityModifier {
	private final float mDuration;
	private final float mFromValue;
	private final float mToValue;
	private final IEntityModifierListener mEntityModifierListener;
	private float mSecondsElapsed;
	private boolean mStarted;
	private boolean mFinished;

	protected EntityModifier(final float pDuration, final float pFromValue, final float pToValue,
			final IEntityModifierListener pEntityModifierListener) {
		mDuration = pDuration;
		mFromValue = pFromValue;
		mToValue = pToValue;
		mEntityModifierListener = pEntityModifierListener;
	}

	protected abstract void onSetValue(IEntity pItem, float pValue);

	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if (mFinished) {
			return 0;
		}
		if (!mStarted) {
			mStarted = true;
			if (mEntityModifierListener != null) {
				mEntityModifierListener.onModifierStarted(this, pItem);
			}
		}
		final float secondsLeft = mDuration - mSecondsElapsed;
		final float secondsUsed = Math.min(pSecondsElapsed, secondsLeft);
		mSecondsElapsed = secondsUsed == secondsLeft ? mDuration : mSecondsElapsed + secondsUsed;
		final float percentage = mDuration == 0 ? 1 : mSecondsElapsed / mDuration;
		onSetValue(pItem, mFromValue + (mToValue - mFromValue) * percentage);
		if (mSecondsElapsed == mDuration) {
			mFinished = true;
			if (mEntityModifierListener != null) {
				mEntityModifierListener.onModifierFinished(this, pItem);
			}
		}
		return secondsUsed;
	}

	@Override
	public boolean isFinished() {
		return mFinished;
	}

	@Override
	public void reset() {
		mSecondsElapsed = 0;
		mStarted = false;
		mFinished = false;
	}
}
