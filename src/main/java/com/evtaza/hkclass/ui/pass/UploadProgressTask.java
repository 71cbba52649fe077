/*
 * Shows upload progress as a whole percentage in the video fragment's dialog; done 512 of total
 * 2048 gives 0.25 × 100 = 25%.
 */
package com.evtaza.hkclass.ui.pass;

import android.app.ProgressDialog;

final class UploadProgressTask implements Runnable {
    final long done;
    final long total;
    final UploadProgressCallback owner;

    UploadProgressTask(UploadProgressCallback owner, long done, long total) {
        this.owner = owner;
        this.done = done;
        this.total = total;
    }

    @Override
    public final void run() {
        ProgressDialog dialog;
        dialog = owner.owner.fragment.getProgressDialog();
        if (dialog != null) {
            // Float division keeps fractions; a 0/0 pair gives NaN, which the int cast turns into
            // 0.
            int progress = (int) (((done / (float) total)) * 100);
            dialog.setMessage("视频上传：" + progress + "%");
        }
    }
}
