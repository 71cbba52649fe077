/*
 * Supplies the two pages of a ViewPager. Position 0 is a new ReportWorkFragment titled "配音作品" and
 * position 1 is a new ReportTraceFragment titled "跟读作品", with getCount fixed at 2.
 */
package com.ralvivex.main.adapter;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralvivex.main.R;
import com.ralvivex.main.fragment.ReportTraceFragment;
import com.ralvivex.main.fragment.ReportWorkFragment;

public class ReportWorkAdapter extends FragmentPagerAdapter {

    private Context mContext;

    FragmentManager mFragmentManager;

    public ReportWorkAdapter(FragmentManager fm, Context context) {
        super(fm);
        mContext = context;
        mFragmentManager = fm;
    }


    /**
     * Finds a page the pager has already added, using the tag that FragmentPagerAdapter gives each
     * page from the container id and the item id (here the position). It returns null before that
     * page exists, or when the pager's id is not R.id.viewPager.
     */
    public Fragment getFragment(int position) {
        return mFragmentManager.findFragmentByTag(
                "android:switcher:" + R.id.viewPager + ":" + position);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new ReportWorkFragment();
            case 1:
                return new ReportTraceFragment();
            default:
                return null;
        }
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "配音作品";
            case 1:
                return "跟读作品";
            default:
                return super.getPageTitle(position);
        }
    }

    @Override
    public int getCount() {
        return 2;
    }
}
