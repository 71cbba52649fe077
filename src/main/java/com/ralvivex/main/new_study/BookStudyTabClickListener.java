/*
 * Switches the selected study-step tab: the tapped view's tag gives the step index, the shadow
 * highlight moves to it, pending messages are cancelled and the bear animation starts speaking.
 * The step's audio then plays, and a handler message is scheduled for when it ends.
 */
package com.ralvivex.main.new_study;

import android.media.MediaPlayer;
import android.view.View;

/** 播放对应语音及处理动画提示区域遮罩等逻辑 */
class BookStudyTabClickListener implements View.OnClickListener {

    private final BookStudyActivity activity;

    BookStudyTabClickListener(BookStudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The tag must hold an Integer index. lastPosition is updated even when the tab is already
        // selected, but everything else is skipped in that case.
        int index = (int) v.getTag();
        activity.lastPosition = index;
        if (index != activity.selectedIndex) {
            activity.currentModule = activity.steps.get(index).getModule();
            if (activity.selectedIndex != index) {
                activity.shadowViews.get(activity.selectedIndex).setVisibility(View.INVISIBLE);
                activity.shadowViews.get(index).setVisibility(View.VISIBLE);
            }
            activity.selectedIndex = index;
            activity.cancelPendingMessages();
            activity.myAnimationView.playAnimInfinity("bearspeak");
            if (activity.mediaPlayer.isPlaying()) activity.mediaPlayer.stop();
            activity.mediaPlayer.reset();
            // Outside studyReport mode every tab plays its own sound. In that mode only tab 0
            // plays the first report sound, and other tabs leave the bear silent.
            if (!activity.studyMode.equals("studyReport")) {
                activity.mediaPlayer.release();
                activity.mediaPlayer = MediaPlayer.create(activity, activity.currentRawIds.get(index));
                activity.mediaPlayer.start();
                activity.handler.sendEmptyMessageDelayed(1, activity.mediaPlayer.getDuration());
            } else if (index == 0) {
                activity.mediaPlayer.release();
                activity.mediaPlayer = MediaPlayer.create(activity, activity.reportRawIds.get(0));
                activity.mediaPlayer.start();
                activity.handler.sendEmptyMessageDelayed(1, activity.mediaPlayer.getDuration());
            } else {
                activity.myAnimationView.playAnimInfinity("bearshutup");
            }
        }
    }
}
