package com.evtaza.hkclass.ui.pass;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.ThreadUtils;

/**
 * Receives the outcome of the joined-video upload. A success submits the video result on the main
 * thread; a failure stops the preview and dismisses the progress dialog there.
 */
final class FragmentHolder implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    final UploadClickListener owner;
    final UploadClickListener listener;

    FragmentHolder(UploadClickListener owner) {
        this.owner = owner;
        this.listener = owner;
    }

    @Override
    public final void onSuccess(PutObjectRequest request, PutObjectResult result) {
        ThreadUtils.runOnUiThread(new SubmitResultTask(this, request));
    }

    @Override
    public final void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        ThreadUtils.runOnUiThread(new PlayerStopTask(this));
    }
}
