/*
 * Holds a page region's box edges, value range and texts, plus the animation fields the widget
 * parser reads: name, start and end time and value, delay, duration, and from and to values. The
 * class has getters only and nothing in it assigns a field, so each getter returns null until the
 * fields are written from outside the class.
 */
package com.ralvivex.bookplayer.b.b;

/**
 * 区域
 */
public class Region {

    /**
     * Edges and min, max are boxed and may be null; nothing here checks left below right or min
     * below max.
     */
    private Integer left;
    private Integer right;
    private Integer top;
    private Integer bottom;
    private Integer min;
    private Integer max;
    private String text;
    private String note;
    private String title;

    public Integer getMax() {
        return max;
    }

    public Integer getMin() {
        return min;
    }

    public Integer getTop() {
        return top;
    }

    public Integer getRight() {
        return right;
    }

    public Integer getBottom() {
        return bottom;
    }

    public String getText() {
        return text;
    }

    public Integer getLeft() {
        return left;
    }

    public String getTitle() {
        return title;
    }

    public String getNote() {
        return note;
    }

    // ---- the fields the widget parser reads
    private String name;
    /**
     * Times, values, delay and duration are boxed as well, so any reader that unboxes them to int
     * must check for null first.
     */
    private Integer startTime;
    private Integer endTime;
    private Integer startValue;
    private Integer endValue;
    private Integer delay;
    private Integer duration;
    /**
     * From and to values stay raw strings; nothing here parses or checks them.
     */
    private String fromValues;
    private String toValues;

    public String getName() {
        return name;
    }

    public Integer getStartTime() {
        return startTime;
    }

    public Integer getEndTime() {
        return endTime;
    }

    public Integer getStartValue() {
        return startValue;
    }

    public Integer getEndValue() {
        return endValue;
    }

    public Integer getDelay() {
        return delay;
    }

    public Integer getDuration() {
        return duration;
    }

    public String getFromValues() {
        return fromValues;
    }

    public String getToValues() {
        return toValues;
    }
}
