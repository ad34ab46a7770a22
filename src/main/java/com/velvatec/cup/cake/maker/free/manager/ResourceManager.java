/*
 * Keeps the engine, activity, camera and vertex buffer manager in one shared instance, and builds
 * texture regions from asset images or texture-pack XML. prepareManager must run before any loader
 * method, because each loader reads engine or activity from these fields. Simple and tiled regions
 * each get a new atlas of their own, loaded at once. Animated regions come from a texture pack,
 * whose regions become the frames of one tiled region. Pack loading errors are printed instead of
 * thrown.
 */
package com.velvatec.cup.cake.maker.free.manager;

import com.velvatec.cup.cake.maker.free.Game;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePack;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackLoader;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackTextureRegionLibrary;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackerTextureRegion;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ResourceManager {

    /**
     * Created when the class loads, so getInstance never returns null, but its fields stay null
     * until prepareManager sets them.
     */
    private static final ResourceManager INSTANCE = new ResourceManager();
    public Engine engine;
    public Game activity;
    public Camera camera;
    public VertexBufferObjectManager vbom;
    public static void prepareManager(Engine mEngine, Game gameActivity, Camera pCamera, VertexBufferObjectManager mvbom) {
        INSTANCE.engine = mEngine;
        INSTANCE.activity = gameActivity;
        INSTANCE.camera = pCamera;
        INSTANCE.vbom =  mvbom;

    }

    public static ResourceManager getInstance() {
        return INSTANCE;
    }

    /**
     * Each call makes a new w by h atlas and loads it into the engine's texture manager. It places
     * the whole asset image at the atlas's top-left corner, so the image has to fit inside w by h.
     */
    public TextureRegion getSimpleRegion(int w, int h, String fileName) {
        BitmapTextureAtlas commonAtlas = new BitmapTextureAtlas(engine.getTextureManager(), w, h,
                TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        engine.getTextureManager().loadTexture(commonAtlas);
        return BitmapTextureAtlasTextureRegionFactory
                .createFromAsset(commonAtlas, activity, fileName, 0, 0);
    }

    /**
     * Works like getSimpleRegion but cuts the image into a col by row grid of equal tiles. For
     * example, col 4 and row 2 give 8 tiles, each a quarter of the image wide and half of it tall.
     */
    public TiledTextureRegion getTiledRegion(int w, int h, String fileName, int col, int row) {
        BitmapTextureAtlas commonTiledTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), w, h,
                TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        engine.getTextureManager().loadTexture(commonTiledTextureAtlas);
        return BitmapTextureAtlasTextureRegionFactory
                .createTiledFromAsset(commonTiledTextureAtlas, activity, fileName, 0, 0, col, row);
    }

    /**
     * With regionCount 0, frames are the pack regions listed in regionIndices, in that order.
     * Otherwise regionIndices is ignored and frames are regions 0 to regionCount-1. For example, 5
     * gives regions 0 to 4.
     * A missing or broken pack gives null.
     */
    public TiledTextureRegion getAnimatedRegion(String assetBasePath, String texturePackerXml, int[] regionIndices, int regionCount) {
        TexturePack texturePackForAnimatedSprite = getTexturePack(assetBasePath, texturePackerXml);
        if (texturePackForAnimatedSprite == null)
            return null;
        TexturePackTextureRegionLibrary texturePackLibrary = texturePackForAnimatedSprite.getTexturePackTextureRegionLibrary();
        if (regionCount == 0) {
            TexturePackerTextureRegion[] tex = new TexturePackerTextureRegion[regionIndices.length];
            for (int i = 0; i < tex.length; i++)
                tex[i] = texturePackLibrary.get(regionIndices[i]);

            // Both branches build frames on the pack's one texture, so every frame reads from the
            // same loaded image.
            return new TiledTextureRegion(texturePackForAnimatedSprite.getTexture(), tex);
        } else {
            TexturePackerTextureRegion[] tex = new TexturePackerTextureRegion[regionCount];
            for (int i = 0; i < tex.length; i++)
                tex[i] = texturePackLibrary.get(i);

            return new TiledTextureRegion(texturePackForAnimatedSprite.getTexture(), tex);
        }
    }

    /**
     * Reads the pack XML through the activity's asset manager, resolving image paths under
     * assetBasePath, then loads the pack's texture. Any exception is printed instead of passed on,
     * and a failure inside loadFromAsset leaves the result null.
     */
    private TexturePack getTexturePack(String assetBasePath, String xmlName) {
        TexturePack texturePack = null;
        try {
            texturePack = new TexturePackLoader(activity.getTextureManager(), assetBasePath).loadFromAsset(
                    activity.getAssets(), xmlName);

            texturePack.loadTexture();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return texturePack;
    }

}
