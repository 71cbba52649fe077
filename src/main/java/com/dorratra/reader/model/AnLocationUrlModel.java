/*
 * Holds a page sound's local file path and its source address, and carries the pair between
 * screens as a Parcelable. The Parcel constructor reads the two strings back in the order that
 * writeToParcel wrote them.
 */
package com.dorratra.reader.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A sound of a page: where it lies on the device and the address it was fetched from.
 */
public class AnLocationUrlModel implements Parcelable {
    private String location;
    private String url;

    public AnLocationUrlModel(String location, String url) {
        this.location = location;
        this.url = url;
    }

    /**
     * Reads location, then url. This order must match writeToParcel, because Parcel values carry
     * no names and a swap would exchange the two strings.
     */
    protected AnLocationUrlModel(Parcel in) {
        location = in.readString();
        url = in.readString();
    }

    public String getLocation() {
        return location;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(location);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AnLocationUrlModel> CREATOR = new Creator<AnLocationUrlModel>() {
        @Override
        public AnLocationUrlModel createFromParcel(Parcel in) {
            return new AnLocationUrlModel(in);
        }

        @Override
        public AnLocationUrlModel[] newArray(int size) {
            return new AnLocationUrlModel[size];
        }
    };
}
