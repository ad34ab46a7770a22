/*
 * Stand-in for AndEngine's IUpdateHandler (no registry serves AndEngine): called on each engine tick
 * while registered on an entity.
 */
package org.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);
}
