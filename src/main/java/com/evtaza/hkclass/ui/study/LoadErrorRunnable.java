package com.evtaza.hkclass.ui.study;

import android.app.ProgressDialog;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Runs on the UI thread after a PDF load error. It dismisses the progress dialog if one exists,
 * then shows a long toast saying the courseware failed to load.
 */
final class LoadErrorRunnable implements Runnable {
    final LoadErrorListener listener;

    @Override
    public final void run() {
        ProgressDialog progressDialog = this.listener.loader.task.activity.getProgressDialog();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        ToastUtils.showLong("课件加载失败！");
    }

    LoadErrorRunnable(LoadErrorListener loadErrorListener) {
        this.listener = loadErrorListener;
    }
}
