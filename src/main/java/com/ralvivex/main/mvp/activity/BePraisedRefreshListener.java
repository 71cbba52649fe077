/*
 * Pull-to-refresh handler that resets paging on BePraisedActivity and requests the first page
 * again, passing true to mark a refresh.
 */
package com.ralvivex.main.mvp.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

final class BePraisedRefreshListener implements OnRefreshListener {
    final BePraisedActivity activity;

    BePraisedRefreshListener(BePraisedActivity bePraisedActivity) {
        this.activity = bePraisedActivity;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to page 1 and size 10 discards load-more progress, so after pages 1 to 3 were
        // loaded the next request is page 1 with 10 items.
        BePraisedActivity.setPage(this.activity, 1);
        BePraisedActivity.setPageSize(this.activity, 10);
        BePraisedActivity bePraisedActivity = this.activity;
        BePraisedActivity.requestLikeListOf(bePraisedActivity, true, BePraisedActivity.getPageSize(bePraisedActivity), BePraisedActivity.getPage(this.activity));
    }
}
