/*
 * Plays the mixing scene through touches and Back, then checks the sprites that it moves. Each
 * test starts a new Game and reaches mixing by waiting out the splash and tapping at (220, 640).
 * From there it pours by dragging the bowl, taps the machine and the arrow, or opens the quit
 * dialog. It then asserts positions, tiles and which scene is shown.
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
public class MixingSceneTest {

	private final Play play = new Play();

	private MixingScene startMixing() {
		play.start();
		play.moves("wait 5", "tap 220 640", "wait 1");
		return (MixingScene) play.scene();
	}

	@Test
	public void pourMixAndArrowLeadToThePanScene() {
		MixingScene mixing = startMixing();
		play.moves("drag 410 520 120 120");
		// The drag tips the bowl to -90 degrees. Four seconds later the hand shows, the machine
		// sits at x 110 and its top cover is at y 0.
		assertEquals(-90, mixing.bowl.getRotation(), 0);
		play.moves("wait 4");
		assertTrue(mixing.hand.isVisible());
		assertEquals(110, mixing.machine.getX(), 0);
		assertEquals(0, mixing.machineTopCover.getY(), 0);

		play.moves("tap 240 480", "wait 5");
		assertEquals(11, mixing.oreoMixingInMachine.getCurrentTileIndex());
		assertEquals(-500, mixing.machine.getX(), 0);
		assertEquals(130, mixing.bowl.getX(), 0);
		assertEquals(1, mixing.oreos_2_in_bowl.getAlpha(), 0);
		assertEquals(1, mixing.next_arrow.getScale(), 0);

		play.moves("tap 410 735");
		assertTrue(play.scene() instanceof PanScene);
	}

	@Test
	public void machineBeforeThePourAndTheHiddenArrowTakeNoTap() {
		MixingScene mixing = startMixing();
		// Before the pour, neither the machine tap nor a tap where the arrow would be has any
		// effect, so the machine stays at x 10.
		play.moves("tap 100 480", "tap 410 735", "wait 3");
		assertFalse(mixing.machineOffButton.isVisible());
		assertEquals(10, mixing.machine.getX(), 0);
		assertTrue(play.scene() instanceof MixingScene);
	}

	@Test
	public void backOpensTheHudDialogThatTakesTouchesUntilNo() {
		MixingScene mixing = startMixing();
		// The drags start beside No.
		play.moves("back", "wait 1");
		// The opening spin lasts 0.4 s, so after 1 s the panel is at scale 1. The drag then starts
		// inside the panel, so the overlay takes it and the bowl stays at 0.
		assertEquals(1, mixing.dialog.getScale(), 0.001f);
		play.moves("drag 450 600 120 120");
		assertEquals(0, mixing.bowl.getRotation(), 0);

		// No spans x 245 to 419 and y 455 to 536 (panel at 10, 300 plus button at 235, 155, size
		// 174 by 81), so a tap at (330, 495) hits it.
		play.moves("tap 330 495", "drag 450 600 120 120");
		assertEquals(-90, mixing.bowl.getRotation(), 0);
	}
}
