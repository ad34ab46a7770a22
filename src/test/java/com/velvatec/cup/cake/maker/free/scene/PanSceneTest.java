/*
 * Drives the pan scene, built directly through SceneManager once the splash has passed, with sauce
 * and scoop move lists that the whole-game moves file also plays. The tests check that sauce fills
 * its six spots in order and that an out-of-order marker fills none, that scoop balls are placed
 * in order, and that the freezer steps lead to the decorating scene, whose Back dialog then opens.
 */
package com.velvatec.cup.cake.maker.free.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velvatec.cup.cake.maker.free.Play;
import com.velvatec.cup.cake.maker.free.manager.SceneManager;

import java.util.Arrays;

import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The moves of moves/whole-game.txt: the tilted stream and the scoop's marker lie off the finger.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class PanSceneTest {

	/**
	 * A tap on the bottle, 1.5 s for it to tilt, then four drags, each starting where the one
	 * before ended; after them count is 6.
	 */
	private static final String[] SAUCE = { "tap 250 340", "wait 1.5", "drag 251 343 205 449",
			"drag 205 449 458 449", "drag 458 449 203 504", "drag 203 504 458 504", "wait 1" };
	/**
	 * The drags alternate down into the pan and back up to y 200, and each starts where the one
	 * before ended.
	 */
	private static final String[] SCOOP = { "drag 188 160 180 505", "drag 180 505 180 200",
			"drag 180 200 313 505", "drag 313 505 313 200", "drag 313 200 433 505", "drag 433 505 433 200",
			"drag 433 200 178 560", "drag 178 560 178 200", "drag 178 200 313 560", "drag 313 560 313 200",
			"drag 313 200 433 560", "wait 1" };

	private final Play play = new Play();

	private PanScene startPan() {
		play.start();
		play.moves("wait 5");
		// Builds the pan scene directly, skipping the menu and mixing steps.
		return (PanScene) SceneManager.getInstance().createpanScene();
	}

	@Test
	public void sauceFillsTheSixSpotsInOrder() {
		PanScene pan = startPan();
		play.moves(SAUCE);
		assertEquals(6, pan.count);
		for (AnimatedSprite sauce : pan.sauce_in_pan) {
			assertEquals(1, sauce.getAlpha(), 0);
		}
		assertFalse(pan.bottle_2.isVisible());
		assertEquals(810, pan.bottle_1.getX(), 0);
		assertEquals(-400, pan.bottle_3.getX(), 0);
		assertEquals(80, pan.scoop.getX(), 0);
	}

	@Test
	public void aMarkerOutOfOrderFillsNothing() {
		PanScene pan = startPan();
		// The drag ends at 338,449 instead of 205,449, off the order, so count stays 0 and spot 1
		// stays empty.
		play.moves("tap 250 340", "wait 1.5", "drag 251 343 338 449");
		assertEquals(0, pan.count);
		assertEquals(0, pan.sauce_in_pan[1].getAlpha(), 0);
	}

	@Test
	public void scoopPlacesTheBallsInOrderRefilledAboveTheLine() {
		PanScene pan = startPan();
		play.moves(SAUCE);
		// After the first ball the scoop moves sideways to 313,505 without going back up: count
		// becomes 7, ball 0 is placed and ball 1 is not.
		play.moves(SCOOP[0], "drag 180 505 313 505", "wait 1");
		assertEquals(7, pan.count);
		assertEquals(1, pan.ball_in_pan[0].getAlpha(), 0);
		assertEquals(0, pan.ball_in_pan[1].getAlpha(), 0);

		// Going back to 180,505 lets the rest of SCOOP carry on from where its drag 1 starts.
		play.moves("drag 313 505 180 505");
		play.moves(Arrays.copyOfRange(SCOOP, 1, SCOOP.length));
		assertEquals(16, pan.count);
		for (AnimatedSprite ball : pan.ball_in_pan) {
			assertEquals(1, ball.getAlpha(), 0);
		}
		assertFalse(pan.scoop.isVisible());
		assertEquals(1, pan.next_arrow.getScale(), 0);
	}

	@Test
	public void freezerLeadsToTheDecoratingScene() {
		PanScene pan = startPan();
		play.moves(SAUCE);
		play.moves(SCOOP);
		// 410,735 is the arrow; 1.5 s lets the freezer slide to x 35.
		play.moves("tap 410 735", "wait 1.5");
		assertEquals(35, pan.freezer.getX(), 0);
		assertTrue(pan.hand.isVisible());

		// A tap at 240,200 and a drag up from 240,590 to 240,280 are expected to open the door and
		// put the pan at half scale at x -15.
		play.moves("tap 240 200", "drag 240 590 240 280");
		assertTrue(pan.freezerDoorOpen.isVisible());
		assertEquals(0.5f, pan.pan.getScale(), 0);
		assertEquals(-15, pan.pan.getX(), 0);

		play.moves("wait 1.5", "tap 240 200");
		assertTrue(pan.clock.isVisible());
		// The clock shows after the second tap and is gone 3.5 s later, with the closing door on
		// tile 8.
		play.moves("wait 3.5");
		assertFalse(pan.clock.isVisible());
		assertEquals(8, pan.freezerDoorClose.getCurrentTileIndex());

		play.moves("tap 410 735");
		DecoratingScene decorating = (DecoratingScene) play.scene();
		play.moves("back", "wait 1");
		// appearDialog sets the cover's scale to 1 directly, so an exact match works here.
		assertEquals(1, decorating.transImg.getScale(), 0);
	}
}
