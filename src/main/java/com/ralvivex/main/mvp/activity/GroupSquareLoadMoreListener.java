/*
 * On load-more, moves the group square screen to the next page and loads groups for that page.
 */
package com.ralvivex.main.mvp.activity;

final class GroupSquareLoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    final GroupSquareActivity activity;

    @Override
    public final void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout it) {
        GroupSquareActivity groupSquareActivity = activity;
        // The page number is raised before loadGroups(true) is called, so the new value is already
        // stored. For example, page 1 becomes 2.
        groupSquareActivity.setPageNo(groupSquareActivity.getPageNo() + 1);
        activity.loadGroups(true);
    }

    GroupSquareLoadMoreListener(GroupSquareActivity activity) {
        this.activity = activity;
    }
}
