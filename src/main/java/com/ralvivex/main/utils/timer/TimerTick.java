/*
 * Timer job that TaskManager schedules once a second. It runs on the Timer's background thread and
 * only delegates to runPendingTasks.
 */
package com.ralvivex.main.utils.timer;

import java.util.TimerTask;

class TimerTick extends TimerTask {
    final TaskManager manager;
    TimerTick(TaskManager taskManager) {
        this.manager = taskManager;
    }

    @Override
    public void run() {
        this.manager.runPendingTasks();
    }
}
