/*
 * Editor action listener that returns false for every action, so the TextView still runs its
 * default handling.
 */
package com.ralvivex.main.mvp.activity;

import android.view.KeyEvent;
import android.widget.TextView;

final class NoOpEditorActionListener implements TextView.OnEditorActionListener {
    public static final NoOpEditorActionListener INSTANCE = new NoOpEditorActionListener();

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        return false;
    }
}
