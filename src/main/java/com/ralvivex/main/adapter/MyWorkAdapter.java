/*
 * Supplies the two pages of a ViewPager: page 0 is a new MyWorkFragment and page 1 a new
 * MyTraceWorkFragment, each with a fixed title. FragmentPagerAdapter keeps the fragments it
 * creates in the FragmentManager, and getFragment finds them again later.
 */
package com.ralvivex.main.adapter;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralvivex.main.R;
import com.ralvivex.main.fragment.MyTraceWorkFragment;
import com.ralvivex.main.fragment.MyWorkFragment;

public class MyWorkAdapter extends FragmentPagerAdapter {
    private Context mContext;
    FragmentManager mFragmentManager;

    public MyWorkAdapter(FragmentManager fm, Context context) {
        super(fm);
        mContext = context;
        this.mFragmentManager = fm;
    }

    public Fragment getFragment(int position){
        // Rebuilds FragmentPagerAdapter's own fragment tag for a page. It only matches when the
        // pager's id is R.id.viewPager, and it returns null until that page has been created.
        String tag = "android:switcher:" + R.id.viewPager + ":" + position;
        Fragment fragment = mFragmentManager.findFragmentByTag(tag);
        return fragment;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new MyWorkFragment();
            case 1:
                return new MyTraceWorkFragment();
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
        // Must match the cases handled in getItem and getPageTitle.
        return 2;
    }
}
