/*
 * Sets up level 9 by passing 9 to the base constructor, then in init picking the shared "level_bg"
 * background and this level's own Tiled map file.
 */
package com.syrozo.games.superbenkiran.levels;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.syrozo.games.superbenkiran.Level;
import com.syrozo.games.superbenkiran.SuperPlatformer;

public class Level9 extends Level
{
    public Level9()
    {
        super(9);
    }


    @Override
    protected void init()
    {
        levelBg = new Image(SuperPlatformer.atlas.findRegion("level_bg"));
        tmxFile = "tiled/level9.tmx";
    }
}
