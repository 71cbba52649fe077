/*
 * Loads the next page of gold mall goods when the refresh layout asks for more.
 */
package com.ralvivex.main.mvp.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

final class GoldMallLoadMoreListener implements OnLoadMoreListener {
    final GoldMallActivity activity;

    @Override
    public final void onLoadMore(RefreshLayout it) {
        GoldMallActivity mallActivity = this.activity;
        // The page is increased before the request, so from page 1 the request asks for page 2.
        mallActivity.setPage(mallActivity.getPage() + 1);
        GoldMallActivity.requestGoods(this.activity, false, this.activity.getPage());
    }

    GoldMallLoadMoreListener(GoldMallActivity goldMallActivity) {
        this.activity = goldMallActivity;
    }
}
