/*
 * Plays the game from launch through Play and checks the opening. The splash shows with the theme
 * playing and looping, the menu replaces it between 3.9 and 4.1 seconds, two ad calls are logged
 * by then, and Back on the splash neither changes the scene nor finishes the activity.
 */
package com.velvatec.cup.cake.maker.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velvatec.cup.cake.maker.free.manager.SceneManager;
import com.velvatec.cup.cake.maker.free.scene.MenuScene;
import com.velvatec.cup.cake.maker.free.scene.SoundClass;
import com.velvatec.cup.cake.maker.free.scene.SplashScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class GameTest {

	private final Play play = new Play();

	@Test
	public void startShowsSplashWithThemeThenMenuAfterFourSeconds() {
		play.start();
		assertTrue(play.scene() instanceof SplashScene);
		assertTrue(SoundClass.getInstance().theme_music.isPlaying());
		assertTrue(SoundClass.getInstance().theme_music.isLooping());

		// The 3.9 s and then 0.2 s waits bracket the switch: still the splash at 3.9 s, the menu
		// by 4.1 s.
		play.moves("wait 3.9");
		assertTrue(play.scene() instanceof SplashScene);
		play.moves("wait 0.2");
		assertTrue(play.scene() instanceof MenuScene);
		// Each ad stub logs one line under "ads" per show, so this counts the show calls made by
		// the time the menu is up.
		assertEquals(2, ShadowLog.getLogsForTag("ads").size());
	}

	@Test
	public void backOnTheSplashDoesNothing() {
		play.start();
		play.moves("back", "wait 1");
		assertTrue(play.scene() instanceof SplashScene);
		assertEquals(SceneManager.SceneType.SCENE_SPLASH, SceneManager.getInstance().getCurSceneType());
		// Game.onKeyDown returns true for Back on every scene type, the splash included, so the
		// activity never gets the key.
		assertFalse(play.game.isFinishing());
	}
}
