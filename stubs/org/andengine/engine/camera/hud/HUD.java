/*
 * Stand-in for AndEngine's HUD (no registry serves AndEngine): a scene that stays over the shown
 * scene, updated and asked for touches by the engine before it.
 */
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

public class HUD extends Scene {
}
