/*
 * Builds the level-select screen: a stretched background, a centred paper layer holding 39 grid
 * icons plus a boss icon as number 40, and a total score label. Each icon's state comes from the
 * saved level progress: levels up to it are unlocked and their saved scores summed, the next one
 * is unlocked and highlighted, and the rest are locked. Clicking an unlocked icon stores its id in
 * selectedLevelId and signals ON_ICON_SELECTED, while Escape or Back signals ON_BACK.
 */
package com.syrozo.games.superbenkiran.screens;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.boontaran.games.StageGame;
import com.syrozo.games.superbenkiran.LevelIcon;
import com.syrozo.games.superbenkiran.LevelIconBoss;
import com.syrozo.games.superbenkiran.SuperPlatformer;

public class LevelMap extends StageGame
{
    /**
     * Codes passed to call so the owner of this screen can tell a level pick from a request to go
     * back.
     */
    public static final int ON_ICON_SELECTED = 1;
    public static final int ON_BACK = 2;

    /**
     * Written just before ON_ICON_SELECTED is signalled, so the handler of that signal can read
     * which level was picked.
     */
    public int selectedLevelId;

    public LevelMap()
    {
        // The nine-patch keeps 2-pixel edges fixed while the middle stretches to the screen.
        NinePatch nine = new NinePatch(SuperPlatformer.atlas.findRegion("map_bg"),2,2,2,2);
        Image bg = new Image(nine);
        fillScreen(bg,true,false);
        addChild(bg);


        Group layer =  new Group();
        Image paper = new Image(SuperPlatformer.atlas.findRegion("map_paper"));
        layer.setSize(paper.getWidth(), paper.getHeight());
        layer.addActor(paper);
        addChild(layer);
        centerActorXY(layer);


        // Five rows 100 pixels apart with eight slots at x 50 to 750, except the last row, which
        // stops at 650 and leaves (750, 20) for the boss icon.
        Vector2[] iconsPosition = new Vector2[]{
                new Vector2(50,420),
                new Vector2(150,420),
                new Vector2(250,420),
                new Vector2(350,420),
                new Vector2(450,420),
                new Vector2(550,420),
                new Vector2(650,420),
                new Vector2(750,420),

                new Vector2(50,320),
                new Vector2(150,320),
                new Vector2(250,320),
                new Vector2(350,320),
                new Vector2(450,320),
                new Vector2(550,320),
                new Vector2(650,320),
                new Vector2(750,320),

                new Vector2(50,220),
                new Vector2(150,220),
                new Vector2(250,220),
                new Vector2(350,220),
                new Vector2(450,220),
                new Vector2(550,220),
                new Vector2(650,220),
                new Vector2(750,220),

                new Vector2(50,120),
                new Vector2(150,120),
                new Vector2(250,120),
                new Vector2(350,120),
                new Vector2(450,120),
                new Vector2(550,120),
                new Vector2(650,120),
                new Vector2(750,120),

                new Vector2(50,20),
                new Vector2(150,20),
                new Vector2(250,20),
                new Vector2(350,20),
                new Vector2(450,20),
                new Vector2(550,20),
                new Vector2(650,20)


        };

        // Ids start at 1 and follow the array order, so the top-left icon is level 1.
        int id = 1;
        int curLevelProgress = SuperPlatformer.data.getLevelProgress();
        int totalScore = 0;

        for(Vector2 pos : iconsPosition)
        {
            LevelIcon icon = new LevelIcon(id);
            icon.setPosition(pos.x,pos.y);
            layer.addActor(icon);


            // cleared levels count towards the total, the next one is highlighted, the rest stay locked
            if(id >curLevelProgress+1)
                icon.lock();
            else if(id <= curLevelProgress)
                {
                    icon.unlock();
                    totalScore += SuperPlatformer.data.getScore(id);
                }
            else
            {
                icon.unlock();
                icon.setHilite();
            }

            icon.addListener(iconListener);
            id++;
        }

        // After the loop id is 40, one past the last grid icon, so the boss takes the next level
        // number.
        LevelIconBoss boss = new LevelIconBoss(id);
        boss.setPosition(750,20);
        layer.addActor(boss);

        // The boss uses the same three-way rule as the grid icons, so it is highlighted only when
        // progress is exactly 39.
        if(id >curLevelProgress+1)
            boss.lock();
        else if(id <= curLevelProgress)
        {
            boss.unlock();
            totalScore += SuperPlatformer.data.getScore(id);
        }
        else
        {
            boss.unlock();
            boss.setHilite();
        }

        boss.addListener(iconListener);

        Label.LabelStyle style = new Label.LabelStyle();
        style.font = SuperPlatformer.font1;
        style.fontColor = new Color(0xcdccffff);

        // The total includes only cleared levels; the highlighted and locked ones add nothing.
        Label label = new Label("Total Score : "+totalScore, style);
        addChild(label);
        label.setPosition(8,4);
    }

    @Override
    public boolean keyDown(int keycode)
    {
        // The key is consumed here; any other key goes to the base class.
        if(keycode == Input.Keys.ESCAPE || keycode == Input.Keys.BACK)
        {
            call(LevelMap.ON_BACK);
            SuperPlatformer.media.playSound("click");
            return true;
        }


        return super.keyDown(keycode);
    }

    /**
     * This field initialiser runs before the constructor body, so the listener is already set when
     * the constructor adds it to the icons.
     */
    private ClickListener iconListener = new ClickListener()
    {
        @Override
        public void clicked(InputEvent event, float x, float y)
        {
            // The event target is cast to LevelIcon, so this listener is meant only for the icons
            // it is added to above.
            LevelIcon icon = (LevelIcon)event.getTarget();
            // Clicks on locked icons are ignored, with no sound and no signal.
            if(!icon.isLocked())
            {
                // The id is stored before call so the receiver sees the level that was just
                // picked.
                selectedLevelId = icon.getId();
                call(ON_ICON_SELECTED);
                SuperPlatformer.media.playSound("click");
            }
        }
    };
}
