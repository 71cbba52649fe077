package com.ralvivex.main.utils.timer;

/**
 * One countdown in seconds under a key. Each tick takes a second off and tells the listener; at
 * zero it leaves its manager's list after the last notice.
 */
public class CountdownTick {

    /** Told the remaining time on every tick (on the timer's thread). */
    public interface CountdownListener {
        void onCountdownTimeDraw(CountdownTick time);
    }

    private int remainingSeconds;
    private final String key;
    private CountdownListener listener;

    public CountdownTick(int seconds, String key, CountdownListener listener) {
        this.remainingSeconds = seconds;
        this.key = key;
        this.listener = listener;
    }

    public String getKey() {
        return key;
    }

    public int getRemainingSeconds() {
        return remainingSeconds;
    }

    public void setListener(CountdownListener listener) {
        this.listener = listener;
    }

    /** Returns true when the countdown reached zero and left the list. */
    boolean tick() {
        if (remainingSeconds > 0) {
            remainingSeconds--;
        }
        if (listener != null) {
            listener.onCountdownTimeDraw(this);
        }
        if (remainingSeconds <= 0) {
            TaskManager.getInstance().remove(this);
            return true;
        }
        return false;
    }
}
