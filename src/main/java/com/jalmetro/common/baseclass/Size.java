/*
 * Parcelable, mutable width and height pair. The no-argument constructor leaves both at 0, and the
 * parcel carries width then height, read back in that order by the protected constructor.
 */
package com.jalmetro.common.baseclass;

import android.os.Parcel;
import android.os.Parcelable;

/** A width and a height, in pixels. */
public class Size implements Parcelable {
    private int width;
    private int height;

    /**
     * Width and height stay 0 until they are set.
     */
    public Size() {
    }

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Must read in writeToParcel's order; swapping the reads would turn a 100 by 50 size into 50
     * by 100.
     */
    protected Size(Parcel in) {
        width = in.readInt();
        height = in.readInt();
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(width);
        dest.writeInt(height);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Size> CREATOR = new Creator<Size>() {
        @Override
        public Size createFromParcel(Parcel source) {
            return new Size(source);
        }

        @Override
        public Size[] newArray(int size) {
            return new Size[size];
        }
    };
}
