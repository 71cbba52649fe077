/*
 * A Glide target that shows a loaded drawable in its ImageView and also saves it under the
 * R.id.viewPic tag, so PageDirector.resetView() can restore this original image later.
 */
package com.ralvivex.bookplayer.control;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ralvivex.bookplayer.R;

final class ResourceImageTarget extends SimpleTarget<Drawable> {

    final ImageView imageView;

    ResourceImageTarget(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        imageView.setTag(R.id.viewPic, resource);
        imageView.setImageDrawable(resource);
    }
}
