/*
 * Closes the group ranking list screen by finishing that activity when the attached view is
 * clicked.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class GroupRankingCloseListener implements View.OnClickListener {
    final GroupRankingListActivity activity;

    @Override
    public final void onClick(View it) {
        this.activity.finish();
    }

    GroupRankingCloseListener(GroupRankingListActivity activity) {
        this.activity = activity;
    }
}
