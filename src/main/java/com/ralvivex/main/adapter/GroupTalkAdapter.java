/*
 * Builds the three pages of a group's pager, creating a new fragment for each position and giving
 * every page the same groupChatId and showNotile values through its argument bundle. TITLES
 * supplies both the tab titles and, by its length, the page count.
 */
package com.ralvivex.main.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralvivex.main.chat.GroupChatFragment;
import com.ralvivex.main.fragment.GroupContributionFragment;
import com.ralvivex.main.fragment.GroupTaskFragment;

/**
 * The tabs of a class group: its chat, its tasks and its contribution ranking, each given the group's chat
 * id (and whether the notice title shows) as arguments.
 */
public class GroupTalkAdapter extends FragmentPagerAdapter {

    private static final String[] TITLES = {"聊天", "班级任务", "贡献榜"};

    private final String groupChatId;
    /**
     * Read only inside getItem, so setShowNotile must be called before the pager first asks for
     * pages; pages already built keep the value they were given.
     */
    private boolean showNotile;

    public GroupTalkAdapter(FragmentManager fm, String groupChatId) {
        super(fm);
        this.groupChatId = groupChatId;
    }

    public void setShowNotile(boolean showNotile) {
        this.showNotile = showNotile;
    }

    @Override
    public Fragment getItem(int position) {
        // Every position beyond 1 gets the contribution page.
        Fragment fragment = position == 0 ? new GroupChatFragment()
                : position == 1 ? new GroupTaskFragment() : new GroupContributionFragment();
        Bundle args = new Bundle();
        args.putString("groupChatId", groupChatId);
        args.putBoolean("showNotile", showNotile);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
