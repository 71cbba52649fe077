/*
 * Load-more handler for the exchange record list. It increments the activity's page number and
 * then calls the record loader with false. The page must be raised first, since it is not passed
 * to the loader directly.
 */
package com.ralvivex.main.mvp.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

final class ExchangeRecordLoadMoreListener implements OnLoadMoreListener {
    final ExchangeRecordActivity activity;

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        this.activity.setPage(this.activity.getPage() + 1);
        ExchangeRecordActivity.callLoadRecords(this.activity, false);
    }

    ExchangeRecordLoadMoreListener(ExchangeRecordActivity exchangeRecordActivity) {
        this.activity = exchangeRecordActivity;
    }
}
