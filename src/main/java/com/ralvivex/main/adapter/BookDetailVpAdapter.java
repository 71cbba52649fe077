/*
 * Supplies a two-page ViewPager, with a dubbing list fragment at position 0 and a follow-up list
 * fragment at position 1, both with empty titles.
 */
package com.ralvivex.main.adapter;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralvivex.main.R;
import com.ralvivex.main.fragment.DubbingListFragment;
import com.ralvivex.main.fragment.FollowUpListFragment;

public class BookDetailVpAdapter extends FragmentPagerAdapter {

    private Context mContext;
    FragmentManager mFragmentManager;

    public BookDetailVpAdapter(FragmentManager fm, Context context) {
        super(fm);
        mContext = context;
        mFragmentManager = fm;
    }

    /**
     * FragmentPagerAdapter tags the fragments it adds as android:switcher:<container id>:<item
     * id>, and the item id defaults to the position, so this finds an existing page. It returns
     * null before that page has been created.
     */
    public Fragment getFragment(int position) {
        return mFragmentManager.findFragmentByTag(
                "android:switcher:" + R.id.viewPager125 + ":" + position);
    }

    @Override
    public Fragment getItem(int pos) {
        switch (pos) {
            case 0:
                return new DubbingListFragment();
            case 1:
                return new FollowUpListFragment();
            default:
                return null;
        }
    }

    @Override
    @Nullable
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "";
            case 1:
                return "";
            default:
                return super.getPageTitle(position);
        }
    }

    @Override
    public int getCount() {
        // This count must match the cases in getItem, which returns null for any position past 1.
        return 2;
    }
}
