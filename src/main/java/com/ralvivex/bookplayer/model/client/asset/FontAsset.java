/*
 * Holds the timing and from/to values of one text style change as a plain mutable bean. The
 * constructor fixes the name and passes the type string "FontAsset" to NamedItem; every other
 * field is set afterwards through its own setter. Until a setter runs, the ints and longs read as
 * 0 and the arrays as null. No setter checks its input or ties one field to another, so a caller
 * can set an end time below the start time unchecked.
 */
package com.ralvivex.bookplayer.model.client.asset;


import com.ralvivex.bookplayer.model.client.NamedItem;

/**
 * A text style change over a time span (from/to values).
 */
public class FontAsset extends NamedItem {
    private int startTime;
    private int endTime;
    private int startValue;
    private int endValue;
    private long delay;
    private long duration;
    /**
     * Both arrays are stored and returned by reference, not copied, so changing an array after
     * setting it changes this asset as well.
     */
    private Float[] fromValues;
    private Float[] toValues;

    public FontAsset(String name) {
        super(name, "FontAsset");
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

    public Float[] getFromValues() {
        return fromValues;
    }

    public void setFromValues(Float[] fromValues) {
        this.fromValues = fromValues;
    }

    public Float[] getToValues() {
        return toValues;
    }

    public void setToValues(Float[] toValues) {
        this.toValues = toValues;
    }
}
