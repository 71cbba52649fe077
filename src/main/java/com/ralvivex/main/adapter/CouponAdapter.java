/*
 * Pages through three coupon lists, unused, used and expired, each a CouponFragment given the
 * matching type name. Live fragments are tracked by position so getFragment can reach them:
 * getItem records a new fragment and destroyItem clears its slot. Titles are added in order with
 * addTitle.
 */
package com.ralvivex.main.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ralvivex.main.fragment.CouponFragment;
import com.ralvivex.main.m.CouponType;
import com.jalmetro.common.log.AppLog;

import java.util.ArrayList;

public class CouponAdapter extends FragmentStatePagerAdapter {

    private ArrayList<String> titles;

    private ArrayList<CouponFragment> fragments;

    public CouponAdapter(FragmentManager fm) {
        super(fm);
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        // Pre-filled with one null per page so set(position, ...) in getItem and destroyItem never
        // goes past the end.
        while (fragments.size() < getCount()){
            fragments.add(null);
        }
    }

    public void addTitle(String title) {
        titles.add(title);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        // Clearing the slot stops getFragment from returning a fragment the pager has destroyed.
        fragments.set(position, null);
    }

    public CouponFragment getFragment(int position){
        // Returns null when the page at this position has not been created or has been destroyed.
        CouponFragment fragment = fragments.get(position);
        AppLog.logDebug("show", "获取(" + position + ")的fragment：" + fragment);
        return fragment;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Missing titles give an empty string rather than an index error.
        if (titles.size() > position) {
            return titles.get(position);
        } else {
            return "";
        }
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new CouponFragment();
        Bundle args = new Bundle();
        switch (position) {
            case 0:
                args.putString("typeName", CouponType.NO_USE.getMyName());
                break;
            case 1:
                args.putString("typeName", CouponType.USED.getMyName());
                break;
            case 2:
                args.putString("typeName", CouponType.EXPIRE.getMyName());
                break;
        }
        fragment.setArguments(args);

        // The stored fragment is the one the pager will show, replacing any earlier instance for
        // this position.
        fragments.set(position, (CouponFragment) fragment);
        AppLog.logDebug("show", "创建framgnet(" + position + ") view has " + fragments.size());
        return fragment;
    }

    @Override
    public int getCount() {
        return 3;
    }
}
