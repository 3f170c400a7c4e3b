/*
 * Base screen for a playable level. The constructor calls the subclass's init() to choose the
 * background image and map file, then stacks the background, the tiled map and three HUD counters
 * on the stage in drawing order. ESCAPE or BACK sends ON_BACK through the screen's callback, which
 * the game answers by returning to the level map, and plays a click.
 */
package com.syrozo.games.superbenkiran;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TmxMapLoader;
import com.badlogic.gdx.maps.tiled.renderers.OrthogonalTiledMapRenderer;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.boontaran.games.StageGame;
import com.syrozo.games.superbenkiran.panel.BulletCounter;
import com.syrozo.games.superbenkiran.panel.CoinCounter;
import com.syrozo.games.superbenkiran.panel.ScoreCounter;

public abstract class Level extends StageGame
{
    /**
     * Code passed to the callback on back; the game's level callback compares against it, and the
     * tracker receives it as an event.
     */
    public static final int ON_BACK = 3;

    protected int id;
    // Set by init(), before the constructor uses them.
    protected Image levelBg;
    protected String tmxFile;

    protected TiledMap map;
    protected CoinCounter coinCounter;
    protected BulletCounter bulletCounter;
    protected ScoreCounter scoreCounter;

    public Level(int id)
    {
        this.id = id;
        // Runs before the subclass's own field initializers and constructor body, so init() can
        // only set fields and must not depend on those.
        init();

        fillScreen(levelBg,true,false);
        addChild(levelBg);

        // The map is drawn as an actor, so it lies over the background and under the HUD.
        map = new TmxMapLoader().load(tmxFile);
        // Built on the stage's own batch, so the map and the actors share one batch.
        final OrthogonalTiledMapRenderer mapRenderer = new OrthogonalTiledMapRenderer(map,getBatch());
        addChild(new Actor()
        {
            @Override
            public void draw(Batch batch, float parentAlpha)
            {
                // The renderer begins that shared batch itself, so the stage's open batch is ended
                // first and reopened afterwards for the HUD actors drawn later.
                batch.end();
                // Follows the stage camera each frame, so the map moves and scales with the stage.
                mapRenderer.setView((OrthographicCamera)getCamera());
                mapRenderer.render();
                batch.begin();
            }
        });

        coinCounter = new CoinCounter();
        addChild(coinCounter);
        // Pinned 20 px from the left and 10 px below the top; the counter's size must already be
        // set here.
        coinCounter.setPosition(20,getHeight()-coinCounter.getHeight()-10);

        bulletCounter = new BulletCounter();
        addChild(bulletCounter);
        // Sits 40 px right of the coin counter, so it shifts if that counter's width changes.
        bulletCounter.setPosition(coinCounter.getRight()+40,getHeight()-bulletCounter.getHeight()-10);

        scoreCounter = new ScoreCounter();
        addChild(scoreCounter);
        // Right-aligned with a 20 px margin, measured from its own width.
        scoreCounter.setPosition(getWidth()-scoreCounter.getWidth()-20,getHeight()-scoreCounter.getHeight()-10);
    }

    protected abstract void init();

    @Override
    public boolean keyDown(int keycode)
    {
        if(keycode == Input.Keys.ESCAPE || keycode == Input.Keys.BACK)
        {
            // With no callback set nothing is reported, but the key is still consumed.
            call(ON_BACK);
            SuperPlatformer.media.playSound("click");
            return true;
        }

        return super.keyDown(keycode);
    }
}
