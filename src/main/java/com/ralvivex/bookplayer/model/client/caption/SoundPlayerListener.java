/*
 * Collects a prepared MediaPlayer for a CaptionAnimator without starting it, so that
 * CaptionPlayRunnable can start it together with the others. Errors still call executePlayback to
 * free the latch slot.
 */
package com.ralvivex.bookplayer.model.client.caption;

import android.media.MediaPlayer;

import com.jalmetro.common.log.AppLog;
import com.jalmetro.common.sound.SoundPlayer;

class SoundPlayerListener extends SoundPlayer.PlaybackListener
{
    final CaptionAnimator owner;

    SoundPlayerListener(CaptionAnimator captionAnimator)
    {
        owner = captionAnimator;
    }

    @Override
    public boolean ready(MediaPlayer player)
    {
        owner.sounds.add(owner.new SoundEntry(player));
        AppLog.logDebug("CaptionAnimator", "(OK) sound " + player);
        owner.executePlayback();
        return true;
    }

    @Override
    public void error()
    {
        AppLog.logDebug("CaptionAnimator", "(error) sound ");
        owner.executePlayback();
    }
}
