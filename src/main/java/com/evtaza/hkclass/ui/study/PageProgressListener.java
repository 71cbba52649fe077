/*
 * Implements c_2; each call to a(int) posts a PageProgressRunnable carrying that int to the
 * activity's UI thread.
 */
package com.evtaza.hkclass.ui.study;

final class PageProgressListener implements com.github.barteksc.pdfviewer.a.c_2 {
    final PdfViewSetupRunnable loader;

    @Override
    public final void a(int page) {
        this.loader.task.activity.runOnUiThread(new PageProgressRunnable(this, page));
    }

    PageProgressListener(PdfViewSetupRunnable pdfViewSetupRunnable) {
        this.loader = pdfViewSetupRunnable;
    }
}
