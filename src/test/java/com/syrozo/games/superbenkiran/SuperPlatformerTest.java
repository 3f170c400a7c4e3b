/*
 * Drives the whole game in a headless application. setUp installs a GL that reports success
 * without drawing and a 960 by 600 graphics, seeds the preferences with progress 7 and scores 100
 * to 700, and builds the game with a tracker that appends to a string. Each test calls create()
 * and then steers the screens with simulated touches and key presses. The tests check locking,
 * highlighting and total score, screen changes, the exit, counter labels and the tracking order.
 */
package com.syrozo.games.superbenkiran;

import static org.junit.Assert.*;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.syrozo.games.superbenkiran.levels.Level7;
import com.syrozo.games.superbenkiran.screens.LevelMap;
import com.syrozo.games.superbenkiran.tracker.GameTracker;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SuperPlatformerTest
{
    /**
     * Counted down by the adapter's dispose, which runs when the headless loop ends, so the exit
     * test can wait for it.
     */
    private CountDownLatch exited = new CountDownLatch(1);
    private HeadlessApplication app;
    private Preferences prefs;
    private SuperPlatformer game;
    /**
     * Grows as "event N," and "screen N," in call order, ready to compare as one string.
     */
    private String tracked = "";

    @Before
    public void setUp()
    {
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        // Relative to the home folder, away from the game's own .prefs; the tests never flush to it.
        config.preferencesDirectory = ".superbenkiran-test";
        app = new HeadlessApplication(new ApplicationAdapter()
        {
            @Override
            public void dispose()
            {
                exited.countDown();
            }
        },config);
        // Headless has no GL: a GL that does nothing but report success lets textures, fonts and stages load.
        Gdx.gl = Gdx.gl20 = (GL20)Proxy.newProxyInstance(GL20.class.getClassLoader(),new Class[]{GL20.class},new InvocationHandler()
        {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args)
            {
                String name = method.getName();
                // Shader compile and link queries answer 1, so the shaders that batches build
                // count as compiled.
                if(name.matches("glGet(Shader|Program)iv") && ((Integer)args[1] == GL20.GL_COMPILE_STATUS || (Integer)args[1] == GL20.GL_LINK_STATUS))
                    ((IntBuffer)args[2]).put(0,1);
                // Creation calls get handle 1, so new shaders, textures and buffers look valid.
                if(name.startsWith("glCreate") || name.equals("glGenTexture") || name.equals("glGenBuffer"))
                    return 1;
                Class<?> type = method.getReturnType();
                // Every other int answers 0, booleans false and strings empty, for example an
                // empty shader log; void and object calls get null.
                if(type == int.class)
                    return 0;
                if(type == boolean.class)
                    return false;
                return type == String.class ? "" : null;
            }
        });
        // The same size as the desktop window, which the stage takes for its size and which the
        // click coordinates below depend on.
        Gdx.graphics = new MockGraphics()
        {
            @Override
            public int getWidth()
            {
                return 960;
            }

            @Override
            public int getHeight()
            {
                return 600;
            }
        };
        // Same name as in Data, so the game reads these values; without flush they still reach it
        // through this one preferences object.
        prefs = Gdx.app.getPreferences("SuperPlatformer");
        prefs.clear();
        prefs.putInteger("progress",7);
        // Scores 100, 200 up to 700 for levels 1 to 7 add up to 2800, the total that the first
        // test expects.
        for(int id = 1; id <= 7; id++)
            prefs.putInteger("score"+id,id*100);
        game = new SuperPlatformer(new GameTracker()
        {
            @Override
            public void trackEvent(int eventId)
            {
                tracked += "event "+eventId+",";
            }

            @Override
            public void trackScreen(int screenId)
            {
                tracked += "screen "+screenId+",";
            }
        });
    }

    @After
    public void tearDown()
    {
        // Ends the headless loop, which also runs dispose and releases the latch.
        app.exit();
    }

    private static LevelIcon icon(LevelMap map, int id)
    {
        // The paper comes first in the icon layer, then the icons in id order.
        return (LevelIcon)((Group)map.getActors().get(1)).getChildren().get(id);
    }

    private static void click(LevelMap map, int id)
    {
        // (40,40) lies inside the icon in its own coordinates; it is turned into screen
        // coordinates because touchDown and touchUp take screen positions.
        Vector2 pos = map.stageToScreenCoordinates(icon(map,id).localToStageCoordinates(new Vector2(40,40)));
        // A press then a release at the same point.
        map.touchDown((int)pos.x,(int)pos.y,0,0);
        map.touchUp((int)pos.x,(int)pos.y,0,0);
    }

    private static boolean hilited(LevelIcon icon)
    {
        // The first child is the background image, the one that setHilite tints.
        return icon.getChildren().first().getColor().equals(Color.YELLOW);
    }

    @Test
    public void mapUnlocksUpToProgressHighlightsTheNextAndSumsClearedScores()
    {
        game.create();
        LevelMap map = (LevelMap)game.getScreen();
        for(int id = 1; id <= 40; id++)
        {
            // With progress 7, icons 1 to 8 are open, including the next level to play, and 9 to
            // 40 are locked.
            assertEquals("icon "+id,id > 8,icon(map,id).isLocked());
            // Only icon 8, the next level to play, is highlighted.
            assertEquals("icon "+id,id == 8,hilited(icon(map,id)));
        }
        assertTrue(icon(map,40) instanceof LevelIconBoss);
        // Actor 2 of the map is the total label: 100 through 700 gives 2800.
        assertEquals("Total Score : 2800",((Label)map.getActors().get(2)).getText().toString());

        prefs.putInteger("progress",39);
        // A new map is built because the map reads the progress when it is constructed; at 39 the
        // boss icon 40 becomes the next level.
        LevelIcon boss = icon(new LevelMap(),40);
        assertFalse(boss.isLocked());
        assertTrue(hilited(boss));

        prefs.putInteger("progress",40);
        prefs.putInteger("score40",1000);
        // At progress 40 the boss score is counted too: 2800 + 1000 = 3800.
        assertEquals("Total Score : 3800",((Label)new LevelMap().getActors().get(2)).getText().toString());
    }

    @Test
    public void unlockedIconStartsItsLevelAndLockedIconDoesNothing()
    {
        game.create();
        LevelMap map = (LevelMap)game.getScreen();
        click(map,9);
        // Icon 9 is locked at progress 7, so the click leaves the map on screen.
        assertSame(map,game.getScreen());

        click(map,7);
        Level level = (Level)game.getScreen();
        assertTrue(level instanceof Level7);
        // Shows that the level's own map file was loaded: its first layer is 14 tiles wide.
        assertEquals(14,((TiledMapTileLayer)level.map.getLayers().get(0)).getWidth());
        // One frame draws the map actor, covering the batch end and begin around the map renderer.
        game.render();
    }

    @Test
    public void escapeInLevelReturnsToNewMapAndEscapeOnMapLeaves() throws InterruptedException
    {
        game.create();
        LevelMap map = (LevelMap)game.getScreen();
        click(map,6);
        ((Level)game.getScreen()).keyDown(Input.Keys.ESCAPE);
        // Back in the level builds a new map rather than going back to the old one.
        LevelMap newMap = (LevelMap)game.getScreen();
        assertNotSame(map,newMap);

        newMap.keyDown(Input.Keys.ESCAPE);
        // The exit finishes on the application's loop thread, so the test waits up to 5 s instead
        // of checking at once.
        assertTrue(exited.await(5,TimeUnit.SECONDS));
    }

    @Test
    public void countersOfAStartedLevelShowTheirValues()
    {
        game.create();
        click((LevelMap)game.getScreen(),7);
        Level level = (Level)game.getScreen();
        level.coinCounter.setCount(12);
        level.bulletCounter.setCount(34);
        level.scoreCounter.setScore(560);
        // Each counter keeps its number in the label at child 1, after another child at 0.
        assertEquals("12",((Label)level.coinCounter.getChildren().get(1)).getText().toString());
        assertEquals("34",((Label)level.bulletCounter.getChildren().get(1)).getText().toString());
        // The score counter's label is its first child and carries a "Score : " prefix.
        assertEquals("Score : 560",((Label)level.scoreCounter.getChildren().get(0)).getText().toString());
    }

    @Test
    public void choosingALevelReportsTheEventThenTheScreen()
    {
        game.create();
        click((LevelMap)game.getScreen(),7);
        // create() reports screen 0; the click reports the selection code 1 before showLevel
        // reports screen 7.
        assertEquals("screen 0,event 1,screen 7,",tracked);
    }
}
