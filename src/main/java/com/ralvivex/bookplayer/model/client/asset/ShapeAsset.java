/*
 * Holds one shape drawn on the page, with its times, values, delay, duration, a style string, a
 * value array and a position, as a mutable bean. The constructor sets only the name and the type
 * string "ShapeAsset" for NamedItem. All other fields start at 0 or null until their setters run.
 * No field is derived from another.
 */
package com.ralvivex.bookplayer.model.client.asset;

import android.graphics.PointF;

import com.ralvivex.bookplayer.model.client.NamedItem;

/**
 * A shape drawn on the page over a time span (style, values, position).
 */
public class ShapeAsset extends NamedItem {
    private int startTime;
    private int endTime;
    private int startValue;
    private int endValue;
    private long delay;
    private long duration;
    /**
     * The style is any string, stored as given. Nothing here checks it against a fixed set of
     * styles or rejects null.
     */
    private String style;
    /**
     * The values array is kept and returned by reference, with no check on its length or on null
     * entries.
     */
    private Float[] values;
    /**
     * The PointF is shared with the caller, so later changes to its x or y show through here.
     */
    private PointF position;

    public ShapeAsset(String name) {
        super(name, "ShapeAsset");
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

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public Float[] getValues() {
        return values;
    }

    public void setValues(Float[] values) {
        this.values = values;
    }

    public PointF getPosition() {
        return position;
    }

    public void setPosition(PointF position) {
        this.position = position;
    }
}
