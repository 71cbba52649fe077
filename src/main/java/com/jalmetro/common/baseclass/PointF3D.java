/*
 * Parcelable point whose x and y are public and mutable. order is set only by the constructors or
 * the parcel and is read through getOrder.
 */
package com.jalmetro.common.baseclass;

import android.os.Parcel;
import android.os.Parcelable;

/** A point on the page and its drawing order (higher draws on top). */
public class PointF3D implements Parcelable {
    public float x;
    public float y;
    private float order;

    /**
     * Leaves all three values at 0.
     */
    public PointF3D() {
    }

    public PointF3D(float x, float y, float order) {
        this.x = x;
        this.y = y;
        this.order = order;
    }

    /**
     * Reads x, y and order in the order writeToParcel writes them; changing one order without the
     * other would mix up the fields.
     */
    protected PointF3D(Parcel in) {
        x = in.readFloat();
        y = in.readFloat();
        order = in.readFloat();
    }

    public float getOrder() {
        return order;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(x);
        dest.writeFloat(y);
        dest.writeFloat(order);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PointF3D> CREATOR = new Creator<PointF3D>() {
        @Override
        public PointF3D createFromParcel(Parcel source) {
            return new PointF3D(source);
        }

        @Override
        public PointF3D[] newArray(int size) {
            return new PointF3D[size];
        }
    };
}
