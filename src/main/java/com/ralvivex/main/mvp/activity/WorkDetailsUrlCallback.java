/*
 * Upload callback for the work details screen: a returned URL is sent as a comment with the
 * activity's finishStatus and 2 as the third argument; on failure the message is shown as a toast.
 */
package com.ralvivex.main.mvp.activity;

import androidx.annotation.NonNull;

import com.ralvivex.main.upload.UploadCallback;

class WorkDetailsUrlCallback implements UploadCallback {
    final WorkDetailsActivity activity;

    WorkDetailsUrlCallback(WorkDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getUrl(@NonNull String p0) {
        activity.sendComment(activity.finishStatus, p0, 2);
    }

    @Override
    public void getUrlFail(String p0) {
        activity.showNegativeToast(p0);
    }
}
