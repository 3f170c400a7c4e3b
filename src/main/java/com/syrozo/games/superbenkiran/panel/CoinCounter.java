/*
 * Shows a coin icon beside a number label in one group, and setCount replaces the number with the
 * given value.
 */
package com.syrozo.games.superbenkiran.panel;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.syrozo.games.superbenkiran.SuperPlatformer;

public class CoinCounter extends Group
{
    private Label label;

    public CoinCounter()
    {
        Image coin = new Image(SuperPlatformer.atlas.findRegion("coin_icon"));
        addActor(coin);

        Label.LabelStyle style = new Label.LabelStyle();
        style.font = SuperPlatformer.font1;
        style.fontColor = new Color(0x4b4aa9ff);
        // The label starts as "555" so the group width below has room for three digits.
        label = new Label("555",style);

        // The width is the width of "555" plus 30, and the height follows the coin icon rather
        // than the label.
        setSize(label.getRight()+30,coin.getHeight());
        addActor(label);
        // The label sits 36 pixels right of the icon's left edge and 5 pixels lower.
        label.setX(36);
        label.setY(-5);
        label.setText("0");
    }

    public void setCount(int value)
    {
        label.setText(String.valueOf(value));
    }
}
