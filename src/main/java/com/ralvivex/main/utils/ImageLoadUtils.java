package com.ralvivex.main.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Priority;

public class ImageLoadUtils {
    public static void loadImage(Context context, String url, ImageView imageView) {
        com.bumptech.glide.request.h options = new com.bumptech.glide.request.h().a(Priority.HIGH)
                .a(com.bumptech.glide.load.engine.q.a).d();
        com.bumptech.glide.e_2.b(context)
                .a(url)
                .a(options)
                .a(com.bumptech.glide.load.c.b.c_2.c())
                .a(imageView);
    }

    public static void loadImageWithTransform(final Context context, final String url, final ImageView imageView, int radius) {
        // A null or empty url returns early and leaves the view untouched; loadImage above has no
        // such check.
        if (url == null || TextUtils.isEmpty(url)) {
            return;
        }

        com.bumptech.glide.request.h options = new com.bumptech.glide.request.h()
                .a(Priority.HIGH)
                .d()
                .a(com.bumptech.glide.load.engine.q.a)
                .a(new com.bumptech.glide.load.j[] {
                        new com.bumptech.glide.load.resource.bitmap.h(),
                        new com.bumptech.glide.load.resource.bitmap.v(radius)
                });

        // The result goes to FitImageViewTarget, which rescales it against the view's current
        // size.
        com.bumptech.glide.e_2.b(context)
                .a()
                .a(url)
                .a(options)
                .a(new FitImageViewTarget(imageView));
    }
}
