/*
 * Shared, stateless click listener whose handler does nothing; its single INSTANCE can be reused
 * by any view.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class EmptyClickListener implements View.OnClickListener {
    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    @Override
    public final void onClick(View view) {
    }
}
