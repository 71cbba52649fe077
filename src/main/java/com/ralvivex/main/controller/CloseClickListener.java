/*
 * Click handler that does nothing but call release() on the ShareImageHelper passed to its
 * constructor.
 */
package com.ralvivex.main.controller;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
    final ShareImageHelper owner;

    @Override
    public final void onClick(View it) {
        this.owner.release();
    }

    CloseClickListener(ShareImageHelper shareImageHelper) {
        this.owner = shareImageHelper;
    }
}
