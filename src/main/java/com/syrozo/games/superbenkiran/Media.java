/*
 * Plays sounds by name, loading sounds/<name>.wav on first use and caching the Sound so that later
 * calls replay it without loading it again.
 */
package com.syrozo.games.superbenkiran;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.ObjectMap;

public class Media
{
    private ObjectMap<String, Sound> sounds = new ObjectMap<String, Sound>();

    public void playSound(String name)
    {
        Sound sound = sounds.get(name);
        if(sound == null)
        {
            sound = Gdx.audio.newSound(Gdx.files.internal("sounds/"+name+".wav"));
            sounds.put(name,sound);
        }
        sound.play();
    }
}
