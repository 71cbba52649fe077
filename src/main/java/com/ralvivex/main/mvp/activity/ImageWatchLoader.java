/*
 * Loads an image URI for the image watcher through Glide. The result goes to the watcher's load
 * callback through an ImageWatchTarget that wraps it.
 */
package com.ralvivex.main.mvp.activity;

import android.content.Context;
import android.net.Uri;

import com.ralvivex.main.view.imageWatch.ImageWatcher;
import com.jalmetro.common.app.GlideApp;

public class ImageWatchLoader implements ImageWatcher.Loader {
    @Override
    public void load(Context context, Uri uri, ImageWatcher.LoadCallback loadCallback) {
        GlideApp.with(context).load(uri).into(new ImageWatchTarget(this, loadCallback));
    }
}
