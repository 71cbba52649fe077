package com.ralvivex.bookplayer.b.b;

/**
 * 区域
 */
public class Region2 {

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
}
