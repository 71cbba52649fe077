/*
 * Pull-to-refresh listener that sends each refresh of the message hint screen to its static
 * refreshMessages method. The refresh layout argument is not used.
 */
package com.ralvivex.main.mvp.activity;

final class MessageHintRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final MessageHintActivity activity;

    @Override
    public final void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        MessageHintActivity.refreshMessages(activity);
    }

    MessageHintRefreshListener(MessageHintActivity activity) {
        this.activity = activity;
    }
}
