/*
 * Supplies the video folder under the root dir and carries its path through a Parcel after the
 * base MyFileControl fields. getVideoPath computes the default path on first use and caches it.
 */
package com.ralvivex.main.controller;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalmetro.common.control.MyFileControl;

import java.io.File;

public class VideoFileController extends MyFileControl implements Parcelable {

    private String videoPath;

    public VideoFileController() {
        super();
    }

    public String getVideoPath() {
        // Cached on first call; a path restored from a Parcel takes precedence over the default.
        if (videoPath == null) videoPath = getVideoDir().getAbsolutePath();
        return videoPath;
    }

    public String getVideoDirName() {
        return "video";
    }

    public File getVideoDir() {
        return new File(getRootDir(), getVideoDirName());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The string is written after the superclass fields; the Parcel constructor must read in
        // the same order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.videoPath);
    }

    protected VideoFileController(Parcel in) {
        super(in);
        this.videoPath = in.readString();
    }

    public static final Creator<VideoFileController> CREATOR = new VideoFileCreator();

    @Override
    public int describeContents() {
        return 0;
    }
}
