/*
 * Shows a full-screen splash image and switches to the menu scene through SceneManager four
 * seconds after createScene. The shown code never assigns the static instance field, so
 * getSplashSceneInstance returns null.
 */
package com.velvatec.cup.cake.maker.free.scene;

import com.velvatec.cup.cake.maker.free.manager.ResourceManager;
import com.velvatec.cup.cake.maker.free.manager.SceneManager;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;

public class SplashScene extends Scene{

	private static SplashScene instance  = null;

	public static SplashScene getSplashSceneInstance()
	{
		return instance;
	}

	Sprite Bg;
	private TextureRegion 	bgRegion;
	
	public void createScene()
	{
		
		 
		splashBg();
		moveToMenuScreen();   // MOVE TO THE MENU SCENE AFTER A DELAY
	}

	private void moveToMenuScreen()
	{
		// A one-shot 4 s timer: it removes itself before changing scenes, so createMenuScene runs
		// only once.
		registerUpdateHandler(new TimerHandler(4f, new ITimerCallback() 
		{
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) 
			{
				// UNREGISTER HERE
				SplashScene.this.unregisterUpdateHandler(pTimerHandler);
				SceneManager.getInstance().createMenuScene();
			}
		}));
	}

	private void splashBg(){
		// The 480x800 region matches the sprite and the scene size used elsewhere, so the image
		// fills the screen unscaled.
		bgRegion = ResourceManager.getInstance().getSimpleRegion(480, 800,"gfx/scene_splash/splash.png");
		Bg  =	new Sprite(0, 0, 480, 800,bgRegion, ResourceManager.getInstance().vbom);
		attachChild(Bg);
	}
}
