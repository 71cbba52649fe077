/*
 * Fetches a courseware PDF over the activity's HttpURLConnection and prepares it for display. On
 * status 200 it builds a PDFView.Configurator from the response stream, stores it on the activity
 * and sets viewing options. It then posts PdfViewSetupRunnable to attach listeners and start
 * loading. A null connection or another status posts DismissDialogRunnable, and any exception does
 * the same and also shows a toast. Blocking network calls happen in run(), while every view change
 * is handed to runOnUiThread.
 */
package com.evtaza.hkclass.ui.study;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.github.barteksc.pdfviewer.PDFView;

import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Shares its activity with the runnables it posts, which reach the dialog, PDFView and
 * configurator through this task's field.
 */
final class CourseWareLoadTask implements Runnable {
    final CourseWareDetailActivity activity;

    @Override
    public final void run() {
        try {
            // A null connection skips connect() and then fails the check below, so it ends in the
            // failure branch.
            HttpURLConnection connection = this.activity.getConnection();
            if (connection != null) {
                connection.connect();
            }
            HttpURLConnection connection2 = this.activity.getConnection();
            // Only HTTP 200 goes on to load the PDF. Any other code, or a null connection, is
            // logged and the dialog is closed.
            if (connection2 == null || connection2.getResponseCode() != 200) {
                StringBuilder sb = new StringBuilder();
                sb.append("initView: ");
                HttpURLConnection connection3 = this.activity.getConnection();
                // getContent() can throw for an error status; that lands in the catch block, which
                // still dismisses the dialog.
                sb.append(connection3 != null ? connection3.getContent() : null);
                Log.d("initView", sb.toString());
                this.activity.runOnUiThread(new DismissDialogRunnable(this));
            } else {
                CourseWareDetailActivity courseWareDetailActivity = this.activity;
                // Without a PDFView the configurator stays null and is stored as null, so every
                // option below and every step in PdfViewSetupRunnable is skipped.
                PDFView pdfView = this.activity.getPdfView();
                PDFView.Configurator aVar = null;
                if (pdfView != null) {
                    HttpURLConnection connection4 = this.activity.getConnection();
                    aVar = pdfView.fromStream(connection4 != null ? connection4.getInputStream() : null);
                }
                courseWareDetailActivity.setLoadListener(aVar);
                PDFView.Configurator loadListener = this.activity.getLoadListener();
                if (loadListener != null) {
                    // Options, each applied to a fresh getLoadListener() result: swipe on,
                    // vertical scrolling, double-tap on, first page (index 0), no annotations, no
                    // password, no scroll handle, antialiasing on, spacing 15.
                    loadListener.enableSwipe(true);
                }
                PDFView.Configurator loadListener2 = this.activity.getLoadListener();
                if (loadListener2 != null) {
                    loadListener2.swipeHorizontal(false);
                }
                PDFView.Configurator loadListener3 = this.activity.getLoadListener();
                if (loadListener3 != null) {
                    loadListener3.enableDoubletap(true);
                }
                PDFView.Configurator loadListener4 = this.activity.getLoadListener();
                if (loadListener4 != null) {
                    loadListener4.defaultPage(0);
                }
                PDFView.Configurator loadListener5 = this.activity.getLoadListener();
                if (loadListener5 != null) {
                    loadListener5.enableAnnotationRendering(false);
                }
                PDFView.Configurator loadListener6 = this.activity.getLoadListener();
                if (loadListener6 != null) {
                    loadListener6.password(null);
                }
                PDFView.Configurator loadListener7 = this.activity.getLoadListener();
                if (loadListener7 != null) {
                    loadListener7.scrollHandle(null);
                }
                PDFView.Configurator loadListener8 = this.activity.getLoadListener();
                if (loadListener8 != null) {
                    loadListener8.enableAntialiasing(true);
                }
                PDFView.Configurator loadListener9 = this.activity.getLoadListener();
                if (loadListener9 != null) {
                    loadListener9.spacing(15);
                }
                // Listeners and load() are added on the UI thread only after every option above is
                // set.
                this.activity.runOnUiThread(new PdfViewSetupRunnable(this));
            }
        } catch (Exception e) {
            this.activity.runOnUiThread(new DismissDialogRunnable(this));
            // Connection, DNS, timeout and Retrofit HTTP errors show a network-error toast. For
            // example, an unreachable host throws UnknownHostException and takes the first branch.
            // Any other exception takes the else branch.
            if ((e instanceof UnknownHostException) || (e instanceof ConnectException) || (e instanceof HttpException) || (e instanceof SocketTimeoutException) || (e instanceof ConnectException)) {
                ToastUtils.showLong("网络异常，请检查网络！");
            } else {
                ToastUtils.showLong("");
            }
        }
    }

    CourseWareLoadTask(CourseWareDetailActivity courseWareDetailActivity) {
        this.activity = courseWareDetailActivity;
    }
}
