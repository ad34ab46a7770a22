/*
 * Holds the game's sound clips in one shared instance created when the class loads.
 * load_game_sound must run before any field is played, after ResourceManager has an activity with
 * a running engine; until then every field is null. Clips load as Music from the mfx/ asset folder
 * through the engine's music manager, and the theme, clock, flour and salt clips loop. A failed
 * load is only logged, so the field that failed and all fields after it stay null.
 */
package com.velvatec.cup.cake.maker.free.scene;

import com.velvatec.cup.cake.maker.free.manager.ResourceManager;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.util.debug.Debug;

public class SoundClass {

	/**
	 * Created eagerly, so getInstance never returns null.
	 */
	private static SoundClass instance = new SoundClass();
	public static SoundClass getInstance(){
		return instance;
	}

	public Music theme_music;
	public Music click_option_sound;
	public Music camera_sound;
	public Music eat_sound;
	public Music waterSound,clockSound,saltSound,flourSound;
	public Music next;

	public ResourceManager getResourceManager(){
		return ResourceManager.getInstance();
	}

	public void load_game_sound(){
		// The base path must be set before the create calls, which resolve names against it.
		MusicFactory.setAssetBasePath("mfx/");

		try {
			theme_music = MusicFactory.createMusicFromAsset(getResourceManager().activity.getEngine().getMusicManager(), getResourceManager().activity, "themeSound.ogg");
			// Looping keeps the theme running from one play until it is paused or stopped.
			theme_music.setLooping(true);
			theme_music.setVolume(0.7f);

			next = MusicFactory.createMusicFromAsset(getResourceManager().activity.getEngine().getMusicManager(), getResourceManager().activity, "ting.ogg");
			
			click_option_sound = MusicFactory.createMusicFromAsset(getResourceManager().activity.getEngine().getMusicManager(), getResourceManager().activity, "click.mp3");
			camera_sound = MusicFactory.createMusicFromAsset(getResourceManager().activity.getEngine().getMusicManager(), getResourceManager().activity, "img_cap_sound.mp3");
			eat_sound = MusicFactory.createMusicFromAsset(getResourceManager().activity.getEngine().getMusicManager(), getResourceManager().activity, "eat.ogg");
			waterSound = MusicFactory.createMusicFromAsset(getResourceManager().activity.getEngine().getMusicManager(), getResourceManager().activity, "waterDrops.mp3");
			clockSound = MusicFactory.createMusicFromAsset(getResourceManager().activity.getEngine().getMusicManager(), getResourceManager().activity, "clock_time.ogg");
			clockSound.setLooping(true);
			flourSound = MusicFactory.createMusicFromAsset(getResourceManager().activity.getEngine().getMusicManager(), getResourceManager().activity, "flour_sound.mp3");
			flourSound.setLooping(true);
			saltSound = MusicFactory.createMusicFromAsset(getResourceManager().activity.getEngine().getMusicManager(), getResourceManager().activity, "salt.ogg");
			saltSound.setLooping(true);
		} catch (IOException e) {
			// The exception is not rethrown, so callers get no sign of the failure.
			Debug.e(e);
		}
	}
}
