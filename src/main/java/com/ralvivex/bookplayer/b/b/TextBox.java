/*
 * Text box record holding text, hint, font size, four edge offsets and a color, plus timing, value
 * and point fields. All fields are object types, so each getter returns null until the field is
 * populated.
 */
package com.ralvivex.bookplayer.b.b;

/**
 * 文本框
 */
public class TextBox {

    private String text;
    private Integer fontSize;
    /**
     * The four edge offsets are boxed. A height of bottom minus top, such as 500 minus 120 giving
     * 380, needs both to be non-null.
     */
    private Integer top;
    private Integer left;
    private Integer right;
    private Integer bottom;
    /**
     * color is a boxed Integer, so it holds a numeric color value and can be null.
     */
    private Integer color;
    private String hint;

    public String getText() {
        return text;
    }

    public Integer getFontSize() {
        return fontSize;
    }

    public Integer getTop() {
        return top;
    }

    public Integer getLeft() {
        return left;
    }

    public Integer getRight() {
        return right;
    }

    public String getHint() {
        return hint;
    }

    public Integer getBottom() {
        return bottom;
    }

    public Integer getColor() {
        return color;
    }

    // ---- the fields the widget parser reads
    private String name;
    private Integer startTime;
    private Integer endTime;
    private Integer startValue;
    private Integer endValue;
    private Integer delay;
    private Integer duration;
    /**
     * points is one raw String, and this class does no splitting or parsing of it.
     */
    private String points;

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

    public String getPoints() {
        return points;
    }
}
