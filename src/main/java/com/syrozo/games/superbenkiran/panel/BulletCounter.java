/*
 * Shows a bullet icon beside a number label in one group, and setCount replaces the number with
 * the given value.
 */
package com.syrozo.games.superbenkiran.panel;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.syrozo.games.superbenkiran.SuperPlatformer;

public class BulletCounter extends Group
{
    private Label label;

    public BulletCounter()
    {
        Image bullet = new Image(SuperPlatformer.atlas.findRegion("bullet_icon"));
        addActor(bullet);

        Label.LabelStyle style = new Label.LabelStyle();
        style.font = SuperPlatformer.font1;
        style.fontColor = new Color(0x4b4aa9ff);
        // The label starts with the text "555" so the group's width below has room for a
        // three-digit count.
        label = new Label("555",style);

        // With the label still at x 0, getRight equals its width, so the width is the width of
        // "555" plus 30 pixels for the icon.
        setSize(label.getRight()+30,30);

        // Both children are centred vertically in the fixed 30-pixel height.
        bullet.setY((getHeight()-bullet.getHeight())/2);
        label.setY((getHeight()-label.getHeight())/2);

        addActor(label);
        // Moving the label to x 30 puts it just past the icon area counted in the width above.
        label.setX(30);

        label.setText("0");

    }

    public void setCount(int value)
    {
        label.setText(String.valueOf(value));
    }


}
