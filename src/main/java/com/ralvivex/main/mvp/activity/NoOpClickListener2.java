/*
 * Shared click listener whose onClick does nothing, reached through the single INSTANCE.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

/**
 * Can be set on a view to take its clicks without doing anything.
 */
final class NoOpClickListener2 implements View.OnClickListener {
    public static final NoOpClickListener2 INSTANCE;

    @Override
    public final void onClick(View view) {
    }

    static {
        INSTANCE = new NoOpClickListener2();
    }
}
