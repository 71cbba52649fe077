/*
 * Supplies a pager of HighFrequencyFragment pages, one per series title, and keeps a
 * position-indexed list of the fragments currently alive so callers can reach them. The
 * constructor fixes the page count and pre-fills that list with nulls. getItem creates a fragment,
 * passes it the title's id under "seriesLevelId" and records it; destroyItem clears that slot
 * again. Titles must be added with addTitle before the pager asks for pages, because getItem reads
 * titles by position.
 */
package com.ralvivex.main.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ralvivex.main.fragment.HighFrequencyFragment;
import com.ralvivex.main.mvp.bean.SeriesTitleModel;
import com.jalmetro.common.log.AppLog;

import java.util.ArrayList;

public class HighFrequencyAdapter extends FragmentStatePagerAdapter {

    /**
     * Kept in addTitle call order; index i supplies the id and name for page i.
     */
    private ArrayList<SeriesTitleModel> titles = new ArrayList<>();
    /**
     * Holds one slot per page; null means that page's fragment is not currently created.
     */
    private ArrayList<HighFrequencyFragment> fragments = new ArrayList<>();
    private int size;

    public HighFrequencyAdapter(FragmentManager fm, int size) {
        super(fm);
        this.size = size;
        // Sized to getCount() so that set(position, ...) in getItem and destroyItem stays in
        // range; with size 3 the list holds three nulls.
        while (fragments.size() < getCount()) {
            fragments.add(null);
        }
    }

    public void addTitle(String name, int id){
        SeriesTitleModel stModel = new SeriesTitleModel(name, id);
        titles.add(stModel);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        // Clearing the slot makes getFragment return null for a destroyed page instead of a stale
        // fragment.
        fragments.set(position, null);
    }

    /**
     * Returns null when the page has not been created yet or was destroyed, and throws for a
     * position outside 0..size-1.
     */
    public HighFrequencyFragment getFragment(int position) {
        HighFrequencyFragment fragment = fragments.get(position);

        AppLog.logDebug("show", "获取("+position+")的fragment："+ fragment);
        return fragment;
    }


    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new HighFrequencyFragment();
        Bundle bundle = new Bundle();
        // Throws IndexOutOfBoundsException if fewer titles than pages were added.
        bundle.putInt("seriesLevelId", titles.get(position).getId());
        fragment.setArguments(bundle);
        fragments.set(position, (HighFrequencyFragment) fragment);
        AppLog.logDebug("show", "创建framgnet("+position+") view has "+fragments.size());
        return fragment;
    }

    @Override
    public int getCount() {
        return size;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Falls back to an empty title when there are fewer titles than pages; page 2 with only
        // two titles gives "".
        if(titles.size() > position){
            return titles.get(position).getName();
        }else{
            return "";
        }
    }
}
