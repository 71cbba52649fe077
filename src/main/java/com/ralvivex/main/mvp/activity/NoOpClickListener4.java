/*
 * Shared stateless click listener that ignores every click; its single INSTANCE can be reused
 * wherever a handler is required.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class NoOpClickListener4 implements View.OnClickListener {
    public static final NoOpClickListener4 INSTANCE = new NoOpClickListener4();
    @Override
    public final void onClick(View view) {
    }
}
