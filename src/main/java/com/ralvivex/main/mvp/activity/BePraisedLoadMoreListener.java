/*
 * Load-more handler for the paged list of BePraisedActivity. It advances the page counter and
 * requests that page, passing false where a refresh passes true.
 */
package com.ralvivex.main.mvp.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

final class BePraisedLoadMoreListener implements OnLoadMoreListener {
    final BePraisedActivity activity;

    BePraisedLoadMoreListener(BePraisedActivity bePraisedActivity) {
        this.activity = bePraisedActivity;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        BePraisedActivity bePraisedActivity = this.activity;
        // The page is raised before the request is built, so the request reads the new value: with
        // page 2 loaded, page 3 is fetched at the current page size.
        BePraisedActivity.setPage(bePraisedActivity, BePraisedActivity.getPage(bePraisedActivity) + 1);
        bePraisedActivity = this.activity;
        BePraisedActivity.requestLikeListOf(bePraisedActivity, false, BePraisedActivity.getPageSize(bePraisedActivity), BePraisedActivity.getPage(this.activity));
    }
}
