/*
 * Supplies three CourseWorksWallFragment pages whose "type" argument is "最热", "最新" or "我的" for
 * positions 0 to 2. Every page gets the same practice id, course id and course name. Each fragment
 * it creates is remembered by position through a weak reference, so getPage can reach a live page.
 */
package com.ralvivex.main.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralvivex.main.fragment.CourseWorksWallFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class CourseWorksWallViewPagerAdapter extends FragmentPagerAdapter {
    private int practiceId = 0;
    private String courseName;
    private int courseId;
    private ArrayList<WeakReference<CourseWorksWallFragment>> list = new ArrayList<>();

    public CourseWorksWallViewPagerAdapter(FragmentManager fm, int practiceId, int courseId, String courseName) {
        super(fm);
        this.practiceId = practiceId;
        this.courseId = courseId;
        this.courseName = courseName;
    }

    @Override
    public Fragment getItem(int position) {
        CourseWorksWallFragment fragment = new CourseWorksWallFragment();
        Bundle bundle = new Bundle();
        if (position == 0) {
            bundle.putString("type", "最热");
        } else if (position == 1) {
            bundle.putString("type", "最新");
        } else if (position == 2) {
            bundle.putString("type", "我的");
        }
        bundle.putInt("practiceId", practiceId);
        bundle.putInt("courseId", courseId);
        bundle.putString("courseName", courseName);
        fragment.setArguments(bundle);
        // Pads with nulls so set(position) is in range: a first call for position 2 on an empty
        // list adds three nulls before filling slot 2.
        while (list.size() <= position) {
            list.add(null);
        }
        // A later getItem for the same position replaces the reference with the new fragment.
        list.set(position, new WeakReference<>(fragment));
        return fragment;
    }

    /**
     * Returns null for a position beyond the list; a padded slot also holds null, and the
     * reference itself may already be cleared.
     */
    public WeakReference<CourseWorksWallFragment> getPage(int position) {
        if (list.size() > position) {
            return list.get(position);
        }
        return null;
    }

    @Override
    public int getCount() {
        return 3;
    }
}
