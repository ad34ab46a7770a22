/*
 * Creates each game scene on demand, keeps a reference to it and switches the engine to it,
 * recording both the shown scene and its SceneType. Every create method builds a new scene object,
 * runs that scene's own setup method and then shows it through setScene. The get...Instance
 * getters return null until the matching create method has run. Showing a scene reads the engine
 * from ResourceManager, so that manager has to be prepared first.
 */
package com.velvatec.cup.cake.maker.free.manager;

import com.velvatec.cup.cake.maker.free.scene.DecoratingScene;
import com.velvatec.cup.cake.maker.free.scene.MenuScene;
import com.velvatec.cup.cake.maker.free.scene.MixingScene;
import com.velvatec.cup.cake.maker.free.scene.PanScene;
import com.velvatec.cup.cake.maker.free.scene.SplashScene;

import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.IGameInterface;

public class SceneManager {

    private Scene currentScene;

    /**
     * Made lazily on the first getInstance call, with no locking.
     */
    private static SceneManager INSTANCE = null;

    private SplashScene splashScene;
    private MenuScene menuScene;
    private MixingScene mixingScene;
    private PanScene panScene;
    private DecoratingScene decorating;
    private Engine engine;
    public  static enum SceneType {
        SCENE_SPLASH, SCENE_MENU, mixingScene,panScene,SCENE_DECORATION
    }

    /**
     * Starts as SCENE_SPLASH, so getCurSceneType reports splash even before createSplashScene
     * runs.
     */
    private SceneType currentSceneType = SceneType.SCENE_SPLASH;


    public static SceneManager getInstance() {
        if (INSTANCE == null)
            INSTANCE = new SceneManager();
        return INSTANCE;
    }

    public Scene getCurrentScene() {
        return currentScene;
    }

    public SceneType getCurSceneType() {
        return currentSceneType;
    }

    public void setScene(Scene pScene) {
        engine = ResourceManager.getInstance().engine;
        engine.setScene(pScene);
        currentScene = pScene;
    }

    /**
     * Records the type first, then shows the stored scene for it. The stored scene is whatever the
     * last matching create method built.
     */
    public void setScene(SceneType sceneType) {
        currentSceneType = sceneType;
        switch (sceneType) {
            case SCENE_SPLASH:
                setScene(splashScene);
                break;
            case SCENE_MENU:
                setScene(menuScene);
                break;
            case mixingScene:
                setScene(mixingScene);
                break;
        case panScene:
            setScene(panScene);
            break;
        case SCENE_DECORATION:
            setScene(decorating);
            break;
            default:
                break;
        }
    }


    /**
     * Shows the splash scene, then hands it to the engine's scene-creation callback to finish the
     * onCreateScene step of the game lifecycle.
     */
    public void createSplashScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) {
        splashScene = new SplashScene();
        splashScene.createScene();
        setScene(SceneType.SCENE_SPLASH);
        pOnCreateSceneCallback.onCreateSceneFinished(splashScene);

    }

    public Scene createMenuScene() {
        menuScene = new MenuScene();
        menuScene.createMenuScene();
        setScene(SceneType.SCENE_MENU);
        return menuScene;
    }

    public MenuScene getMenuSceneInstance() {
        return menuScene;
    }

    public Scene createMixingScene() {
        mixingScene = new MixingScene();
        mixingScene.createMixingScene();
        setScene(SceneType.mixingScene);
        return mixingScene;
    }

    public MixingScene getMixingSceneInstance() {
        return mixingScene;
    }

    public Scene createpanScene() {
        panScene = new PanScene();
        panScene.createpanScene();
        setScene(SceneType.panScene);
        return panScene;
    }

    public PanScene getpanSceneInstance() {
        return panScene;
    }

    public Scene createDecorating() {
        decorating = new DecoratingScene();
        decorating.createDecorating();
        setScene(SceneType.SCENE_DECORATION);
        return decorating;
    }
    public DecoratingScene getDecoratingInstance() {
        return decorating;
    }
}
