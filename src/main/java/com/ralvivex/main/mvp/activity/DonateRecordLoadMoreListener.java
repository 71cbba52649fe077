/*
 * Load-more handler for the donate record list. It advances the activity's page by one and then
 * calls loadRecords(false), so a list on page 1 loads page 2.
 */
package com.ralvivex.main.mvp.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

final class DonateRecordLoadMoreListener implements OnLoadMoreListener {
    final DonateRecordActivity activity;

    public final void onLoadMore(RefreshLayout refreshLayout) {
        this.activity.setPage(this.activity.getPage() + 1);
        this.activity.loadRecords(false);
    }

    DonateRecordLoadMoreListener(DonateRecordActivity activity) {
        this.activity = activity;
    }
}
