/*
 * Load-more handler for the network disk screen. It raises the page index by one and requests the
 * book list with false; refresh passes true instead.
 */
package com.ralvivex.main.mvp.activity;

final class NetWorkDiskLoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    final NetWorkDiskActivity activity;

    @Override
    public final void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        NetWorkDiskActivity netWorkDiskActivity = activity;
        int pageIndex = activity.getPageIndex();
        // The new index is stored before requestBookList is called, so an index of 2 becomes 3
        // first.
        netWorkDiskActivity.setPageIndex(pageIndex + 1);
        activity.requestBookList(false);
    }

    NetWorkDiskLoadMoreListener(NetWorkDiskActivity activity) {
        this.activity = activity;
    }
}
