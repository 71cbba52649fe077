/*
 * Turns preview pages automatically on a background loop that runs while the activity's active
 * flag is set. Each tick sleeps for countdownSeconds, which Thread.sleep reads as milliseconds.
 * While the playing flag is false, each tick adds that amount to retryCount and signals the
 * activity's handler to refresh or turn the page.
 */
package com.ralvivex.main.new_study;

import com.ralvivex.main.utils.LogUtils;

/**  线程分页逻辑 */
class BookPreviewPlaybackTask implements Runnable {
    private final BookPreviewActivity activity;
    BookPreviewPlaybackTask(BookPreviewActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        while (activity.active) {
            try {
                Thread.sleep(activity.countdownSeconds);
                if (!activity.playing) {
                    LogUtils.logTest(activity.retryCount + "------");
                    activity.retryCount = activity.retryCount + activity.countdownSeconds;
                    activity.pendingCount += 1;
                    // 自动下一页
                    if (activity.retryCount >= activity.autoPlayDuration) {
                        activity.retryCount = 0;
                        activity.hasPlayed = false;
                        activity.pageIndex += 1;
                        activity.handler.sendEmptyMessage(2);
                    } else {
                        activity.handler.sendEmptyMessage(1);
                    }
                    // Message 10 goes out once per page, because hasPlayed blocks repeats until
                    // the page turn above clears it.
                    if (activity.retryCount > activity.autoNextDelay && !activity.hasPlayed) {
                        activity.hasPlayed = true;
                        activity.handler.sendEmptyMessage(10);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
