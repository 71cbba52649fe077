/*
 * Pull-to-refresh handler for EveryDayLessonActivity that rewinds paging to page 1 and reloads
 * through refreshData with true.
 */
package com.ralvivex.main.mvp.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

final class EveryDayRefreshListener implements OnRefreshListener {
    final EveryDayLessonActivity activity;

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // The reset must come before the reload so refreshData fetches the first page rather than
        // whatever page load-more reached.
        this.activity.setPageIndex(1);
        EveryDayLessonActivity.refreshData(this.activity, true);
    }

    EveryDayRefreshListener(EveryDayLessonActivity everyDayLessonActivity) {
        this.activity = everyDayLessonActivity;
    }
}
