/*
 * Rebuilds RecordFileController objects from a Parcel through its Parcel constructor, and creates
 * arrays of them for Android's Parcelable machinery.
 */
package com.ralvivex.main.controller;

import android.os.Parcel;
import android.os.Parcelable;

final class RecordFileCreator implements Parcelable.Creator<RecordFileController> {
    @Override
    public RecordFileController createFromParcel(Parcel source) {
        return new RecordFileController(source);
    }

    @Override
    public RecordFileController[] newArray(int size) {
        return new RecordFileController[size];
    }
}
