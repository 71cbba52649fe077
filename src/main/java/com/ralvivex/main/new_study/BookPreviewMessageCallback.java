/*
 * Drives BookPreviewActivity's page playback through its handler. Message 1 moves the seekbar, 2
 * shows the page at pageIndex or ends the book, and 3 to 6 run the intro: bear frame animations
 * with audio, then either the scratch layer or the plain seekbar. Message 10 shows the next
 * button. Messages 3 to 6 chain through delayed sends, so removing one cancels the rest of the
 * intro. The timer thread is started at the end of the intro.
 */
package com.ralvivex.main.new_study;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.ralvivex.main.app.Route;
import com.ralvivex.main.utils.LogUtils;
import com.yuyashuai.frameanimation.FrameAnimation;

class BookPreviewMessageCallback implements Handler.Callback {
    final /* synthetic */ BookPreviewActivity activity;

    BookPreviewMessageCallback(BookPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            // Progress is set only while retryCount is below autoPlayDuration, so the bar holds
            // its last value once the count reaches the duration.
            if (activity.retryCount < activity.autoPlayDuration) {
                activity.seekbar.setProgress(activity.retryCount);
            }
        } else if (msg.what == 2) {
            // A pageIndex equal to the image count means the page after the last one was asked
            // for; for example, 5 images with pageIndex 5 end the book.
            if (activity.pageIndex == activity.imageUrls.size()) {
                activity.active = false;
                if (activity.scratchReady) {
                    try {
                        // Errors as well as exceptions are caught here, so a failed bitmap release
                        // is only reported and finishing continues.
                        activity.svScratch.recycleBitmap();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } catch (Error e) {
                        LogUtils.logTest("--回收Error--" + e.getMessage());
                    }
                }
                // finished chooses between going straight to the draw board selection and
                // uploading the study record instead.
                if (activity.finished) {
                    Route.ToDrawBoardSelectActivity(activity, activity.bookId, activity.position, activity.studyType, activity.studyInfo);
                    activity.finish();
                } else {
                    activity.uploadStudyRecord();
                }
            } else {
                // Per-page state is reset before the new page plays: seekbar progress, retry
                // count, played flag and next button.
                activity.viewpager10.setCurrentItem(activity.pageIndex);
                activity.seekbar.setProgress(0);
                activity.retryCount = 0;
                activity.retryCount = 0;
                activity.hasPlayed = false;
                activity.ivNext.setVisibility(View.GONE);
                // scratchReady picks the mode of each new page: either the scratch layer with a
                // reset gray area, or plain playback with the start button hidden.
                if (activity.scratchReady) {
                    activity.playing = true;
                    activity.svScratch.setVisibility(View.VISIBLE);
                    activity.seekbar.setVisibility(View.INVISIBLE);
                    activity.svScratch.resetGrayArea();
                } else {
                    activity.playing = false;
                    activity.ivStart.setVisibility(View.GONE);
                }
            }
        } else if (msg.what == 3) {
            // A fresh adapter is attached once the data is ready, and the intro then begins.
            BookPreviewActivity.PagePagerAdapter adapter = activity.new PagePagerAdapter();
            activity.viewpager10.setAdapter(adapter);
            activity.inJumpView.setVisibility(View.GONE);
            activity.playFrameAnimation("bearspeak", FrameAnimation.RepeatMode.INFINITE);
            activity.mediaPlayer.start();
            // Message 4 waits for the full audio duration, so the talking animation lasts as long
            // as the clip.
            activity.handler.sendEmptyMessageDelayed(4, activity.mediaPlayer.getDuration());
        } else if (msg.what == 4) {
            activity.playFrameAnimation("bearexcessive", FrameAnimation.RepeatMode.ONCE);
            // The transition plays once and is followed 400 ms later by the closed-mouth
            // animation. That animation runs 1000 ms before message 6.
            activity.handler.sendEmptyMessageDelayed(5, 400);
        } else if (msg.what == 5) {
            activity.playFrameAnimation("bearshutup", FrameAnimation.RepeatMode.INFINITE);
            activity.handler.sendEmptyMessageDelayed(6, 1000);
        } else if (msg.what == 6) {
            //stop bear
            activity.stopAnimation();
            activity.llBear.setVisibility(View.GONE);
            // The player is reset after the intro, ready to be prepared again.
            activity.mediaPlayer.reset();

            if (activity.scratchReady) {
                activity.playing = true;
                activity.rlGgl.setVisibility(View.VISIBLE);
                activity.vBlank10.setVisibility(View.GONE);
                activity.svScratch.setVisibility(View.VISIBLE);
                activity.seekbar.setVisibility(View.INVISIBLE);
                activity.handAnimation.playAnim("ggl_hand_anim", FrameAnimation.RepeatMode.REVERSE_INFINITE);
            } else {
                activity.playing = false;
                activity.ivStart.setVisibility(View.GONE);
                activity.rlGgl.setVisibility(View.GONE);
                activity.svScratch.setVisibility(View.GONE);
                activity.seekbar.setVisibility(View.VISIBLE);
                activity.svScratch.finishCanvas();
            }

            // A Thread can be started only once (a second start throws
            // IllegalThreadStateException), so start is called only while its state is still NEW.
            if (activity.timerThread.getState() == Thread.State.NEW) {
                activity.timerThread.start();//开启播放线程
            }
        } else if (msg.what == 10) {
            activity.ivNext.setVisibility(View.VISIBLE);
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }
}
