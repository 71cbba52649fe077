/*
 * Receives byte progress for one photo's upload to object storage and hands it to the main thread,
 * where the fragment's progress dialog is updated.
 */
package com.evtaza.hkclass.ui.user.feedback;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.blankj.utilcode.util.ThreadUtils;

final class UploadProgressCallback implements OSSProgressCallback<PutObjectRequest> {
   final int index;
   final UploadPhotosTask task;

   @Override
   public final void onProgress(PutObjectRequest request, long transferred, long total) {
      // The update is posted to the UI thread because the dialog may only be touched there.
      ThreadUtils.runOnUiThread(new UploadProgressRunnable(this, transferred, total));
   }

   UploadProgressCallback(int index, UploadPhotosTask task) {
      this.index = index;
      this.task = task;
   }
}
