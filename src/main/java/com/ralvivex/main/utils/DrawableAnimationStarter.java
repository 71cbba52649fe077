/*
 * Posted by playRewardAnimation to start the icon's frame animation 830 ms in. The image's
 * drawable must be an AnimationDrawable, or the cast throws ClassCastException.
 */
package com.ralvivex.main.utils;

import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

final class DrawableAnimationStarter implements Runnable {
    final ImageView imageView;
    DrawableAnimationStarter(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void run() {
        ((AnimationDrawable) this.imageView.getDrawable()).start();
    }
}
