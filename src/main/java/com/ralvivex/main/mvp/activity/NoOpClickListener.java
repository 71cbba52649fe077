/*
 * Click listener that does nothing, shared as one instance for views whose clicks must not do
 * anything.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE= new NoOpClickListener();

    @Override
    public final void onClick(View it) {
    }
}
