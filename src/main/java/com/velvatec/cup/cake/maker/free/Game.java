package com.velvatec.cup.cake.maker.free;

import android.content.SharedPreferences;
import android.view.KeyEvent;

import com.velvatec.cup.cake.maker.free.manager.ResourceManager;
import com.velvatec.cup.cake.maker.free.manager.SceneManager;
import com.velvatec.cup.cake.maker.free.scene.SoundClass;

import ads.InterstitialAd;
import ads.StartupAd;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * The activity that starts the game: a 480×800 camera whose HUD holds the scenes' dialogs, the
 * shared managers, the sounds, and the splash scene first.
 */
public class Game extends BaseGameActivity {

	private Camera camera;
	public HUD hud;
	// One editor for the whole game: the menu puts a value and commits it in two calls.
	private SharedPreferences.Editor editor;

	@Override
	public EngineOptions onCreateEngineOptions() {
		camera = new Camera(0, 0, 480, 800);
		hud = new HUD();
		camera.setHUD(hud);
		return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(), camera);
	}

	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) {
		ResourceManager.prepareManager(mEngine, this, camera, getVertexBufferObjectManager());
		SoundClass.getInstance().load_game_sound();
		// "soundInfo" 1 means muted, as the menu stores it.
		if (getSharedPreferences().getInt("soundInfo", 0) != 1) {
			SoundClass.getInstance().theme_music.play();
		}
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) {
		SceneManager.getInstance().createSplashScene(pOnCreateSceneCallback);
	}

	@Override
	public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) {
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	/**
	 * Back opens the quit dialog of the scene shown. The splash has none, and Back does nothing
	 * there.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode != KeyEvent.KEYCODE_BACK) {
			return super.onKeyDown(keyCode, event);
		}
		SceneManager sceneManager = SceneManager.getInstance();
		switch (sceneManager.getCurSceneType()) {
			case SCENE_MENU:
				sceneManager.getMenuSceneInstance().appearDialog();
				break;
			case mixingScene:
				sceneManager.getMixingSceneInstance().appearDialog();
				break;
			case panScene:
				sceneManager.getpanSceneInstance().appearDialog();
				break;
			case SCENE_DECORATION:
				sceneManager.getDecoratingInstance().appearDialog();
				break;
			default:
				break;
		}
		return true;
	}

	public void showStartAp() {
		StartupAd.show();
	}

	public void admobInterstitial() {
		InterstitialAd.show();
	}

	public SharedPreferences getSharedPreferences() {
		return getPreferences(MODE_PRIVATE);
	}

	public SharedPreferences.Editor getEditor() {
		if (editor == null) {
			editor = getSharedPreferences().edit();
		}
		return editor;
	}
}
