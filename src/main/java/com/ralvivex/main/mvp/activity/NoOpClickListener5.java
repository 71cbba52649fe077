/*
 * Click listener that does nothing; its shared INSTANCE fits wherever a click should have no
 * effect.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class NoOpClickListener5 implements View.OnClickListener {
    public static final NoOpClickListener5 INSTANCE = new NoOpClickListener5();

    NoOpClickListener5() {
    }

    @Override
    public final void onClick(View view) {
    }
}
