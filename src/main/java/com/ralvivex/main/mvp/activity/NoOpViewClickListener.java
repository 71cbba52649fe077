/*
 * Click listener that does nothing; its shared INSTANCE holds no state, so one copy serves every
 * view.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class NoOpViewClickListener implements View.OnClickListener {
    public static final NoOpViewClickListener INSTANCE = new NoOpViewClickListener();

    @Override
    public final void onClick(View view) {
    }
}
