package com.ralvivex.main.mvp.activity;

import android.view.View;

/**
 * Finishes the series detail screen on any tap of the bound view (its back button).
 */
final class ToolbarFinishClickListener implements View.OnClickListener {
    final SystemPictureBookDetailActivity holder;

    @Override
    public final void onClick(View view) {
        holder.finish();
    }

    ToolbarFinishClickListener(SystemPictureBookDetailActivity holder) {
        this.holder = holder;
    }
}
