/*
 * Game root. create() loads the atlas, font, saved data and sound player into static fields that
 * other classes read, then shows the level map. Screens report through callbacks: each code goes
 * to the tracker first, then choosing an icon opens that level and back on the map exits, while
 * back in a level builds a fresh map. Each screen switch is reported with 0 for the map and the
 * level id otherwise.
 */
package com.syrozo.games.superbenkiran;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.boontaran.games.StageGame;
import com.syrozo.games.superbenkiran.levels.Level6;
import com.syrozo.games.superbenkiran.levels.Level7;
import com.syrozo.games.superbenkiran.levels.Level8;
import com.syrozo.games.superbenkiran.levels.Level9;
import com.syrozo.games.superbenkiran.screens.LevelMap;
import com.syrozo.games.superbenkiran.tracker.GameTracker;

public class SuperPlatformer extends Game
{
    /**
     * Filled by create() and shared through these statics; they are null before it runs, so
     * screens must be built after it.
     */
    public static TextureAtlas atlas;
    public static BitmapFont font1;
    public static Data data;
    public static Media media;

    private GameTracker tracker;

    public SuperPlatformer(GameTracker tracker)
    {
        this.tracker = tracker;
    }

    @Override
    public void create()
    {
        atlas = new TextureAtlas("images/game.atlas");
        font1 = new BitmapFont();
        data = new Data();
        media = new Media();
        // Comes last because the level map reads the atlas, font and data set above.
        showLevelMap();
    }

    private void showLevelMap()
    {
        final LevelMap map = new LevelMap();
        map.setCallback(new StageGame.Callback()
        {
            @Override
            public void call(int code)
            {
                tracker.trackEvent(code);
                if(code == LevelMap.ON_ICON_SELECTED)
                    showLevel(map.selectedLevelId);
                else if(code == LevelMap.ON_BACK)
                    Gdx.app.exit();
            }
        });
        setScreen(map);
        // Reported after setScreen, so it follows the event that caused the switch.
        tracker.trackScreen(0);
    }

    private void showLevel(int id)
    {
        Level level;
        // An id outside 6 to 9 leaves the current screen as it is, and no screen is reported.
        switch(id)
        {
            case 6: level = new Level6(); break;
            case 7: level = new Level7(); break;
            case 8: level = new Level8(); break;
            case 9: level = new Level9(); break;
            // This source holds no other level.
            default: return;
        }
        level.setCallback(new StageGame.Callback()
        {
            @Override
            public void call(int code)
            {
                tracker.trackEvent(code);
                // Other codes from a level are only tracked.
                if(code == Level.ON_BACK)
                    showLevelMap();
            }
        });
        setScreen(level);
        tracker.trackScreen(id);
    }
}
