/*
 * Records a screen anchor for each left and right point of SvipLineGameActivity, tags each point
 * with its index, and attaches the column click listeners. The anchors are where the listeners
 * start and end linePath. Anchors are appended in point order, so the anchor lists must be empty
 * beforehand for index i to match point i. The listeners keep a reference to this runnable and
 * reach the activity through it.
 */
package com.ralvivex.main.new_study;

import com.blankj.utilcode.util.DeviceUtils;

class LineGameTileLayoutRunnable implements Runnable {
    final SvipLineGameActivity activity;

    LineGameTileLayoutRunnable(SvipLineGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        for (int i = 0; i < activity.leftPoints.size(); i++) {
            // A new array is made for each point because the array object itself is stored in
            // leftAnchors. getLocationOnScreen fills it with the view's top-left corner in screen
            // pixels.
            int[] location = new int[2];
            activity.leftPoints.get(i).getLocationOnScreen(location);
            // When DeviceUtils.isTablet() is false, both axes are centered, and a navigation bar moves x back by
            // navigationBarHalfHeight. For example, width 40 and half bar 24 gives x + 20 - 24.
            if (!DeviceUtils.isTablet()) {
                if (activity.hasNavigationBar) {
                    location[0] += activity.leftPoints.get(i).getWidth() / 2 - activity.navigationBarHalfHeight;
                } else {
                    location[0] += activity.leftPoints.get(i).getWidth() / 2;
                }
                location[1] += activity.leftPoints.get(i).getHeight() / 2;
            } else {
                location[0] += activity.leftPoints.get(i).getWidth() / 2;
            }
            activity.leftAnchors.add(location);
            // The listeners read this tag back as the point's index.
            activity.leftPoints.get(i).setTag(i);
            activity.leftPoints.get(i).setOnClickListener(new LineGameFirstRowClickListener(this));
        }
        for (int i = 0; i < activity.rightPoints.size(); i++) {
            int[] location = new int[2];
            activity.rightPoints.get(i).getLocationOnScreen(location);
            // The right column uses the same offset rule as the left.
            if (!DeviceUtils.isTablet()) {
                location[1] += activity.rightPoints.get(i).getHeight() / 2;
                if (activity.hasNavigationBar) {
                    location[0] += activity.rightPoints.get(i).getWidth() / 2 - activity.navigationBarHalfHeight;
                } else {
                    location[0] += activity.rightPoints.get(i).getWidth() / 2;
                }
            } else {
                location[0] += activity.rightPoints.get(i).getWidth() / 2;
            }
            activity.rightAnchors.add(location);
            activity.rightPoints.get(i).setTag(i);
            // Every right point gets its own listener instance, and all of them share this
            // runnable.
            activity.rightPoints.get(i).setOnClickListener(new LineGameSecondRowClickListener(this));
        }
    }
}
