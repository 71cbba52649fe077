/*
 * Text block record holding text, hint, font size, four edge offsets and a color, plus timing and
 * value fields. All fields are object types, so each getter returns null until the field is
 * populated.
 */
package com.ralvivex.bookplayer.b.b;

/**
 * 文本框
 */
public class TextBlock {

    private String text;
    private String hint;
    private Integer fontSize;
    /**
     * top, left, right and bottom are separate boxed values. A width of right minus left, such as
     * 300 minus 40 giving 260, needs both to be non-null.
     */
    private Integer top;
    private Integer left;
    private Integer right;
    private Integer bottom;
    /**
     * color is a boxed Integer, not a String, so it holds a numeric color value and can also be
     * null.
     */
    private Integer color;

    public String getHint() {
        return hint;
    }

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
    /**
     * values is a raw String that this class does not parse.
     */
    private String values;
    private Integer delay;
    private Integer duration;
    private Integer startValue;
    private Integer endValue;

    public String getName() {
        return name;
    }

    public Integer getStartTime() {
        return startTime;
    }

    public Integer getEndTime() {
        return endTime;
    }

    public String getValues() {
        return values;
    }

    public Integer getDelay() {
        return delay;
    }

    public Integer getDuration() {
        return duration;
    }

    public Integer getStartValue() {
        return startValue;
    }

    public Integer getEndValue() {
        return endValue;
    }
}
