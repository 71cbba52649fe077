/*
 * Holds one sound of the page, with its times, values, delay, duration and a float array, as a
 * mutable bean. The constructor passes the name and the type string "SoundAsset" to NamedItem.
 * Other fields stay 0 or null until set. No setter checks ranges, so negative or reversed times
 * are kept as given.
 */
package com.ralvivex.bookplayer.model.client.asset;


import com.ralvivex.bookplayer.model.client.NamedItem;

/**
 * A sound of the page, played over a time span with its volume values.
 */
public class SoundAsset extends NamedItem {
    private int startTime;
    private int endTime;
    private int startValue;
    private int endValue;
    private long delay;
    private long duration;
    /**
     * The array is stored and returned by reference, not copied; null entries and any length are
     * accepted.
     */
    private Float[] values;

    public SoundAsset(String name) {
        super(name, "SoundAsset");
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getStartValue() {
        return startValue;
    }

    public void setStartValue(int startValue) {
        this.startValue = startValue;
    }

    public int getEndValue() {
        return endValue;
    }

    public void setEndValue(int endValue) {
        this.endValue = endValue;
    }

    public long getDelay() {
        return delay;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public Float[] getValues() {
        return values;
    }

    public void setValues(Float[] values) {
        this.values = values;
    }
}
