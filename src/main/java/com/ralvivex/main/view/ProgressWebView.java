/*
 * Turns the page-load progress reported by the view's own chrome client into an overlaid bar and a
 * load callback, and passes full-screen requests from page content on to a host listener. The
 * constructor builds the bar, turns on scripts and DOM storage, and installs the inner client,
 * which is the only code that changes the bar or customView. The show, hide and detach paths share
 * customView and the stored platform callback, and each clears that state first, so
 * onCustomViewHidden is called at most once per shown view.
 */
package com.ralvivex.main.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * A WebView with a thin loading bar along its top. It tells a listener when a page has loaded
 * and when the page shows or leaves a full-screen view (a video).
 */
public class ProgressWebView extends WebView {

    public interface OnWebViewLoadSuccess {
        void webViewLoadSuccess(boolean isSuccess);
    }

    public interface OnWebViewCustomStateChanged {
        void webViewCustomStateChanged(boolean fullscreen, View view);
    }

    /**
     * Sits as a child of the WebView itself, so it is drawn over the top of the page content.
     */
    private final ProgressBar progressBar;
    private OnWebViewLoadSuccess loadListener;
    private OnWebViewCustomStateChanged customStateListener;
    /**
     * The full-screen view the page is showing now, or null; written by onShowCustomView and
     * cleared by onHideCustomView.
     */
    private View customView;

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // The ClipDrawable shows only the share of the solid colour given by its level, which the
        // ProgressBar sets from its progress; at progress 40 the left 40% of the bar is filled.
        progressBar.setProgressDrawable(new ClipDrawable(new ColorDrawable(Color.rgb(0xFF, 0xC6, 0x02)), Gravity.START, ClipDrawable.HORIZONTAL));
        int height = (int) (3 * context.getResources().getDisplayMetrics().density);
        // Absolute layout params with x 0 and y 0 pin the 3dp bar to the top-left corner, across
        // the full width.
        progressBar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height, 0, 0));
        addView(progressBar);

        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        setWebChromeClient(new ProgressChromeClient());
    }

    public void setWebViewLOadListener(OnWebViewLoadSuccess listener) {
        this.loadListener = listener;
    }

    public void setWebViewCustomStateChangedListener(OnWebViewCustomStateChanged listener) {
        this.customStateListener = listener;
    }

    private class ProgressChromeClient extends WebChromeClient {
        private CustomViewCallback customViewCallback;

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // A report of 100 hides the bar and tells the listener true; the listener is never
            // passed false here.
            if (newProgress >= 100) {
                progressBar.setVisibility(GONE);
                if (loadListener != null) {
                    loadListener.webViewLoadSuccess(true);
                }
            } else {
                progressBar.setVisibility(VISIBLE);
                progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            customView = view;
            customViewCallback = callback;
            // If the host takes the full-screen view out of its window before the page hides it,
            // the stored callback is fired here, so the WebView learns the view is gone.
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    // Only the view still being shown counts, and the callback is nulled before it
                    // runs, so this and onHideCustomView cannot fire it twice.
                    if (v == customView && customViewCallback != null) {
                        CustomViewCallback cb = customViewCallback;
                        customViewCallback = null;
                        cb.onCustomViewHidden();
                    }
                }
            });
            if (customStateListener != null) {
                customStateListener.webViewCustomStateChanged(true, view);
            }
        }

        @Override
        public void onHideCustomView() {
            // Dropping the callback stops a later detach of the same view from reporting it hidden
            // again.
            customViewCallback = null;
            // The listener hears false with the same view it got on show; with no shown view it
            // hears nothing.
            if (customStateListener != null && customView != null) {
                customStateListener.webViewCustomStateChanged(false, customView);
            }
            customView = null;
        }
    }
}
