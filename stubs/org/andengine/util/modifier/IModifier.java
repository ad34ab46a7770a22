/*
 * Stand-in for AndEngine's IModifier (no registry serves AndEngine): a change of an item over time.
 */
package org.andengine.util.modifier;

public interface IModifier<T> {
	/** Runs for up to the given seconds and returns the seconds it used. */
	float onUpdate(float pSecondsElapsed, T pItem);

	boolean isFinished();

	/** Starts it over, as a loop does. */
	void reset();
}
