/*
 * Posted 500 ms into playRewardAnimation. It loads the rotate_guang animation and sets a
 * LinearInterpolator, which replaces any interpolator the resource declares, so the spin runs at a
 * constant rate. It then makes the glow image visible and starts the animation on it, so the glow
 * only appears once the spinner's pop-in is over.
 */
package com.ralvivex.main.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.ralvivex.main.R;

final class RotateAnimationStarter implements Runnable {
    final Context context;
    final ImageView imageView;
    RotateAnimationStarter(Context context, ImageView imageView) {
        this.context = context;
        this.imageView = imageView;
    }

    @Override
    public void run() {
        Animation animation = AnimationUtils.loadAnimation(this.context, R.anim.rotate_guang);
        animation.setInterpolator(new LinearInterpolator());
        if (animation != null) {
            this.imageView.setVisibility(View.VISIBLE);
            this.imageView.startAnimation(animation);
        }
    }
}
