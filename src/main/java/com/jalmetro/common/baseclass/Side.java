/*
 * Parcelable set of four float distances that start at -1, meaning not given, and change one by
 * one through setters. isValid reports whether any side is 0 or more. The parcel is written and
 * read in the order left, top, right, bottom.
 */
package com.jalmetro.common.baseclass;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Distances from the four edges (a margin or padding, as the book data gives it); a side that is
 * not given is -1. 0 means right at that edge.
 */
public class Side implements Parcelable {
    /**
     * A new Side has all four at -1, so it stays invalid until a setter gives some side a value of
     * 0 or more.
     */
    private float left = -1;
    private float top = -1;
    private float right = -1;
    private float bottom = -1;

    public Side() {
    }

    /**
     * Must read in the order writeToParcel writes, or the sides would swap.
     */
    protected Side(Parcel in) {
        left = in.readFloat();
        top = in.readFloat();
        right = in.readFloat();
        bottom = in.readFloat();
    }

    /** At least one side is given. */
    public boolean isValid() {
        // Left 0 with the rest at -1 is valid; all four at -1 is not. Any negative value counts as
        // not given, not only -1.
        return left >= 0 || top >= 0 || right >= 0 || bottom >= 0;
    }

    public float getLeft() {
        return left;
    }

    public void setLeft(float left) {
        this.left = left;
    }

    public float getTop() {
        return top;
    }

    public void setTop(float top) {
        this.top = top;
    }

    public float getRight() {
        return right;
    }

    public void setRight(float right) {
        this.right = right;
    }

    public float getBottom() {
        return bottom;
    }

    public void setBottom(float bottom) {
        this.bottom = bottom;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(left);
        dest.writeFloat(top);
        dest.writeFloat(right);
        dest.writeFloat(bottom);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Side> CREATOR = new Creator<Side>() {
        @Override
        public Side createFromParcel(Parcel source) {
            return new Side(source);
        }

        @Override
        public Side[] newArray(int size) {
            return new Side[size];
        }
    };
}
