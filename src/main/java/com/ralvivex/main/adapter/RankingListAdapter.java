/*
 * Pages three ranking tabs, each a RankingListFragment whose "typeName" argument comes from
 * RankingItemModelType XB, RQ or QF according to its position. getItem records each page it
 * creates in fragments, and destroyItem clears that slot again. As a result, getFragment returns
 * null for a page that is not currently alive. Titles come from addTitle in the order it is
 * called.
 */
package com.ralvivex.main.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ralvivex.main.fragment.RankingListFragment;
import com.ralvivex.main.m.RankingItemModelType;
import com.jalmetro.common.log.AppLog;

import java.util.ArrayList;

public class RankingListAdapter extends FragmentStatePagerAdapter {
    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<RankingListFragment> fragments = new ArrayList<>();

    public RankingListAdapter(FragmentManager fm) {
        super(fm);
        // Fills the list with nulls so that fragments.set(i, ...) works for indexes 0 to 2.
        // getCount returns a constant, so calling it from the constructor is fine.
        while (fragments.size() < getCount()) {
            fragments.add(null);
        }
    }

    public void addTitle(String t) {
        this.titles.add(t);
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        // Drops the reference so that getFragment does not return a destroyed page.
        fragments.set(position, null);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // A position with no title added yet gets an empty string rather than an exception.
        if (this.titles.size() > position) {
            return this.titles.get(position);
        } else {
            return "";
        }

    }

    public RankingListFragment getFragment(int pos) {
        RankingListFragment f = fragments.get(pos);
        AppLog.logDebug("show","获取(" + pos + ")的fragment：" + f);
        return f;
    }

    @Override
    public Fragment getItem(int i) {
        RankingListFragment fragment = new RankingListFragment();
        Bundle bundle = new Bundle();
        // Only positions 0 to 2 occur because getCount is 3. The default case would leave the
        // bundle without "typeName".
        switch (i) {
            case 0:
                bundle.putString("typeName",RankingItemModelType.XB.getMyName());
                break;
            case 1:
                bundle.putString("typeName",RankingItemModelType.RQ.getMyName());
                break;
            case 2:
                bundle.putString("typeName",RankingItemModelType.QF.getMyName());
                break;
            default:
                break;
        }
        fragment.setArguments(bundle);
        fragments.set(i, fragment);
        AppLog.logDebug("show","创建framgnet(" + i + ") view has " + fragments.size());
        return fragment;
    }
}
