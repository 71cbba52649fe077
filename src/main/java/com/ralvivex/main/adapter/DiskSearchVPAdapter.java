/*
 * Two-page fragment pager: position 0 is a DiskBookListFragment titled "书单" and position 1 a
 * DiskBookFragment titled "绘本". getFragment looks up a page the pager has already added.
 */
package com.ralvivex.main.adapter;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralvivex.main.R;
import com.ralvivex.main.fragment.DiskBookFragment;
import com.ralvivex.main.fragment.DiskBookListFragment;

public class DiskSearchVPAdapter extends FragmentPagerAdapter {

    private Context mContext;
    FragmentManager mFragmentManager;

    public DiskSearchVPAdapter(FragmentManager fm, Context context){
        super(fm);
        mContext= context;
        mFragmentManager = fm;
    }

    /**
     * Return fragment with respect to Position .
     */
    public Fragment getFragment(int position) {
        // Builds the "android:switcher:<viewId>:<position>" tag that FragmentPagerAdapter gives
        // its fragments, assuming the pager's id is viewPager125; it yields null if that page has
        // not been created yet.
        return mFragmentManager.findFragmentByTag("android:switcher:" + R.id.viewPager125 + ":" + position);
    }


    @Override
    public Fragment getItem(int position) {
        switch (position){
            case 0: return new DiskBookListFragment();
            case 1: return new DiskBookFragment();
        }
        // Only reached for positions other than 0 and 1, which getCount keeps the pager from
        // asking for.
        return null;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position){
            case 0: return "书单";
            case 1: return "绘本";
        }
        // Other positions fall back to the base title, which is null.
        return super.getPageTitle(position);
    }

    @Override
    public int getCount() {
        return 2;
    }
}
