/*
 * A Glide target that takes a decoded bitmap and puts a uniformly scaled copy into the ImageView.
 * Comparing aspect ratios picks the width ratio when the bitmap is relatively wider and the height
 * ratio when it is taller, so the constraining side matches the view. Bitmaps with a zero side are
 * ignored. ImageLoadUtils.loadImageWithTransform uses it after cropping and rounding.
 */
package com.ralvivex.main.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

final class FitImageViewTarget extends com.bumptech.glide.request.target.SimpleTarget<Bitmap> {
    final ImageView imageView;

    FitImageViewTarget(ImageView imageView1) {
        this.imageView = imageView1;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
        // Bitmap.createBitmap rejects a zero width or height, so empty results are skipped.
        if (resource.getWidth() > 0 && resource.getHeight() > 0) {
            float scale = 1.0F;
            Matrix matrix = new Matrix();
            // Compares aspect ratios by cross-multiplying. For a 400x200 bitmap in a 100x100 view:
            // 40000 > 20000, scale = 100/400 = 0.25, giving a 100x50 bitmap. Equal ratios keep
            // scale 1.
            if (resource.getWidth() * this.imageView.getHeight() > resource.getHeight() * this.imageView.getWidth()) {
                scale = (float) this.imageView.getWidth() / (float) resource.getWidth();
            } else if (resource.getWidth() * this.imageView.getHeight() < resource.getHeight() * this.imageView.getWidth()) {
                // The taller case: a 200x400 bitmap in a 100x100 view gives 20000 < 40000, so
                // scale = 100/400 = 0.25 and the bitmap becomes 50x100.
                scale = (float) this.imageView.getHeight() / (float) resource.getHeight();
            }

            matrix.setScale(scale, scale);
            // The final true turns on filtering, which smooths the resampled pixels.
            this.imageView.setImageBitmap(Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight(), matrix, true));
        }

    }
}
