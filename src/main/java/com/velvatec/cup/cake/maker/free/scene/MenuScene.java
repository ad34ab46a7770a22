/*
 * Builds the main menu: background, logo, a start button that opens the mixing scene, a sound
 * toggle stored in shared preferences, and a hidden exit dialog. Menu sprites share one
 * texture-pack region and each shows a single frame through a one-frame animate call; the dialog
 * uses a second pack. The dialog is built at scale 0 and appears only when appearDialog is called,
 * after which its touch areas take over the screen.
 */
package com.velvatec.cup.cake.maker.free.scene;

import com.velvatec.cup.cake.maker.free.manager.ResourceManager;
import com.velvatec.cup.cake.maker.free.manager.SceneManager;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class MenuScene extends Scene {
	TiledTextureRegion menuRegion;
	TiledTextureRegion dialogueRegion;
	AnimatedSprite Bg, logo, car, start_btn, sound_on, sound_off, house,
			transImg, dialog, yesButton, noButton;

	public void createMenuScene() {
		ResMgr().activity.showStartAp();
		ResMgr().activity.admobInterstitial();
		// With front-to-back traversal, the most recently registered touch areas are tested first.
		// This lets the dialog buttons registered in appearDialog catch touches before the
		// full-screen overlay does.
		setOnAreaTouchTraversalFrontToBack();
		// The region counts are non-zero, so getAnimatedRegion ignores the int array and takes
		// regions 0 to 4 and 0 to 32 as frames.
		dialogueRegion = ResMgr().getAnimatedRegion("gfx/dialogue/",
				"dialog.xml", new int[1], 5);
		menuRegion = ResMgr().getAnimatedRegion("gfx/scene_MenuScene/",
				"menuScene_tp.xml", new int[1], 33);
		Bg();
		dialog();
	}

	private void Bg() {

		Bg = new AnimatedSprite(0, 0, 480, 800, menuRegion, ResMgr().vbom);
		attachChild(Bg);
		// One frame index with a 1 ms duration pins the sprite to frame 0 of the menu pack. The
		// same pattern picks a fixed frame for every sprite below.
		Bg.animate(new long[] { 1 }, new int[] { 0 });

		

		logo = new AnimatedSprite(5, 60, 460, 276, menuRegion, ResMgr().vbom);
		attachChild(logo);
		logo.animate(new long[] { 1 }, new int[] { 2 });

	
		start_btn = new AnimatedSprite(148, 570, 150, 150, menuRegion,
				ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent e, float x, float y) {

				if (e.isActionDown()) {
					// Unregistering on the first press stops a second tap from starting another
					// timer and creating the mixing scene twice.
					unregisterTouchArea(start_btn);
					start_btn.animate(new long[] { 1 }, new int[] { 4 });
					// soundInfo 1 means sound is off; 0 (never set) and 2 both mean on.
					if (ResMgr().activity.getSharedPreferences().getInt(
							"soundInfo", 0) != 1) {
						SoundClass.getInstance().next.play();
					}
					registerUpdateHandler(new TimerHandler(.5f,
							new ITimerCallback() {
								@Override
								public void onTimePassed(TimerHandler pTimerHandler) {
									// Removes itself so the half-second delay fires only once.
									unregisterUpdateHandler(pTimerHandler);
									SceneMgr().createMixingScene();
								}
							}));

				}
				return true;
			}
		};
		attachChild(start_btn);
		registerTouchArea(start_btn);
		start_btn.animate(new long[] { 1 }, new int[] { 3 });
		// Loops forever: waits 3 seconds, then turns 360 degrees over 1 second.
		start_btn.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(new DelayModifier(3),
						new RotationModifier(1, 0, 360))));

	

		sound_on = new AnimatedSprite(10, 680, 109, 109, menuRegion,
				ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent e, float x, float y) {

				if (e.isActionDown()) {
					// Stores soundInfo 1 (off) and pauses the theme. It then swaps in the off
					// sprite at the same spot and moves the touch area with it, so only the
					// visible toggle answers.
					ResMgr().activity.getEditor().putInt("soundInfo", 1);
					ResMgr().activity.getEditor().commit();
					SoundClass.getInstance().theme_music.pause();
					registerTouchArea(sound_off);
					unregisterTouchArea(sound_on);
					sound_off.setVisible(true);
					sound_on.setVisible(false);
				}
				return true;
			}
		};
		attachChild(sound_on);
		registerTouchArea(sound_on);
		sound_on.animate(new long[] { 1 }, new int[] { 6 });
		sound_on.registerEntityModifier(new LoopEntityModifier(
				new RotationModifier(2, 0, 360)));

		sound_off = new AnimatedSprite(10, 680, 109, 109, menuRegion,
				ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent e, float x, float y) {

				if (e.isActionDown()) {
					ResMgr().activity.getEditor().putInt("soundInfo", 2);
					ResMgr().activity.getEditor().commit();
					SoundClass.getInstance().theme_music.play();
					registerTouchArea(sound_on);
					unregisterTouchArea(sound_off);
					sound_on.setVisible(true);
					sound_off.setVisible(false);
				}
				return true;
			}
		};
		attachChild(sound_off);
		sound_off.animate(new long[] { 1 }, new int[] { 5 });
		sound_off.setVisible(false);
		// The starting state follows the stored value: 0 or 2 shows the on sprite, and anything
		// else shows off.
		if (ResMgr().activity.getSharedPreferences().getInt("soundInfo", 0) == 0
				|| ResMgr().activity.getSharedPreferences().getInt(
						"soundInfo", 0) == 2) {
			sound_on.setVisible(true);
			registerTouchArea(sound_on);
		} else {
			sound_off.setVisible(true);
			registerTouchArea(sound_off);
		}

	}

	/**
	 * Shows the overlay at full size and spins the dialog in from nothing, two full turns over 0.4
	 * seconds, then makes the overlay and both buttons touchable.
	 */
	public void appearDialog() {
		transImg.setScale(1);
		dialog.clearEntityModifiers();
		dialog.registerEntityModifier(new ParallelEntityModifier(
				new ScaleModifier(.4f, 0, 1), new RotationModifier(.4f, 0, 720)));

		registerTouchArea(transImg);
		registerTouchArea(noButton);
		registerTouchArea(yesButton);
	}

	private void dialog() {

		// Returns true for every touch, so while the overlay is registered, touches on it do not
		// reach the menu sprites beneath.
		transImg = new AnimatedSprite(0, 0, 480, 800, dialogueRegion,
				ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent e, float x, float y) {
				if (e.isActionDown()) {

				}
				return true;
			}
		};
		attachChild(transImg);
		transImg.animate(new long[] { 1 }, new int[] { 4 });
		transImg.setScale(0);

		dialog = new AnimatedSprite(10, 300, 460, 317, dialogueRegion,
				ResMgr().vbom);
		// The dialog is a child of the overlay, and the buttons are children of the dialog. Their
		// positions are therefore relative to their parent, and scaling the overlay or the dialog
		// to 0 hides everything under it.
		transImg.attachChild(dialog);
		dialog.animate(new long[] { 1 }, new int[] { 2 });
		dialog.setScale(0);

		yesButton = new AnimatedSprite(55, 155, 174, 81, dialogueRegion,
				ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent e, float x, float y) {

				if (e.isActionDown()) {

					System.exit(0);
				}
				return true;
			}
		};
		dialog.attachChild(yesButton);
		yesButton.animate(new long[] { 1 }, new int[] { 3 });

		noButton = new AnimatedSprite(235, 155, 174, 81, dialogueRegion,
				ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent e, float x, float y) {

				if (e.isActionDown()) {

					dialog.registerEntityModifier(new ParallelEntityModifier(
							new ScaleModifier(.4f, 1, 0), new RotationModifier(
									.4f, 720, 0)));

					// Hides the overlay together with its child dialog, and stops all three dialog
					// areas from taking touches until appearDialog runs again.
					transImg.setScale(0);
					unregisterTouchArea(transImg);
					unregisterTouchArea(noButton);
					unregisterTouchArea(yesButton);
				}
				return true;
			}
		};
		dialog.attachChild(noButton);
		noButton.animate(new long[] { 1 }, new int[] { 0 });
	}

	private ResourceManager ResMgr() {

		return ResourceManager.getInstance();
	}

	private SceneManager SceneMgr() {
		return SceneManager.getInstance();
	}
}
