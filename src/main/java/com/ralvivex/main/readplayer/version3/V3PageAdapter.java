/*
 * Pages a book with one fragment per entry of a V3PageNum list, plus one trailing end page. reLoad
 * replaces the list, either from V3DataController in landscape or portrait form or from a given
 * list, and notifies the pager. Returning POSITION_NONE makes every fragment be rebuilt on each
 * notify, and saved state is dropped so that fragments are not restored from old state.
 */
package com.ralvivex.main.readplayer.version3;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ralvivex.main.readplayer.version3.model.V3PageNum;

import java.util.ArrayList;
import java.util.List;

public class V3PageAdapter extends FragmentStatePagerAdapter {

    private ArrayList<V3PageNum> pageList = new ArrayList<>();

    public V3PageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        //最后一页是结束页
        if (position == getCount() - 1) {
            return new V3EndPage();
        } else {
            Fragment fragment = new V3Page();
            Bundle bundle = new Bundle();
            bundle.putString("pageName", pageList.get(position).getPageName());
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // Forces every page to be recreated after reLoad, since the page at a given position may
        // now belong to the other layout.
        return POSITION_NONE;
    }

    @Override
    public void restoreState(Parcelable arg0, ClassLoader arg1) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public int getCount() {
        return pageList.size() + 1;
    }

    public ArrayList<V3PageNum> reLoad(V3DataController v3DataController, boolean isLand) {
        if (isLand) {
            pageList = v3DataController.readLandPageList().getPageList();

        } else {
            pageList = v3DataController.readPortPageList().getPageList();
        }
        notifyDataSetChanged();

        return pageList;
    }
    /**
     * A null list is ignored; otherwise a copy is taken, so later changes by the caller do not
     * affect the pager.
     */
    public void reLoad(List<V3PageNum> list) {
        if(list!=null) {
            pageList = new ArrayList<>(list);
            notifyDataSetChanged();
        }
    }
    /**
     * Returns the stored time of a content page, or a very large value for the end page and
     * anything beyond it.
     */
    public long getCurrentTime(int position) {
        if (position < pageList.size()) {
            return pageList.get(position).getTime();
        } else {
            return 999999999;
        }
    }
}
