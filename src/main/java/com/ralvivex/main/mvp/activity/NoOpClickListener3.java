/*
 * Click listener that does nothing. Its shared INSTANCE serves where a listener is required but no
 * action should follow.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class NoOpClickListener3 implements View.OnClickListener {
    public static final NoOpClickListener3 INSTANCE = new NoOpClickListener3();

    NoOpClickListener3() {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
