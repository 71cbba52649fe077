/*
 * Rebuilds VideoFileController objects from a Parcel through its Parcel constructor, and creates
 * arrays of them for Android's Parcelable machinery.
 */
package com.ralvivex.main.controller;

import android.os.Parcel;
import android.os.Parcelable;

final class VideoFileCreator implements Parcelable.Creator<VideoFileController> {
    @Override
    public VideoFileController createFromParcel(Parcel source) {
        return new VideoFileController(source);
    }

    @Override
    public VideoFileController[] newArray(int size) {
        return new VideoFileController[size];
    }
}
