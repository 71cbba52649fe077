package com.ralvivex.main.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * activity栈管理
 */
public class ActivityStack {

    public static List<Activity> activities = new ArrayList<>();

    public static void push(Activity a) {
        activities.add(a);
    }

    public static void remove(Activity a) {
        activities.remove(a);
    }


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


    public static void finishTopTwo(){

        if (activities.size() >= 2) {
            activities.get(activities.size() - 2).finish();
            activities.get(activities.size() - 1).finish();
        }

    }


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
     * 退出所有
     */
    public static void finishAll() {
        for (Activity a : activities) {
            if (!a.isFinishing()) {
                a.finish();
            }
        }
    }
}
