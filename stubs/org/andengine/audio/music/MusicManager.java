/*
 * Stand-in for AndEngine's MusicManager (no registry serves AndEngine): keeps the music made for the
 * engine.
 */
package org.andengine.audio.music;

import java.util.ArrayList;
import java.util.List;

public class MusicManager {
	private final List<Music> mMusics = new ArrayList<Music>();

	void add(final Music pMusic) {
		mMusics.add(pMusic);
	}
}
