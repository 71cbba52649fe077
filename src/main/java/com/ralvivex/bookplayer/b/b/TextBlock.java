package com.ralvivex.bookplayer.b.b;

/**
 * 文本框
 */
public class TextBlock {

    /**
     * Same fields as TextBox; numeric fields are boxed and null when unset.
     */
    private String text;
    private String hint;
    private Integer fontSize;
    private Integer top;
    private Integer left;
    private Integer right;
    private Integer bottom;
    /**
     * color is an Integer here, while Shape keeps color as a String.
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
}
