/*
 * A click listener that does nothing; INSTANCE holds no state, so it can be shared by any view.
 */
package com.ralvivex.main.webview;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    NoOpClickListener() {
    }

    @Override
    public final void onClick(View view) {
    }
}
