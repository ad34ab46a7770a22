/*
 * Reaches the mixing scene through the menu's start button, then checks that setScene(SCENE_MENU)
 * puts the stored menu instance on the engine and that getCurSceneType follows the switch.
 */
package com.velvatec.cup.cake.maker.free.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.velvatec.cup.cake.maker.free.Play;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class SceneManagerTest {

	@Test
	public void setSceneShowsTheStoredSceneAndReportsItsType() {
		Play play = new Play();
		play.start();
		// 5 s passes the splash, 220,640 is the start button, and 1 s covers its half-second
		// delay.
		play.moves("wait 5", "tap 220 640", "wait 1");
		SceneManager sceneManager = SceneManager.getInstance();
		assertEquals(SceneManager.SceneType.mixingScene, sceneManager.getCurSceneType());

		sceneManager.setScene(SceneManager.SceneType.SCENE_MENU);
		assertSame(sceneManager.getMenuSceneInstance(), play.scene());
		assertEquals(SceneManager.SceneType.SCENE_MENU, sceneManager.getCurSceneType());
	}
}
