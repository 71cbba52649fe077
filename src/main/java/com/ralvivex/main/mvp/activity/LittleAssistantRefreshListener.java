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
        LittleAssistantActivity.setPageIndex(this.activity, 1);
        LittleAssistantActivity.setPageSize(this.activity, 10);
        LittleAssistantActivity.loadPage(this.activity, true, LittleAssistantActivity.getPageSize(this.activity), LittleAssistantActivity.getPageIndex(this.activity));
    }
}
