/*
 * UI-thread update for one page event. It dismisses the progress dialog once the page equals the
 * PDFView's page count, and always rewrites the dialog message to show that page number.
 */
package com.evtaza.hkclass.ui.study;

import android.app.ProgressDialog;

import com.github.barteksc.pdfviewer.PDFView;

final class PageProgressRunnable implements Runnable {
    final PageProgressListener listener;
    /**
     * The int passed to PageProgressListener.a, compared with getPageCount() and shown in the
     * message.
     */
    final int page;

    @Override
    public final void run() {
        int page = this.page;
        PDFView pdfView = this.listener.loader.task.activity.getPdfView();
        // The last page has been reached: hide the progress dialog
        if (pdfView != null && page == pdfView.getPageCount()) {
            ProgressDialog progressDialog = this.listener.loader.task.activity.getProgressDialog();
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
        // This runs even after the last-page dismissal. With 10 pages, page 10 dismisses the
        // dialog and still sets its text; page 4 only updates the text.
        ProgressDialog progressDialog2 = this.listener.loader.task.activity.getProgressDialog();
        if (progressDialog2 != null) {
            progressDialog2.setMessage("正在加载第" + this.page + " 页");
        }
    }

    PageProgressRunnable(PageProgressListener pageProgressListener, int page) {
        this.listener = pageProgressListener;
        this.page = page;
    }
}
