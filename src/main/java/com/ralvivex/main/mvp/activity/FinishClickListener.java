/*
 * Click handler that finishes the activity held by the given holder, reading it at click time
 * rather than at construction.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
    final ActivityHolder holder;
    @Override
    public final void onClick(View v) {
        holder.activity.finish();
    }
    FinishClickListener(ActivityHolder holder) {
        this.holder = holder;
    }
}
