package com.ralvivex.bookplayer.control;

import com.jalmetro.common.log.AppLog;
import com.ralvivex.bookplayer.b.a.AnimationMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * Waits an event's delay and then announces it (EventBus) to the page that scheduled it, which
 * plays it unless it was called off meanwhile; nothing is announced once the director stopped.
 */
class DelayedEventTask implements Runnable {
    private final PageDirector director;
    private final int delay;
    private final AnimationMessage message;

    DelayedEventTask(PageDirector director, int delay, AnimationMessage message) {
        this.director = director;
        this.delay = delay;
        this.message = message;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(delay);
        } catch (InterruptedException e) {
            AppLog.logDebug("show", "delayed event interrupted " + message);
            return;
        }
        synchronized (director) {
            if (director.stopped) {
                return;
            }
        }
        EventBus.getDefault().post(message);
    }
}
