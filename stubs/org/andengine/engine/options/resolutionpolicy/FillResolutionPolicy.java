/*
 * Stand-in for AndEngine's FillResolutionPolicy (no registry serves AndEngine): the camera fills the
 * whole view, so touches scale from the view's size to the camera's (see Engine.onTouch).
 */
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}
