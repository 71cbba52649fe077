/*
 * Drives a two-page search pager with fixed titles: picture books at page 0 and book lists at page
 * 1. getFragment finds an already-created page by the tag FragmentPagerAdapter gives its
 * fragments, built from the pager's view id and the position. It therefore returns null for a page
 * that has not been added yet.
 */
package com.ralvivex.main.adapter;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralvivex.main.R;
import com.ralvivex.main.fragment.SearchBookFragment;
import com.ralvivex.main.fragment.SearchBookListFragment;

public class HomeSearchVPAdapter extends FragmentPagerAdapter {

    private Context mContext;
    FragmentManager mFragmentManager;


    public HomeSearchVPAdapter(FragmentManager fm, Context context) {
        super(fm);
        mContext = context;
        mFragmentManager = fm;
    }

    /**
     * 通过Fragment的tag（android:switcher:ID数字:position位置）获取某一个index的Fragment对象
     */
    public Fragment getFragment(int index) {
        // The tag only matches when the pager this adapter is set on has the id viewPager125; for
        // index 1 the tag ends in ":1".
        return mFragmentManager.findFragmentByTag("android:switcher:" + R.id.viewPager125 + ":" + index);
    }

    @Override
    public Fragment getItem(int i) {
        // Positions other than 0 and 1 would return null, but getCount limits the pager to those
        // two.
        Fragment fragment = null;
        switch (i) {
            case 0:
                fragment = new SearchBookFragment();
                break;
            case 1:
                fragment = new SearchBookListFragment();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "绘本";
            case 1:
                return "书单";
        }
        // Not reached for the two counted pages; the base implementation returns null.
        return super.getPageTitle(position);
    }
}
