package com.ralvivex.bookplayer.b.b;

/**
 * 文本框
 */
public class TextBox {

    /**
     * Same fields as TextBlock in another order; unboxing a null Integer throws
     * NullPointerException.
     */
    private String text;
    private Integer fontSize;
    private Integer top;
    private Integer left;
    private Integer right;
    private Integer bottom;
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
}
