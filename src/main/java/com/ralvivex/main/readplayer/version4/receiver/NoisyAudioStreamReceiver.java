package com.ralvivex.main.readplayer.version4.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import com.ralvivex.main.readplayer.version4.audio.AudioPlayer;

/**
 * Headphones unplugged (ACTION_AUDIO_BECOMING_NOISY): the book-list player pauses instead of
 * going on through the loudspeaker.
 */
public class NoisyAudioStreamReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
            AudioPlayer.get().pausePlayer();
        }
    }
}
