/*
 * On pull-to-refresh, reloads the assistant list starting from its first page.
 */
package com.ralvivex.main.mvp.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

final class LittleAssistantRefreshListener implements OnRefreshListener {
    final LittleAssistantActivity activity;

    LittleAssistantRefreshListener(LittleAssistantActivity littleAssistantActivity) {
        this.activity = littleAssistantActivity;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // The page index and page size are reset to 1 and 10 before loadPage reads them back
        // through the getters, so any earlier paging is dropped.
        this.activity.setPageIndex(1);
        this.activity.setPageSize(10);
        LittleAssistantActivity.loadPage(this.activity, true, this.activity.getPageSize(), this.activity.getPageIndex());
    }
}
