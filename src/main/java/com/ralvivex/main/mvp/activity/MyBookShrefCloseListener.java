/*
 * Click listener that finishes the MyBookShrefActivity it was built with, so the view it is set on
 * closes that screen.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class MyBookShrefCloseListener implements View.OnClickListener {
    final MyBookShrefActivity activity;

    MyBookShrefCloseListener(MyBookShrefActivity myBookShrefActivity) {
        this.activity = myBookShrefActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
