/*
 * Process-wide countdown scheduler. getInstance lazily builds the one manager and calls
 * startTimer, which runs runPendingTasks once a second after a one-second delay. getOrCreateTask
 * registers CountdownTick entries keyed by a string. Each timer tick advances every entry and
 * drops the finished ones. The list and timer fields belong to the Countdown base class and are
 * set only in startTimer.
 */
package com.ralvivex.main.utils.timer;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Timer;

public class TaskManager extends Countdown {

    private static TaskManager instance = null;

    public static TaskManager getInstance() {
        if (TaskManager.instance == null) {
            TaskManager.instance = new TaskManager();
            TaskManager.instance.startTimer();
        }
        return TaskManager.instance;
    }

    private TaskManager() {
    }

    /**
     * Matches keys with TextUtils.equals, so a null key matches a task whose key is also null.
     * When a task matches, only its listener is replaced and wokeId is ignored; wokeId is used
     * only when a new task is created.
     */
    public synchronized CountdownTick getOrCreateTask(int wokeId, String unique, CountdownTick.CountdownListener callback) {
        CountdownTick task;
        if (this.tasks.size() > 0) {
            for (int i = 0; i < this.tasks.size(); i++) {
                task = this.tasks.get(i);
                if (TextUtils.equals(task.getKey(), unique)) {
                    task.setListener(callback);
                    return task;
                }
            }
        }
        task = new CountdownTick(wokeId, unique, callback);
        this.tasks.add(task);
        return task;
    }

    /**
     * Synchronized together with getOrCreateTask, so the timer thread never walks the list while a
     * caller is adding to it.
     */
    synchronized void runPendingTasks() {
        if (this.tasks != null && this.tasks.size() > 0) {
            int i = 0;
            while (i < this.tasks.size()) {
                // a finished tick leaves the list, so the same index is checked again
                if (this.tasks.get(i).tick()) {
                    i--;
                }
                i++;
            }
        }
    }

    void startTimer() {
        this.tasks = new ArrayList<>();
        // true makes the timer a daemon thread, so it does not keep the process alive.
        this.timer = new Timer(true);
        this.timerTask = new TimerTick(this);
        this.timer.schedule(this.timerTask, 1000, 1000);
    }
}
