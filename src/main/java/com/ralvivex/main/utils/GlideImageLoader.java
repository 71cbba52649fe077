/*
 * Lets the Unicorn SDK load images through Glide. loadImage requests a bitmap into a
 * ListenerBitmapTarget, which hands the result to the SDK's listener. loadImageSync always returns
 * null. The loader keeps the application context, so its requests are not tied to one activity.
 */
package com.ralvivex.main.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

public class GlideImageLoader implements UnicornImageLoader{

    private Context appContext;

    @Override
    public void loadImage(String url, int width, int height, ImageLoaderListener imageLoaderListener) {
        // Fall back to the original image size when no valid size is requested
        if (width <= 0 || height <= 0) {
            // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL marker.
            width = Integer.MIN_VALUE;
            height = Integer.MIN_VALUE;
        }

        com.bumptech.glide.Glide.with(this.appContext).asBitmap().load(url).into(new ListenerBitmapTarget(this, width, height, imageLoaderListener));
    }

    @Override
    public Bitmap loadImageSync(String url, int width, int height) {
        return null;
    }

    public GlideImageLoader(Context context) {
        appContext = context.getApplicationContext();
    }
}
