/*
 * Maps the selected tab's position to a ranking period on the group ranking screen: position 0 is
 * day, 1 is week and 2 is month. Reselecting or unselecting a tab does nothing.
 */
package com.ralvivex.main.mvp.activity;

import com.google.android.material.tabs.TabLayout;
import com.ralvivex.main.m.RankingItemModelType;

public final class GroupRankingTabListener implements TabLayout.OnTabSelectedListener {
    final GroupRankingListActivity activity;

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Integer position = null;

        // A null tab leaves position null, so no branch matches and the ranking type stays as it
        // was. Positions above 2 behave the same way.
        if (tab != null) {
            position = tab.getPosition();
        }

        if (position != null && position == 0) {

            activity.setRankingType(RankingItemModelType.DAY);
        } else if (position != null && position == 1) {
            activity.setRankingType(RankingItemModelType.WEEK);
        } else if (position != null && position == 2) {
            activity.setRankingType(RankingItemModelType.MONTH);
        }
    }

    GroupRankingTabListener(GroupRankingListActivity activity) {
        this.activity = activity;
    }
}
