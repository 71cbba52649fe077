/*
 * Pull-to-refresh listener for the exchange record list.
 */
package com.ralvivex.main.mvp.activity;

final class ExchangeRecordRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final ExchangeRecordActivity activity;
    @Override
    public final void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Paging is reset to page 1 before the reload, so a refresh starts the list over instead
        // of fetching the next page.
        activity.setPage(1);
        ExchangeRecordActivity.callLoadRecords(activity, true);
    }
    ExchangeRecordRefreshListener(ExchangeRecordActivity activity) {
        this.activity = activity;
    }
}
