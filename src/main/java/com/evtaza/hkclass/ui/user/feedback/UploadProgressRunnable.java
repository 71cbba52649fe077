/*
 * Updates the upload dialog's text with the photo number and percent done, and does nothing when
 * the fragment has no dialog.
 */
package com.evtaza.hkclass.ui.user.feedback;

import android.app.ProgressDialog;

final class UploadProgressRunnable implements Runnable {
   final UploadProgressCallback callback;
   final long transferred;
   final long total;

   @Override
   public final void run() {
      ProgressDialog dialog = callback.task.fragment.getUploadProgressDialog();
      if (dialog != null) {
         StringBuilder sb=new StringBuilder();
         // The index is zero-based, so index 0 is shown as photo 1.
         sb.append("正上传第");sb.append(callback.index+1);sb.append("张图片\n");
         // The division is done in float and then truncated, so 512 of 2048 bytes gives 25.
         sb.append("上传进度");sb.append((int)((float)transferred / total * 100));
         sb.append(" %");
         dialog.setMessage(sb.toString());
      }

   }

   UploadProgressRunnable(UploadProgressCallback callback, long transferred, long total) {
      this.callback = callback;
      this.transferred = transferred;
      this.total = total;
   }
}
