/*
 * Reads the saved progress and per-level scores from the "SuperPlatformer" preferences, under
 * "progress" and "score" plus the level id; absent keys read as 0.
 */
package com.syrozo.games.superbenkiran;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class Data
{
    private Preferences prefs = Gdx.app.getPreferences("SuperPlatformer");

    // The highest level cleared, 0 before the first.
    public int getLevelProgress()
    {
        return prefs.getInteger("progress");
    }

    public int getScore(int id)
    {
        return prefs.getInteger("score"+id);
    }
}
