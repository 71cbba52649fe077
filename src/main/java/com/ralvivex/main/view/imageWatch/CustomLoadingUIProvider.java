/*
 * Gives ImageWatcher one ProgressBar per page, hidden at first. start shows it and stop hides it,
 * so it appears only between a load starting and ending.
 */
package com.ralvivex.main.view.imageWatch;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

/** Loading UI: a spinner shown while an image loads. */
public class CustomLoadingUIProvider implements ImageWatcher.LoadingUIProvider {

    @Override
    public View initialView(Context context) {
        ProgressBar progressBar = new ProgressBar(context);
        // Hidden until the loader reports a start.
        progressBar.setVisibility(View.GONE);
        return progressBar;
    }

    @Override
    public void start(View loadView) {
        loadView.setVisibility(View.VISIBLE);
    }

    @Override
    public void stop(View loadView) {
        loadView.setVisibility(View.GONE);
    }
}
