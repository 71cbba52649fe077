/*
 * Starts a MediaPlayer as soon as it reports ready. It returns true only when a player was given,
 * and it ignores errors.
 */
package com.ralvivex.bookplayer.fragment;

import android.media.MediaPlayer;

import com.jalmetro.common.sound.SoundPlayer;

public final class StartOnReadyListener extends SoundPlayer.PlaybackListener
{
    StartOnReadyListener()
    {
    }

    @Override
    public boolean ready(MediaPlayer player)
    {
        if (player != null)
        {
            player.start();
            return true;
        }
        return false;
    }

    @Override
    public void error()
    {
    }
}
