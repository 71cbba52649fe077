package com.ralvivex.main.chat;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** A voice message could not be played: its animation stops at the first frame and the user is told. */
class PlayErrorTask implements Runnable {
    final AnimationSoundCallback owner;

    PlayErrorTask(AnimationSoundCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ImageView imageView = (ImageView) owner.owner.imageRef.get();
        if (imageView != null) {
            Drawable drawable = imageView.getDrawable();
            if (drawable instanceof AnimationDrawable) {
                ((AnimationDrawable) drawable).stop();
                ((AnimationDrawable) drawable).selectDrawable(0);
            }
        }
        ErrorReporter.report("语音播放失败");
    }
}
