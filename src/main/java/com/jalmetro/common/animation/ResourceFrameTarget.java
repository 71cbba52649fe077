/*
 * Glide target for one frame loaded from a drawable resource. It shares a SparseArray keyed by
 * frame index with the other targets of the same load. The target whose put makes the count equal
 * resourceIds.size() builds the AnimationDrawable in index order and passes it to onFramesReady.
 * This target has no try/catch, so an exception from processFrame or a missing duration propagates
 * out of the callback.
 */
package com.jalmetro.common.animation;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;

final class ResourceFrameTarget extends com.bumptech.glide.request.target.SimpleTarget<Drawable> {
    final FrameAnimationLoader.FrameLoadCallback callback;
    final int index;
    final SparseArray drawables;
    final ArrayList resourceIds;
    final boolean oneShot;
    final ArrayList durations;

    ResourceFrameTarget(FrameAnimationLoader.FrameLoadCallback callback, int index, SparseArray drawables, ArrayList resourceIds, boolean oneShot, ArrayList durations) {
        this.callback = callback;
        this.index = index;
        this.drawables = drawables;
        this.resourceIds = resourceIds;
        this.oneShot = oneShot;
        this.durations = durations;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        /**
         * 动画资源加载完成
         */
        Drawable drawable = callback != null ? callback.processFrame(resource, index) : resource;
        drawables.put(index, drawable);
        // For example, four ids arriving as 1, 3, 0, 2 build the animation once, when index 2
        // arrives.
        if (drawables.size() == resourceIds.size()) {
            AnimationDrawable animationDrawable = new AnimationDrawable();
            animationDrawable.setOneShot(oneShot);
            for (int i = 0; i < drawables.size(); i++) {
                animationDrawable.addFrame((Drawable) drawables.get(i), (Integer) durations.get(i));
            }
            if (callback != null) {
                callback.onFramesReady(animationDrawable);
            }
        }
    }
}
