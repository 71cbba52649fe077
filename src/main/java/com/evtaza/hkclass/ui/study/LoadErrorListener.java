/*
 * On a PDF load error, posts LoadErrorRunnable to the activity's UI thread. The Throwable itself
 * is not used.
 */
package com.evtaza.hkclass.ui.study;

final class LoadErrorListener implements com.github.barteksc.pdfviewer.listener.OnErrorListener {
    final PdfViewSetupRunnable loader;

    @Override
    public final void onError(Throwable error) {
        this.loader.task.activity.runOnUiThread(new LoadErrorRunnable(this));
    }

    LoadErrorListener(PdfViewSetupRunnable pdfViewSetupRunnable) {
        this.loader = pdfViewSetupRunnable;
    }
}
