/*
 * Ties one voice message's playback to its speaker icon: when the player is ready it starts both
 * the audio and the icon's frame animation, and on completion or error it posts a task onto the
 * icon's view. The icon comes from the owning SoundClickListener's weak reference, so each
 * callback does nothing once that view has been collected.
 */
package com.ralvivex.main.chat;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.widget.ImageView;

import com.jalmetro.common.log.AppLog;
import com.jalmetro.common.sound.SoundPlayer;

class AnimationSoundCallback extends SoundPlayer.PlaybackListener {

    final SoundClickListener owner;

    AnimationSoundCallback(SoundClickListener soundClickListener) {
        this.owner = soundClickListener;
    }

    @Override
    public void completion() {
        ImageView imageView = (ImageView) owner.imageRef.get();
        AppLog.logDebug("show", owner.path + "chatAdatper = completion() imageView = " + imageView);
        if (imageView != null) {
            // Posting runs StopAnimationTask on the view's message queue, where it checks the view
            // again before touching it.
            imageView.post(new StopAnimationTask(this));
        }
    }

    @Override
    public void error() {
        ImageView imageView = (ImageView) owner.imageRef.get();
        if (imageView != null) {
            imageView.post(new PlayErrorTask(this));
        }
    }

    @Override
    public boolean ready(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        ImageView imageView = (ImageView) owner.imageRef.get();
        // the view may already have been released
        if (imageView != null) {
            // The icon's drawable must be an AnimationDrawable here, or the cast throws.
            AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
            animationDrawable.start();
        }
        return true;
    }
}
