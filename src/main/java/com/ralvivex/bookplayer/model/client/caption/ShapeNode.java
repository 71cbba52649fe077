/*
 * Holds one node switched on or off over a time span, with its start and end values, as a mutable
 * bean. The constructor passes the name and the type string "ShapeNode" to NamedItem. Fields stay
 * 0 or false until their setters run.
 */
package com.ralvivex.bookplayer.model.client.caption;


import com.ralvivex.bookplayer.model.client.NamedItem;

/**
 * A node switched on or off over a time span.
 */
public class ShapeNode extends NamedItem {
    private int startTime;
    private int endTime;
    private int startValue;
    private int endValue;
    /**
     * This is false by default, so a new node reads as off until setEnabled(true) is called.
     */
    private boolean enabled;

    public ShapeNode(String name) {
        super(name, "ShapeNode");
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

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
