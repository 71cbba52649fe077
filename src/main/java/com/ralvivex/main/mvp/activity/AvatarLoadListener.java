/*
 * Glide listener that hands a loaded drawable to ShareCardTask on the UI thread of the host's
 * activity. Both callbacks return true, so Glide itself sets nothing on the target, and a failed
 * load ends quietly.
 */
package com.ralvivex.main.mvp.activity;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class AvatarLoadListener implements RequestListener<Drawable> {
    final PracticeBackgroundCallback host;

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        host.getActivity().runOnUiThread(new ShareCardTask(this, resource));
        return true;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return true;
    }

    AvatarLoadListener(PracticeBackgroundCallback host) {
        this.host = host;
    }
}
