/*
 * Load-more handler for the EveryDayLessonActivity list that advances the page index by one and
 * asks the activity to fetch that page.
 */
package com.ralvivex.main.mvp.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

final class EveryDayLoadMoreListener implements OnLoadMoreListener {
    final EveryDayLessonActivity activity;

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        this.activity.setPageIndex(this.activity.getPageIndex() + 1);
        // The index is bumped first so refreshData sees the new page, e.g. 3 becomes 4; false
        // distinguishes this call from pull-to-refresh, which passes true.
        EveryDayLessonActivity.refreshData(this.activity, false);
    }

    EveryDayLoadMoreListener(EveryDayLessonActivity everyDayLessonActivity) {
        this.activity = everyDayLessonActivity;
    }
}
