/*
 * Runs the page-turn loop for a RecordDirector on a pool thread, calling tick once per second
 * until the director stops running or its task is cleared.
 */
package com.ralvivex.main.controller;

import com.jalmetro.common.log.AppLog;

class PageTurnTask implements Runnable {
    final RecordDirector director;

    PageTurnTask(RecordDirector recordDirector) {
        director = recordDirector;
    }

    @Override
    public void run() {
        try {
            // stopTask clears task and setRunning(false) clears running; either one ends the loop
            // within about one sleep.
            while (this.director.running && this.director.task != null) {
                Thread.sleep(1000);
                this.director.tick();
                AppLog.logDebug(this.director.tag, "RecordDirector run" + " currentPage(" + this.director.currentPage + ")");
            }
            // Clearing task on exit lets startTask launch a new loop later.
            this.director.task = null;
        } catch (Exception e) {
            AppLog.logException("201811081018", e.toString(), e);
        }
    }
}
