package com.ralvivex.main.mvp.activity;

import android.view.View;

/**
 * Finishes the holder's activity on any tap of the bound view.
 */
final class ToolbarFinishClickListener implements View.OnClickListener {
    final ToolbarHolder holder;

    @Override
    public final void onClick(View view) {
        (holder.activity).finish();
    }

    ToolbarFinishClickListener(ToolbarHolder holder) {
        this.holder = holder;
    }
}
