/*
 * Builds the decorating scene's background and a quit dialog that sits on the shared HUD.
 * createDecorating must run before appearDialog, because dialog() is what creates the overlay,
 * panel and buttons that appearDialog scales and registers. Between uses the dialog stays attached
 * but hidden at scale 0. Opening it scales the overlay to 1, spins the panel in and registers the
 * three sprites as touch areas; No undoes this, and Yes ends the process.
 */
package com.velvatec.cup.cake.maker.free.scene;

import com.velvatec.cup.cake.maker.free.manager.ResourceManager;

import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * The scene where the cupcakes are decorated: its background and the quit dialog of the other
 * scenes.
 */
public class DecoratingScene extends Scene {

	TiledTextureRegion decoratingRegion, dialogueRegion;
	AnimatedSprite Bg;
	AnimatedSprite transImg, dialog, noButton, yesButton;

	/**
	 * Shows an interstitial ad through the activity each time the scene is built, then loads both
	 * regions and attaches the background before it builds the dialog.
	 */
	public void createDecorating() {
		ResourceManager.getInstance().activity.admobInterstitial();
		// Front to back means the areas registered last, here the dialog's, are asked about a
		// touch first.
		setOnAreaTouchTraversalFrontToBack();
		dialogueRegion = ResMgr().getAnimatedRegion("gfx/dialogue/", "dialog.xml", new int[1], 5);
		decoratingRegion = ResMgr().getAnimatedRegion("gfx/scene_DecoratingScene/", "decoratingScene_tp.xml", new int[1], 1);

		Bg = new AnimatedSprite(0, 0, 480, 800, decoratingRegion, ResMgr().vbom);
		attachChild(Bg);
		// A single 100 ms frame holds tile 0 still, so the background never changes.
		Bg.animate(new long[]{100}, new int[]{0});

		dialog();
	}

	/**
	 * Shows the quit dialog on the HUD, as the mixing and pan scenes do.
	 */
	public void appearDialog() {
		transImg.setScale(1f);
		// Removes any close animation that is still running, so the opening spin starts cleanly
		// from scale 0.
		dialog.clearEntityModifiers();
		// Over 0.4 s the panel grows from 0 to 1 while turning two full turns, 720 degrees.
		dialog.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(0.4f, 0, 1), new RotationModifier(0.4f, 0, 720)));
		registerTouchArea(transImg);
		registerTouchArea(noButton);
		registerTouchArea(yesButton);
	}

	private void dialog() {
		// Takes every tap behind the dialog while it is open.
		transImg = new AnimatedSprite(0, 0, 480, 800, dialogueRegion, ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				return true;
			}
		};
		ResMgr().activity.hud.attachChild(transImg);
		transImg.animate(new long[]{1}, new int[]{4});
		transImg.setScale(0f);

		dialog = new AnimatedSprite(10, 300, 460, 317, dialogueRegion, ResMgr().vbom);
		transImg.attachChild(dialog);
		dialog.animate(new long[]{1}, new int[]{2});
		dialog.setScale(0f);

		yesButton = new AnimatedSprite(55, 155, 174, 81, dialogueRegion, ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					// Ends the whole process.
					System.exit(0);
				}
				return true;
			}
		};
		dialog.attachChild(yesButton);
		yesButton.animate(new long[]{1}, new int[]{3});

		noButton = new AnimatedSprite(235, 155, 174, 81, dialogueRegion, ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					// The panel spins back out, but the overlay's scale 0 hides it at once along
					// with its buttons, because a child takes its parent's scale.
					dialog.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(0.4f, 1, 0), new RotationModifier(0.4f, 720, 0)));
					transImg.setScale(0f);
					// Unregistering stops the hidden sprites from still catching taps after the
					// dialog closes.
					unregisterTouchArea(transImg);
					unregisterTouchArea(noButton);
					unregisterTouchArea(yesButton);
				}
				return true;
			}
		};
		dialog.attachChild(noButton);
		noButton.animate(new long[]{1}, new int[1]);
	}

	private ResourceManager ResMgr() {
		return ResourceManager.getInstance();
	}
}
