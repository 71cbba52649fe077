package com.ralvivex.main.mvp.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ralvivex.main.app.Route;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Receives the advert picture that SplashActivity downloads: it is cached in the given file (so
 * the next launch shows it at once), then, unless the splash has moved on meanwhile, the advert
 * screen opens on it and the splash finishes, as when the picture was cached already.
 */
class SplashAdvertImageTarget extends CustomTarget<Drawable> {
    final SplashActivity activity;
    final File file;
    final String jumpPage;
    final String title;

    SplashAdvertImageTarget(SplashActivity activity, File file, String jumpPage, String title) {
        this.activity = activity;
        this.file = file;
        this.jumpPage = jumpPage;
        this.title = title;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        Bitmap bitmap;
        if (resource instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) resource).getBitmap();
        } else {
            bitmap = Bitmap.createBitmap(Math.max(1, resource.getIntrinsicWidth()), Math.max(1, resource.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            resource.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            resource.draw(canvas);
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (activity.isFinishing() || activity.isDestroyed()) return;
        Route.ToAdvertisementActivity(activity, file.getPath(), jumpPage, title);
        activity.finish();
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
