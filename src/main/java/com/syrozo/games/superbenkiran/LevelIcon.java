/*
 * Level-selection button: a background image with a centered lock picture and a centered id label,
 * only one of which is visible at a time. The locked state is nothing more than the lock image's
 * visibility; lock() and unlock() swap the two, and every new icon starts unlocked. The background
 * region is a constructor argument, so a subclass can change the art.
 */
package com.syrozo.games.superbenkiran;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class LevelIcon extends Group
{
    private int id;
    private Image bg;
    private Image lockImage;
    private Label label;

    public LevelIcon(int id)
    {
        this(id,"level_icon");
    }

    protected LevelIcon(int id, String region)
    {
        this.id = id;
        bg = new Image(SuperPlatformer.atlas.findRegion(region));
        // The icon takes the background's size, and the centering of the lock and label below
        // relies on it.
        setSize(bg.getWidth(),bg.getHeight());
        addActor(bg);

        lockImage = new Image(SuperPlatformer.atlas.findRegion("lock"));
        lockImage.setPosition((getWidth()-lockImage.getWidth())/2,(getHeight()-lockImage.getHeight())/2);
        addActor(lockImage);

        Label.LabelStyle style = new Label.LabelStyle();
        style.font = SuperPlatformer.font1;
        label = new Label(String.valueOf(id),style);
        label.setPosition((getWidth()-label.getWidth())/2,(getHeight()-label.getHeight())/2);
        addActor(label);

        // Only the icon itself takes clicks, so it is always the event's target.
        bg.setTouchable(Touchable.disabled);
        lockImage.setTouchable(Touchable.disabled);
        label.setTouchable(Touchable.disabled);
        // Callers lock the icon afterwards if needed.
        unlock();
    }

    public void lock()
    {
        lockImage.setVisible(true);
        label.setVisible(false);
    }

    public void unlock()
    {
        lockImage.setVisible(false);
        label.setVisible(true);
    }

    public void setHilite()
    {
        // Tints only the background, the first child, which is where the tests look for it.
        bg.setColor(Color.YELLOW);
    }

    public boolean isLocked()
    {
        // Hiding the lock image anywhere else would therefore also count as unlocking.
        return lockImage.isVisible();
    }

    public int getId()
    {
        return id;
    }
}
