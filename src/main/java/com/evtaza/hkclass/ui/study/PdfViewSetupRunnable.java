/*
 * Runs on the UI thread to finish the configurator that CourseWareLoadTask stored on the activity.
 * It passes a PageProgressListener to a(...), sets a LoadErrorListener through onError, and then
 * calls load().
 */
package com.evtaza.hkclass.ui.study;

import com.github.barteksc.pdfviewer.PDFView;

final class PdfViewSetupRunnable implements Runnable {
    final CourseWareLoadTask task;

    @Override
    public final void run() {
        PDFView.Configurator loadListener = this.task.activity.getLoadListener();
        if (loadListener != null) {
            loadListener.a(new PageProgressListener(this));
        }
        PDFView.Configurator loadListener2 = this.task.activity.getLoadListener();
        if (loadListener2 != null) {
            loadListener2.onError(new LoadErrorListener(this));
        }
        PDFView.Configurator loadListener3 = this.task.activity.getLoadListener();
        if (loadListener3 != null) {
            // load() comes after both listeners are attached. If no configurator was stored, none
            // of these three steps runs.
            loadListener3.load();
        }
    }

    PdfViewSetupRunnable(CourseWareLoadTask courseWareLoadTask) {
        this.task = courseWareLoadTask;
    }
}
