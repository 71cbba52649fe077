/*
 * Holds one text of the page, with its times, values, delay, duration and its box (position,
 * padding, margin, size), as a mutable bean. The constructor passes the name and the type string
 * "TextAsset" to NamedItem. Every other field starts at 0 or null and changes only through its own
 * setter. No setter derives one box value from another or checks it.
 */
package com.ralvivex.bookplayer.model.client.asset;

import android.graphics.PointF;
import com.jalmetro.common.baseclass.Side;
import com.jalmetro.common.baseclass.Size;

import com.ralvivex.bookplayer.model.client.NamedItem;

/**
 * A text shown on the page over a time span, with its box (position, padding, margin, size).
 */
public class TextAsset extends NamedItem {
    private int startTime;
    private int endTime;
    private int startValue;
    private int endValue;
    private long delay;
    private long duration;
    private PointF position;
    /**
     * Padding and margin are separate Side objects. Setting one leaves the other unchanged, and
     * both are kept by reference.
     */
    private Side padding;
    private Side margin;
    /**
     * The Size is stored as given, with no link to the position, padding or margin.
     */
    private Size size;

    public TextAsset(String name) {
        super(name, "TextAsset");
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

    public PointF getPosition() {
        return position;
    }

    public void setPosition(PointF position) {
        this.position = position;
    }

    public Side getPadding() {
        return padding;
    }

    public void setPadding(Side padding) {
        this.padding = padding;
    }

    public Side getMargin() {
        return margin;
    }

    public void setMargin(Side margin) {
        this.margin = margin;
    }

    public Size getSize() {
        return size;
    }

    public void setSize(Size size) {
        this.size = size;
    }
}
