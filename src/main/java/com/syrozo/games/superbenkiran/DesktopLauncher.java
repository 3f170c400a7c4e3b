/*
 * Starts the game in a 960 by 600 desktop window titled Super Benkiran, with a tracker that writes
 * every reported event and screen code to the application log.
 */
package com.syrozo.games.superbenkiran;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.syrozo.games.superbenkiran.tracker.LogTracker;

public class DesktopLauncher
{
    public static void main(String[] args)
    {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Super Benkiran");
        // Large enough for the whole level map.
        config.setWindowedMode(960,600);
        new Lwjgl3Application(new SuperPlatformer(new LogTracker()),config);
    }
}
