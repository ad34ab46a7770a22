/*
 * Checks ResourceManager's region builders against placeholder packs in a started game.
 * getAnimatedRegion takes the listed regions when its count is 0 and the first N regions
 * otherwise, getTiledRegion cuts an image into a grid, and a pack that is not found gives null.
 */
package com.velvatec.cup.cake.maker.free.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.velvatec.cup.cake.maker.free.Play;

import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// Pack region i of the placeholder packs lies at x = 8 * i.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class ResourceManagerTest {

	@Before
	public void startGame() {
		new Play().start();
	}

	@Test
	public void animatedRegionTakesTheListedRegionsWithZero() {
		TiledTextureRegion region = ResourceManager.getInstance().getAnimatedRegion("gfx/dialogue/", "dialog.xml",
				new int[] { 3, 1 }, 0);
		assertEquals(2, region.getTileCount());
		// Regions 3 then 1 give x 24 and x 8, so the order of the array is kept.
		assertEquals(24, region.getTextureRegion(0).getTextureX());
		assertEquals(8, region.getTextureRegion(1).getTextureX());
	}

	@Test
	public void animatedRegionTakesTheFirstNRegionsOtherwise() {
		TiledTextureRegion region = ResourceManager.getInstance().getAnimatedRegion("gfx/dialogue/", "dialog.xml",
				new int[] { 3 }, 4);
		// With count 4 the array {3} plays no part: the tiles are regions 0 to 3, and tile 3 sits
		// at x 24.
		assertEquals(4, region.getTileCount());
		assertEquals(0, region.getTextureRegion(0).getTextureX());
		assertEquals(24, region.getTextureRegion(3).getTextureX());
	}

	@Test
	public void tiledRegionCutsTheImageIntoEqualTiles() {
		TiledTextureRegion region = ResourceManager.getInstance().getTiledRegion(480, 800,
				"gfx/scene_splash/splash.png", 4, 2);
		// A 480×800 image in 4 columns and 2 rows gives 120×400 tiles; tile 5 is row 1, column 1,
		// so it sits at x 120.
		assertEquals(8, region.getTileCount());
		assertEquals(120, region.getTextureRegion(5).getTextureX());
		assertEquals(400, region.getTextureRegion(5).getHeight());
	}

	@Test
	public void missingPackGivesNull() {
		assertNull(ResourceManager.getInstance().getAnimatedRegion("gfx/none/", "none.xml", new int[1], 5));
	}
}
