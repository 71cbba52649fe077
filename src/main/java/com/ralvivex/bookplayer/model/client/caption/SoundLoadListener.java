/*
 * Collects a sound-pool load result for a CaptionAnimator. On success it stores the sound id and
 * play parameters as a SoundEntry. In both cases it calls executePlayback once, so the latch slot
 * is freed.
 */
package com.ralvivex.bookplayer.model.client.caption;

import android.media.SoundPool;

import com.jalmetro.common.log.AppLog;
import com.jalmetro.common.sound.AnSound;
import com.jalmetro.common.sound.SoundPoolPlayer;

class SoundLoadListener implements SoundPoolPlayer.SoundReadyListener
{
    final CaptionAnimator owner;

    SoundLoadListener(CaptionAnimator captionAnimator)
    {
        owner = captionAnimator;
    }

    @Override
    public void ready(SoundPool soundPool, AnSound anSound, int loadResult)
    {
        // Any nonzero result counts as a failure, and the sound is left out of playback.
        if (loadResult == 0)
        {
            owner.sounds.add(owner.new SoundEntry(soundPool, anSound.getSoundId(), anSound.getLeftVolume(), anSound.getRightVolume(), anSound.getPriority(), anSound.getLoop(), anSound.getRate()));
            AppLog.logDebug("CaptionAnimator", "(OK) sound " + anSound);
            owner.executePlayback();
        }
        else
        {
            AppLog.logDebug("CaptionAnimator", "(error) sound " + anSound);
            owner.executePlayback();
        }
    }
}
