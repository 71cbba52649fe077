/*
 * Supplies the three bookshelf tabs, each a new BookShrefPageFragment whose "type" argument is 1,
 * 2 or 3 for positions 0 to 2. Tab titles come from addTitle in order. The third page is held
 * weakly so the host can reach it through getLovePage while it is alive.
 */
package com.ralvivex.main.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ralvivex.main.fragment.BookShrefPageFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class BookShrefPageAdapter extends FragmentStatePagerAdapter {

    private ArrayList<String> titles;
    private WeakReference<BookShrefPageFragment> lovePage;

    public BookShrefPageAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
        titles = new ArrayList<>();
    }

    public void addTitle(String title){
        titles.add(title);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // A position with no added title gets an empty title instead of an exception.
        if(titles.size()>position){
            return titles.get(position);
        }else{
            return "";
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new BookShrefPageFragment();
        Bundle args = new Bundle();
        switch (position){
            case 0:
                args.putInt( "type", 1);
                break;
            case 1:
                args.putInt( "type", 2);
                break;
            case 2:
                args.putInt( "type", 3);
                // Updated each time the pager recreates page 2, so it tracks the newest instance.
                lovePage = new WeakReference<>((BookShrefPageFragment) fragment);
                break;
        }
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getCount() {
        return 3;
    }

    public BookShrefPageFragment getLovePage() {
        // Returns null if page 2 has not been created yet or its fragment has been collected.
        if(lovePage!=null && lovePage.get()!=null){
            return lovePage.get();
        }
        return null;
    }
}
