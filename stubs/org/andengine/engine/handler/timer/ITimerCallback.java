/*
 * Stand-in for AndEngine's ITimerCallback (no registry serves AndEngine).
 */
package org.andengine.engine.handler.timer;

public interface ITimerCallback {
	void onTimePassed(TimerHandler pTimerHandler);
}
