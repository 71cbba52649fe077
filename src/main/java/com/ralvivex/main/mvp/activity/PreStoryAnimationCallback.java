/*
 * Frame animation callback for the pre-story screen. The loader passes each frame through
 * processFrame and then hands the assembled AnimationDrawable to onFramesReady, which puts it into
 * the load124 ImageView and starts it.
 */
package com.ralvivex.main.mvp.activity;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.ralvivex.main.R;
import com.jalmetro.common.animation.FrameAnimationLoader;

public final class PreStoryAnimationCallback implements FrameAnimationLoader.FrameLoadCallback {
   final PreStoryActivity activity;
   PreStoryAnimationCallback(PreStoryActivity activity) {
      this.activity = activity;
   }
   @Override
   public Drawable processFrame(Drawable drawable, int index) {
      // A null frame becomes an empty ColorDrawable, so the animation keeps its frame count and
      // order instead of getting a null entry.
      return drawable == null ? new ColorDrawable() : drawable;
   }
   @Override
   public void onFramesReady(AnimationDrawable animation) {
      ((ImageView) activity.findViewById(R.id.load124)).setImageDrawable(animation);
      // The drawable is set on the view even when it is null, which clears the image, but start is
      // only called on a real animation.
      if (animation != null) {
         animation.start();
      }
   }
}
