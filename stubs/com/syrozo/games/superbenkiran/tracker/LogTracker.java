// Stand-in for an analytics service: logs each report instead of sending it.
package com.syrozo.games.superbenkiran.tracker;

import com.badlogic.gdx.Gdx;

public class LogTracker implements GameTracker
{
    @Override
    public void trackEvent(int eventId)
    {
        Gdx.app.log("GameTracker","trackEvent "+eventId);
    }

    @Override
    public void trackScreen(int screenId)
    {
        Gdx.app.log("GameTracker","trackScreen "+screenId);
    }
}
