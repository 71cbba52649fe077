/*
 * Progress listener for the video fragment: progress values are only logged, and on success the
 * preview starts only while the fragment is still added to its activity, so a detached fragment is
 * left alone.
 */
package com.evtaza.hkclass.ui.pass;

import android.util.Log;

import com.jalmetro.common.callback.ProgressListener;

public final class VideoUploadCallback implements ProgressListener {

    final PassVideoRecordFragment fragment;

    VideoUploadCallback(PassVideoRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgress(long progress) {
        Log.d("progress", String.valueOf(progress));
    }

    @Override
    public void onSuccess() {
        if (this.fragment.isAdded() == true) {
            this.fragment.startPreview();
        }
    }
}
