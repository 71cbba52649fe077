package com.ralvivex.main.utils.timer;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The countdowns a timer ticks, and that timer.
 */
public class Countdown {

    protected List<CountdownTick> tasks;
    protected Timer timer;
    protected TimerTask timerTask;

    /** Drops every countdown; the timer keeps running for new ones. */
    public synchronized void clearTasks() {
        if (tasks != null) {
            tasks.clear();
        }
    }

    synchronized void remove(CountdownTick task) {
        if (tasks != null) {
            tasks.remove(task);
        }
    }
}
