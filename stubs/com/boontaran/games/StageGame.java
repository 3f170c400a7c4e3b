// Stand-in for the outside library's screen base class, which no package registry serves: only what this game calls.
package com.boontaran.games;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.ScreenUtils;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

public class StageGame extends Stage implements Screen
{
    public interface Callback
    {
        void call(int code);
    }

    private Callback callback;

    public StageGame()
    {
        super(new ScreenViewport());
    }

    public void setCallback(Callback callback)
    {
        this.callback = callback;
    }

    protected void call(int code)
    {
        if(callback != null)
            callback.call(code);
    }

    public void addChild(Actor actor)
    {
        addActor(actor);
    }

    // Every caller stretches, so the stand-in sizes the actor to the whole screen whatever the flags say.
    public void fillScreen(Actor actor, boolean stretch, boolean keepRatio)
    {
        actor.setBounds(0,0,getWidth(),getHeight());
    }

    public void centerActorXY(Actor actor)
    {
        actor.setPosition((getWidth()-actor.getWidth())/2,(getHeight()-actor.getHeight())/2);
    }

    @Override
    public void show()
    {
        Gdx.input.setInputProcessor(this);
    }

    @Override
    public void render(float delta)
    {
        ScreenUtils.clear(0,0,0,1);
        act(delta);
        draw();
    }

    @Override
    public void resize(int width, int height)
    {
        getViewport().update(width,height,true);
    }

    @Override
    public void pause()
    {
    }

    @Override
    public void resume()
    {
    }

    @Override
    public void hide()
    {
    }
}
