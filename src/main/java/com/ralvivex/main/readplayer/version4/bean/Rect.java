package com.ralvivex.main.readplayer.version4.bean;

/**
 * An area of a page picture in percent of its size: left/right from the left edge, top/bottom
 * counted up from the bottom edge (as the book's data gives them).
 */
public class Rect {
    private double left;
    private double right;
    private double top;
    private double bottom;

    public double getLeft() {
        return left;
    }

    public void setLeft(double left) {
        this.left = left;
    }

    public double getRight() {
        return right;
    }

    public void setRight(double right) {
        this.right = right;
    }

    public double getTop() {
        return top;
    }

    public void setTop(double top) {
        this.top = top;
    }

    public double getBottom() {
        return bottom;
    }

    public void setBottom(double bottom) {
        this.bottom = bottom;
    }
}
