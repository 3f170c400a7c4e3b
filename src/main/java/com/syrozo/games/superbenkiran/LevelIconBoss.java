/*
 * Level icon drawn with the boss art instead of the regular background.
 */
package com.syrozo.games.superbenkiran;

public class LevelIconBoss extends LevelIcon
{
    public LevelIconBoss(int id)
    {
        super(id,"boss_icon");
    }
}
