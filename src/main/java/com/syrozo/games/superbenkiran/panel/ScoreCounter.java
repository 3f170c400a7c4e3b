/*
 * Shows "Score : " followed by a number in a single label, and setScore rewrites that text.
 */
package com.syrozo.games.superbenkiran.panel;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.syrozo.games.superbenkiran.SuperPlatformer;

public class ScoreCounter extends Group
{
    private Label label;

    public ScoreCounter()
    {
        Label.LabelStyle style = new Label.LabelStyle();
        style.font = SuperPlatformer.font1;
        style.fontColor = new Color(0x4b4aa9ff);
        label = new Label("",style);
        // A fixed 260-pixel width keeps the label from being sized by its empty starting text.
        label.setWidth(260);
        setScore(0);

        addActor(label);
        // The group takes its size from the label, so it is 260 wide.
        setSize(label.getWidth(),label.getHeight());
    }

    public void setScore(int value)
    {
        label.setText("Score : "+value);
    }

}
