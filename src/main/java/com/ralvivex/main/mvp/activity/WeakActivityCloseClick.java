/*
 * Close click that holds the reading activity only through a weak reference, so the listener does
 * not keep it alive. If the activity has been collected, the click does nothing.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import java.lang.ref.WeakReference;

final class WeakActivityCloseClick implements View.OnClickListener {
    final WeakReference activityRef;

    WeakActivityCloseClick(WeakReference activityRef) {
        this.activityRef = activityRef;
    }

    @Override
    public final void onClick(View it) {
        ReadAnimatorBookActivity activity = (ReadAnimatorBookActivity)activityRef.get();
        if (activity != null) {
            activity.finish();
        }
    }
}
