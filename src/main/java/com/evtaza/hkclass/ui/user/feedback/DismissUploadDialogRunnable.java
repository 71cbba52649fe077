package com.evtaza.hkclass.ui.user.feedback;

import android.app.ProgressDialog;

final class DismissUploadDialogRunnable implements Runnable {
    final UploadPhotosTask task;

    @Override
    public final void run() {
        // Dismisses the upload progress dialog only if the fragment still has one and it is
        // showing.
        ProgressDialog progressDialog = DismissUploadDialogRunnable.this.task.fragment.getUploadProgressDialog();
        if (progressDialog != null && progressDialog.isShowing()) {
            ProgressDialog progressDialog2 = DismissUploadDialogRunnable.this.task.fragment.getUploadProgressDialog();
            if (progressDialog2 != null) {
                progressDialog2.dismiss();
            }
        }
        // the photos are up: the feedback goes with their URLs
        task.fragment.submitFeedback();
    }

    DismissUploadDialogRunnable(UploadPhotosTask uploadPhotosTask) {
        this.task = uploadPhotosTask;
    }
}
