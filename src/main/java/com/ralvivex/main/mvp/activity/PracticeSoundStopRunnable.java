/*
 * Stops a sound icon's frame animation and restores the static practice icon once one item's
 * playback ends, unless another item has started since.
 */
package com.ralvivex.main.mvp.activity;

import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import com.ralvivex.main.R;

final class PracticeSoundStopRunnable implements Runnable {
    final PracticeVoicePlayClickListener owner;
    final int position;
    final AnimationDrawable animation;

    @Override
    public final void run() {
        // Only reset the sound icon if this item is still the one being played
        if (this.position == this.owner.activity.getLastIndex()) {
            // The position is fixed when this runnable is created. For example, with position 2
            // captured and lastIndex now 4, a stale run resets nothing.
            this.animation.stop();
            ((ImageView) this.owner.activity.findViewById(R.id.stackSound147))
                    .setImageResource(com.ralvivex.main.R.drawable.practice_strack_sound);
        }
    }

    PracticeSoundStopRunnable(PracticeVoicePlayClickListener practiceVoicePlayClickListener, int i, AnimationDrawable animationDrawable) {
        this.owner = practiceVoicePlayClickListener;
        this.position = i;
        this.animation = animationDrawable;
    }
}
