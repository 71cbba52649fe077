/*
 * Holds one recorded item: a tag, a score, a duration, an upload flag, a location model and a page
 * id. It travels between Android components as a Parcelable. Callers fill it through plain
 * setters, then writeToParcel stores it and CREATOR rebuilds it through the protected Parcel
 * constructor, so those two methods must handle the fields in the same order.
 */
package com.ralvivex.main.record.m;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorratra.reader.model.AnLocationUrlModel;

public class AnRecord implements Parcelable {
    private String tag;//标记
    private int score;//分数
    private int time;//录音持续时长
    private boolean isUp;//存在已上传的录音
    private AnLocationUrlModel model;
    private String pageID;

    public AnLocationUrlModel getModel() {
        return model;
    }

    public String getPageID() {
        return pageID;
    }

    public int getScore() {
        return score;
    }

    public String getTag() {
        return tag;
    }

    public int getTime() {
        return time;
    }

    public boolean isUp() {
        return isUp;
    }

    public void setModel(AnLocationUrlModel model) {
        this.model = model;
    }

    public void setPageID(String pageID) {
        this.pageID = pageID;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setUp(boolean up) {
        isUp = up;
    }

    public AnRecord() {
    }

    @Override
    public String toString() {
        return "AnRecord{" +
                "tag='" + tag + '\'' +
                ", score=" + score +
                ", time=" + time +
                ", isUp=" + isUp +
                ", model=" + model +
                ", pageID='" + pageID + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is tag, score, time, isUp, model, pageID, and the Parcel constructor
        // reads in exactly this sequence. Reordering only one side would shift every later value
        // into the wrong field.
        dest.writeString(this.tag);
        dest.writeInt(this.score);
        dest.writeInt(this.time);
        // The flag is stored as one byte, 1 for true and 0 for false, and reading treats any
        // nonzero byte as true.
        dest.writeByte(this.isUp ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.model, flags);
        dest.writeString(this.pageID);
    }

    protected AnRecord(Parcel in) {
        this.tag = in.readString();
        this.score = in.readInt();
        this.time = in.readInt();
        this.isUp = in.readByte() != 0;
        // The class loader of AnLocationUrlModel is passed so the nested parcelable's class can be
        // found while unmarshalling. A model written as null above comes back as null.
        this.model = in.readParcelable(AnLocationUrlModel.class.getClassLoader());
        this.pageID = in.readString();
    }

    public static final Creator<AnRecord> CREATOR = new Creator<AnRecord>() {
        @Override
        public AnRecord createFromParcel(Parcel source) {
            return new AnRecord(source);
        }

        @Override
        public AnRecord[] newArray(int size) {
            return new AnRecord[size];
        }
    };
}
