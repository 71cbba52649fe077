/*
 * Uploads the fragment's joined video to object storage: names the file, resets the progress
 * dialog to 0%, then starts an asynchronous put with progress and completion callbacks.
 */
package com.evtaza.hkclass.ui.pass;

import android.app.ProgressDialog;
import android.view.View;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.jalmetro.common.utils.OssUploader;

import java.util.Random;

final class UploadClickListener implements View.OnClickListener {

    final PassVideoRecordFragment fragment;

    UploadClickListener(PassVideoRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The key joins the current millis, a random value from 0 to 998 and "_join.mp4"; time
        // 1234 and seed 56 give 1234_56_join.mp4.
        int seed = new Random().nextInt(999);
        long time = System.currentTimeMillis();
        String uploadPath = time + "_" + seed + "_join.mp4";

        ProgressDialog progressDialog = fragment.getProgressDialog();
        // A dialog already showing is dismissed first, then shown again below, so each upload
        // starts from a fresh title and 0% message.
        if (progressDialog != null && progressDialog.isShowing() == true) {
            ProgressDialog dialog = fragment.getProgressDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        progressDialog = fragment.getProgressDialog();
        if (progressDialog != null) {
            progressDialog.show();
        }
        progressDialog = fragment.getProgressDialog();
        if (progressDialog != null) {
            progressDialog.setTitle("视频上传中");
        }
        progressDialog = fragment.getProgressDialog();
        if (progressDialog != null) {
            progressDialog.setMessage("视频上传：0%");
        }

        PutObjectRequest request = new PutObjectRequest("example-bucket", uploadPath,
                fragment.getJoinedVideoPath());
        request.setProgressCallback(new UploadProgressCallback<>(this));

        // The returned task is stored on the fragment; FragmentHolder receives the upload's
        // completion callbacks.
        this.fragment.setUploadTask(OssUploader.INSTANCE.getOss().asyncPutObject(request, new FragmentHolder(this)));
    }
}
