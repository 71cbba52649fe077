/*
 * Keeps a process-wide list of open activities in push order, so the last element is treated as
 * the top screen, and finishes chosen entries counted from that end. Callers add entries with push
 * and take them out with remove; no finish method here removes an entry, so the list only shrinks
 * when remove is called. closeFrontAll finds a screen by its simple class name and finishes every
 * entry above it, and finishAll finishes every entry that is not already finishing.
 */
package com.ralvivex.main.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * activity栈管理
 */
public class ActivityStack {

    /**
     * Public and mutable, and getActivities returns this same list; entries keep push order, and
     * List.add keeps duplicates if one activity is pushed twice.
     */
    public static List<Activity> activities = new ArrayList<>();

    public static void push(Activity a) {
        activities.add(a);
    }

    public static void remove(Activity a) {
        // List.remove takes out only the first matching entry, so a twice-pushed activity needs
        // two calls.
        activities.remove(a);
    }


    /**
     * Size is checked first because get(size - 1) on an empty list would throw.
     */
    public static void finishTopActivity(){

        if (activities.size() >= 1) {
            activities.get(activities.size() - 1).finish();
        }

    }


    public static void finishSecondActivity(){
        if (activities.size() >= 2) {
            activities.get(activities.size() - 2).finish();
        }

    }


    /**
     * Each index is read from the current size before its finish; nothing here removes entries, so
     * size - 2 and size - 1 still name the same two activities. With fewer than two entries
     * nothing is finished, not even the top one.
     */
    public static void finishTopTwo(){

        if (activities.size() >= 2) {
            activities.get(activities.size() - 2).finish();
            activities.get(activities.size() - 1).finish();
        }

    }


    /**
     * As with finishTopTwo, with fewer than three entries no entry is finished.
     */
    public static void finishTopThree(){
        if (activities.size() >= 3) {
            activities.get(activities.size() - 3).finish();

            activities.get(activities.size() - 2).finish();

            activities.get(activities.size() - 1).finish();

        }

    }

    public static void finishTopFour(){
        if (activities.size() >= 4) {
            activities.get(activities.size() - 4).finish();

            activities.get(activities.size() - 3).finish();

            activities.get(activities.size() - 2).finish();

            activities.get(activities.size() - 1).finish();

        }

    }


    public static List<Activity> getActivities() {
        return activities;
    }


    /**
     * Finishes every activity opened after the last one of the named screen (the screen's class
     * name, or its Route name "To" + class name); nothing when that screen is not open.
     */
    public static void closeFrontAll(String name) {
        // Example: "ToMainActivity" becomes "MainActivity"; any name starting with "To" loses
        // those two letters, so a class whose own name begins with "To" must be passed with the
        // prefix.
        String simpleName = name.startsWith("To") ? name.substring(2) : name;
        // Searching from the end picks the most recent instance when the same screen is open more
        // than once.
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i).getClass().getSimpleName().equals(simpleName)) {
                for (int j = i + 1; j < activities.size(); j++) {
                    activities.get(j).finish();
                }
                // Only the first match from the top is used; if no entry matches, the loop ends
                // and nothing is finished.
                return;
            }
        }
    }

    /**
     * 退出所有
     */
    public static void finishAll() {
        // isFinishing skips activities already closing, so finish is not requested twice for them.
        for (Activity a : activities) {
            if (!a.isFinishing()) {
                a.finish();
            }
        }
    }
}
