/*
 * Runs on the speaker icon's view after playback completes and resets its frame animation to the
 * first frame. It acts only while the view still exists and its viewEvent tag equals the clicked
 * message's path. An icon whose tag now holds another path is left untouched.
 */
package com.ralvivex.main.chat;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.ralvivex.main.R;

class StopAnimationTask implements Runnable {

    final AnimationSoundCallback owner;

    StopAnimationTask(AnimationSoundCallback owner) {

        super();

        this.owner = owner;
    }

    @Override
    public void run() {
        ImageView imageView = (ImageView) owner.owner.imageRef.get();
        if (imageView != null) {
            String flag = (String) imageView.getTag(R.id.viewEvent);
            if (!TextUtils.isEmpty(flag) && owner.owner.path.equals(flag)) {
                Drawable drawable = imageView.getDrawable();
                if (drawable instanceof AnimationDrawable) {
                    AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
                    animationDrawable.stop();
                    animationDrawable.selectDrawable(0);
                }
            }
        }
    }
}
