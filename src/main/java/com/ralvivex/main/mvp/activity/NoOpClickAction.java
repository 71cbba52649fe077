/*
 * A single stateless INSTANCE of a click listener that ignores every click.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class NoOpClickAction implements View.OnClickListener {
    public static final NoOpClickAction INSTANCE = new NoOpClickAction();

    @Override
    public final void onClick(View view) {
    }
}
