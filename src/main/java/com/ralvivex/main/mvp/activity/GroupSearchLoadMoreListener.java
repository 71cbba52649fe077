/*
 * On load-more, moves the group search to the next page and runs the search again with the current
 * keyword.
 */
package com.ralvivex.main.mvp.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

final class GroupSearchLoadMoreListener implements OnLoadMoreListener {
    final GroupSearchActivity activity;

    GroupSearchLoadMoreListener(GroupSearchActivity groupSearchActivity) {
        this.activity = groupSearchActivity;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // The page index is raised first, for example from 1 to 2, so it already holds the new
        // value when searchGroups runs. searchGroups is called with true and an empty last
        // argument.
        this.activity.setPageIndex(this.activity.getPageIndex() + 1);
        GroupSearchActivity groupSearchActivity = this.activity;
        GroupSearchActivity.searchGroups(groupSearchActivity, true, groupSearchActivity.getKeyword(), "");
    }
}
