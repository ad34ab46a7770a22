/*
 * Drives the menu, reached 5 s after launch, with Play's taps and checks its sound button, start
 * button and Back dialog. The sound test reads the soundInfo preference, the value Game checks at
 * start to decide whether the theme plays.
 */
package com.velvatec.cup.cake.maker.free.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velvatec.cup.cake.maker.free.Play;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class MenuSceneTest {

	private final Play play = new Play();

	private MenuScene startMenu() {
		play.start();
		play.moves("wait 5");
		return (MenuScene) play.scene();
	}

	@Test
	public void soundToggleIsStoredAndPicksTheIconAtTheNextStart() {
		MenuScene menu = startMenu();
		// The value goes 1 on the first tap (muted) and 2 on the second (playing).
		play.moves("tap 60 730");
		assertEquals(1, play.game.getSharedPreferences().getInt("soundInfo", 0));
		assertFalse(SoundClass.getInstance().theme_music.isPlaying());
		assertTrue(menu.sound_off.isVisible());
		assertFalse(menu.sound_on.isVisible());

		play.moves("tap 60 730");
		assertEquals(2, play.game.getSharedPreferences().getInt("soundInfo", 0));
		assertTrue(SoundClass.getInstance().theme_music.isPlaying());
		assertTrue(menu.sound_on.isVisible());
		assertFalse(menu.sound_off.isVisible());

		// A third tap mutes again, and the fresh start must then leave the theme off and show the
		// off icon, read back from the stored 1.
		play.moves("tap 60 730");
		menu = startMenu();
		assertFalse(SoundClass.getInstance().theme_music.isPlaying());
		assertTrue(menu.sound_off.isVisible());
		play.moves("tap 60 730");
		assertEquals(2, play.game.getSharedPreferences().getInt("soundInfo", 0));
	}

	@Test
	public void startButtonOpensTheMixingSceneHalfASecondLater() {
		MenuScene menu = startMenu();
		// 0.4 s after the tap the button is on tile 4 and the menu still shows; by 0.5 s the
		// mixing scene is up.
		play.moves("tap 220 640", "wait 0.4");
		assertEquals(4, menu.start_btn.getCurrentTileIndex());
		assertTrue(play.scene() instanceof MenuScene);
		play.moves("wait 0.1");
		assertTrue(play.scene() instanceof MixingScene);
	}

	@Test
	public void backOpensTheDialogThatTakesTapsUntilNo() {
		MenuScene menu = startMenu();
		play.moves("back", "wait 1");
		assertEquals(1, menu.dialog.getScale(), 0.001f);
		// The open dialog is expected to take this tap on the start button, so the scene stays the
		// menu.
		play.moves("tap 220 640", "wait 1");
		assertTrue(play.scene() instanceof MenuScene);

		// 330,495 is No; in the same dialog's layout in DecoratingScene, No spans x 245–419 and y
		// 455–536.
		play.moves("tap 330 495");
		assertEquals(0, menu.transImg.getScale(), 0);
		play.moves("tap 220 640", "wait 1");
		assertTrue(play.scene() instanceof MixingScene);
	}
}
