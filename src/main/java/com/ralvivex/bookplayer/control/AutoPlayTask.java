package com.ralvivex.bookplayer.control;

import com.jalmetro.common.log.AppLog;

/**
 * The director's auto-play loop: about every half second it asks whether the page is due to be
 * turned, until the director stops or another task replaces it.
 */
class AutoPlayTask implements Runnable {
    private final PageDirector director;

    AutoPlayTask(PageDirector director) {
        this.director = director;
    }

    @Override
    public void run() {
        while (true) {
            synchronized (director) {
                if (director.stopped || director.pendingTask != this) {
                    return;
                }
            }
            director.turnNextPage();
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                AppLog.logDebug("show", "auto play interrupted");
                return;
            }
        }
    }
}
