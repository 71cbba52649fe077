/*
 * Skips the bear intro on click. It removes pending handler messages 3 to 6 so no delayed step
 * fires afterwards, stops the animation and any playing audio, and then shows the scratch layer or
 * the plain seekbar, the same way message 6 of BookPreviewMessageCallback does. Finally it starts
 * the timer thread if it was never started.
 */
package com.ralvivex.main.new_study;

import android.view.View;

import com.ralvivex.main.R;
import com.yuyashuai.frameanimation.FrameAnimation;

/**
 * 重新播放
 */

class BookPreviewPlayClickListener implements View.OnClickListener{
    final /* synthetic */ BookPreviewActivity activity;

    BookPreviewPlayClickListener(BookPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // All four are removed because each one posts the next; leaving any of them queued would
        // resume the intro after this click.
        activity.handler.removeMessages(3);
        activity.handler.removeMessages(4);
        activity.handler.removeMessages(5);
        activity.handler.removeMessages(6);
        activity.stopAnimation();
        activity.llBear.setVisibility(View.GONE);
        // Audio is stopped and reset only when a player exists and is playing; otherwise it is
        // left alone.
        if(activity.mediaPlayer!=null&&activity.mediaPlayer.isPlaying()){
            activity.mediaPlayer.stop();
            activity.mediaPlayer.reset();
        }
        activity.ivStart.setImageResource(R.drawable.ic_preview_zanting);
        if (activity.scratchReady) {
            activity.playing = true;
            activity.rlGgl.setVisibility(View.VISIBLE);
            activity.vBlank10.setVisibility(View.GONE);
            activity.handAnimation.playAnim("ggl_hand_anim", FrameAnimation.RepeatMode.REVERSE_INFINITE);
            activity.svScratch.setVisibility(View.VISIBLE);
            activity.seekbar.setVisibility(View.INVISIBLE);
        } else {
            activity.playing = false;
            activity.ivStart.setVisibility(View.GONE);
            activity.rlGgl.setVisibility(View.GONE);
            activity.svScratch.setVisibility(View.GONE);
            activity.seekbar.setVisibility(View.VISIBLE);
            activity.svScratch.finishCanvas();
        }
        // Starts the thread only while it is still NEW, since a Thread cannot be started twice.
        if (activity.timerThread.getState() == Thread.State.NEW) {
            activity.timerThread.start();//开启播放线程
        }
    }
}
