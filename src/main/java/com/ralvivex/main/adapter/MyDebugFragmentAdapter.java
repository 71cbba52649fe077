/*
 * Builds the four pages of the debug pager, one new fragment per position. A fixed title array
 * gives the tab titles in order and, by its length, the page count.
 */
package com.ralvivex.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralvivex.main.fragment.DebugAccountFragment;
import com.ralvivex.main.fragment.DebugBookFragment;
import com.ralvivex.main.fragment.DebugNetFragment;
import com.ralvivex.main.fragment.DebugOtherFragment;

/** The debug screen's tabs: accounts, books, network, other. */
public class MyDebugFragmentAdapter extends FragmentPagerAdapter {

    private static final String[] TITLES = {"账号", "绘本", "网络", "其他"};

    public MyDebugFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new DebugAccountFragment();
            case 1:
                return new DebugBookFragment();
            case 2:
                return new DebugNetFragment();
            // Position 3, the last of the four, lands here, and so would any out-of-range
            // position.
            default:
                return new DebugOtherFragment();
        }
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
