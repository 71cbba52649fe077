/*
 * Holds one line drawn on the page, with its times, values, delay, duration and the points it
 * passes through, as a mutable bean. The constructor passes the name and the type string
 * "LineAsset" to NamedItem. All other fields start at 0 or null and change only through their
 * setters, none of which checks its input.
 */
package com.ralvivex.bookplayer.model.client.asset;

import android.graphics.PointF;

import com.ralvivex.bookplayer.model.client.NamedItem;

/**
 * A line drawn on the page over a time span through its points.
 */
public class LineAsset extends NamedItem {
    private int startTime;
    private int endTime;
    private int startValue;
    private int endValue;
    private long delay;
    private long duration;
    /**
     * The array and each PointF in it are shared with the caller. A null or empty array is stored
     * exactly as given.
     */
    private PointF[] points;

    public LineAsset(String name) {
        super(name, "LineAsset");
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

    public PointF[] getPoints() {
        return points;
    }

    public void setPoints(PointF[] points) {
        this.points = points;
    }
}
