/*
 * Receives upload progress from the OSS client and hands done and total bytes to an
 * UploadProgressTask run on the UI thread, since the dialog must be updated there.
 */
package com.evtaza.hkclass.ui.pass;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.blankj.utilcode.util.ThreadUtils;

final class UploadProgressCallback<T> implements OSSProgressCallback<PutObjectRequest> {

    final UploadClickListener owner;

    UploadProgressCallback(UploadClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onProgress(PutObjectRequest request, long done, long total) {
        ThreadUtils.runOnUiThread(new UploadProgressTask(this, done, total));
    }
}
