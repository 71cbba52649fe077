/*
 * Holds one group box of the page, with its times, position, size, anchor, content size, delay and
 * text, as a mutable bean. Unlike the asset classes, it has no start or end values and no
 * duration. The constructor passes the name and the type string "GroupNode" to NamedItem. Other
 * fields stay 0 or null until set.
 */
package com.ralvivex.bookplayer.model.client.caption;

import android.graphics.PointF;
import com.jalmetro.common.baseclass.Size;

import com.ralvivex.bookplayer.model.client.NamedItem;

/**
 * A group of the page (a caption box) with its position, size, anchor, content size and text.
 */
public class GroupNode extends NamedItem {
    private int startTime;
    private int endTime;
    private PointF position;
    private Size size;
    /**
     * The anchor is its own PointF, separate from the position. Neither is computed from the
     * other.
     */
    private PointF anchor;
    /**
     * The content size is set on its own, not derived from the size, so the two can differ or be
     * null separately.
     */
    private Size contentSize;
    private long delay;
    private String text;

    public GroupNode(String name) {
        super(name, "GroupNode");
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

    public PointF getPosition() {
        return position;
    }

    public void setPosition(PointF position) {
        this.position = position;
    }

    public Size getSize() {
        return size;
    }

    public void setSize(Size size) {
        this.size = size;
    }

    public PointF getAnchor() {
        return anchor;
    }

    public void setAnchor(PointF anchor) {
        this.anchor = anchor;
    }

    public Size getContentSize() {
        return contentSize;
    }

    public void setContentSize(Size contentSize) {
        this.contentSize = contentSize;
    }

    public long getDelay() {
        return delay;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
