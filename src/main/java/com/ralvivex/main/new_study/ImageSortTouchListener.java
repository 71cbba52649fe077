/*
 * Drives the drag-and-drop image sort, where a bottom piece must be dropped onto the current top
 * slot chosen by correctCount. ACTION_DOWN saves the piece's home frame and loads the target
 * slot's bounds. ACTION_UP checks the piece id and the drop point against them. A correct drop
 * fills the slot and moves on to the next slot, or to the next game after the last slot; a wrong
 * drop flashes the slot under the drop point and snaps the piece home.
 */
package com.ralvivex.main.new_study;

import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.ralvivex.main.R;
import com.ralvivex.main.utils.ImageUrlUtils;
import com.ralvivex.main.view.MyDragFrameLayout;

class ImageSortTouchListener implements View.OnTouchListener {
    final ImageSortActivity activity;

    ImageSortTouchListener(ImageSortActivity imageSortActivity) {
        this.activity = imageSortActivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        boolean consumed = false;
        // While one piece is being dragged, touches on any other piece are consumed and ignored,
        // so only one drag runs at a time.
        if (this.activity.tipView != null && this.activity.tipView != view) {
            return true;
        }
        // Actions other than ACTION_DOWN and ACTION_UP change nothing.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            this.activity.tipView = view;
            this.activity.finished = true;
            // The piece's current frame is saved under its Integer tag; a wrong drop sends the
            // piece back to it.
            this.activity.bottomBounds.get(((Integer) view.getTag()).intValue())[0] = view.getLeft();
            this.activity.bottomBounds.get(((Integer) view.getTag()).intValue())[1] = view.getTop();
            this.activity.bottomBounds.get(((Integer) view.getTag()).intValue())[2] = view.getRight();
            this.activity.bottomBounds.get(((Integer) view.getTag()).intValue())[3] = view.getBottom();
            // Each topBounds entry is read as left, top, right, bottom: touchX takes the left
            // edge, selectedIndex the top, touchY the right and targetIndex the bottom of the
            // target slot.
            this.activity.touchX = this.activity.topBounds.get(this.activity.correctCount)[0];
            this.activity.selectedIndex = this.activity.topBounds.get(this.activity.correctCount)[1];
            this.activity.touchY = this.activity.topBounds.get(this.activity.correctCount)[2];
            this.activity.targetIndex = this.activity.topBounds.get(this.activity.correctCount)[3];
            // Stops the bottom scroll view from taking over the gesture while the piece is
            // dragged.
            this.activity.scrollBottom.requestDisallowInterceptTouchEvent(true);
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            MyDragFrameLayout myDragFrameLayout = (MyDragFrameLayout) view;
            // A hit needs the same image id and a drop point inside the slot. With slot bounds
            // 100, 50, 300, 250, a drop at (200, 120) passes, while one at (320, 120) fails on the
            // right edge.
            if (this.activity.bottomImageList.get(((Integer) view.getTag()).intValue()).getId() == this.activity.topImageList.get(this.activity.correctCount).getId() && myDragFrameLayout.getLastX() >= this.activity.touchX && myDragFrameLayout.getLastX() <= this.activity.touchY && myDragFrameLayout.getLastY() >= this.activity.selectedIndex && myDragFrameLayout.getLastY() <= this.activity.targetIndex) {
                myDragFrameLayout.setVisibility(View.INVISIBLE);
                this.activity.topImageViews.get(this.activity.correctCount).setImageURI(ImageUrlUtils.cropUrl(this.activity.topImageList.get(this.activity.correctCount).getUrl(), SizeUtils.dp2px(164.0f), SizeUtils.dp2px(132.0f)));
                this.activity.topLayouts.get(this.activity.correctCount).setBackground(null);
                this.activity.rightSoundPool.play(this.activity.rightSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
                // correctCount stops at the last slot index, so it stays a valid index into
                // topBounds and topLayouts.
                if (this.activity.correctCount < this.activity.topLayouts.size() - 1) {
                    this.activity.correctCount++;
                    this.activity.topLayouts.get(this.activity.correctCount).setBackgroundResource(R.mipmap.ic_imagesort_bg);
                    // dropCount also rises in ImageSortHighlightRunnable for wrong drops that land
                    // on a slot.
                    this.activity.dropCount++;
                    this.activity.scrollOffset++;
                    if (DeviceUtils.isTablet()) {
                        this.activity.scrollUp.smoothScrollBy(SizeUtils.dp2px(353.0f), 0);
                    } else {
                        this.activity.scrollUp.smoothScrollBy(SizeUtils.dp2px(226.0f), 0);
                    }
                    // saveTopLocations is delayed 500 ms, so it runs after the smooth scroll has
                    // had time to move the strip.
                    this.activity.scrollUp.postDelayed(new ImageSortScrollRunnable(this), 500);
                } else {
                    // After the last slot is filled, the next game opens one second later.
                    this.activity.scrollBottom.postDelayed(new ImageSortRouteRunnable(this), 1000);
                }
            } else {
                // A wrong drop searches the unfilled slots, from correctCount onward, for one that
                // contains the drop point.
                if (this.activity.correctCount < this.activity.topLayouts.size()) {
                    for (int i = this.activity.correctCount; i < this.activity.topLayouts.size(); i++) {
                        if (this.activity.topBounds.get(i)[0] <= myDragFrameLayout.getLastX() && this.activity.topBounds.get(i)[2] >= myDragFrameLayout.getLastX() && this.activity.topBounds.get(i)[1] <= myDragFrameLayout.getLastY() && this.activity.topBounds.get(i)[3] >= myDragFrameLayout.getLastY()) {
                            this.activity.topImageViews.get(i).getHierarchy().setPlaceholderImage(R.color.c_FFF4F4);
                            // The slot is tinted now and reset 200 ms later by
                            // ImageSortHighlightRunnable, so the tint is short and comes with the
                            // wrong sound.
                            this.activity.topImageViews.get(i).postDelayed(new ImageSortHighlightRunnable(this, i), 200);
                            // only the first slot under the drop point is flagged
                            i = this.activity.topLayouts.size();
                        }
                    }
                }
                myDragFrameLayout.layout(this.activity.bottomBounds.get(((Integer) view.getTag()).intValue())[0], this.activity.bottomBounds.get(((Integer) view.getTag()).intValue())[1], this.activity.bottomBounds.get(((Integer) view.getTag()).intValue())[2], this.activity.bottomBounds.get(((Integer) view.getTag()).intValue())[3]);
            }
            this.activity.scrollBottom.requestDisallowInterceptTouchEvent(false);
            // Clearing finished and tipView ends the drag, so any piece can be picked up next.
            this.activity.finished = consumed;
            this.activity.tipView = null;
        }
        // Returning false lets the dragged view's own touch handling run as well.
        return consumed;
    }
}
