/*
 * Parcelable record for one page: its id, recording URL and local path, score, two time values,
 * suffix and the page's text models. writeToParcel and the protected Parcel constructor must
 * handle fields in the same order, because a Parcel reads values back by position. CREATOR
 * rebuilds instances through that constructor, and plain setters fill instances built with the
 * no-arg constructor.
 */
package com.ralvivex.main.mvp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorratra.reader.model.AnTextModel;

import java.util.ArrayList;

public class AnPageRecordModel implements Parcelable {
    /**
     * CREATOR is the hook Parcelable uses to unparcel; newArray returns an array of nulls of the
     * requested size.
     */
    public static final Creator<AnPageRecordModel> CREATOR = new Creator<AnPageRecordModel>() {

        @Override // android.os.Parcelable.Creator
        public AnPageRecordModel createFromParcel(Parcel parcel) {
            return new AnPageRecordModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public AnPageRecordModel[] newArray(int i) {
            return new AnPageRecordModel[i];
        }
    };
    private String absolutePath;
    private int pageId;
    private int recordTime;
    private String recordUrl;
    private int score;
    private String suffix;
    /**
     * AnTextModel must be Parcelable and expose CREATOR for the typed list write and read.
     */
    private ArrayList<AnTextModel> texts;
    private int time;

    /**
     * No file descriptors are written, so the contents flag is 0.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Leaves every field at its default, with texts null.
     */
    public AnPageRecordModel() {
    }

    public String getAbsolutePath() {
        return this.absolutePath;
    }

    public int getPageId() {
        return this.pageId;
    }

    public int getRecordTime() {
        return this.recordTime;
    }

    public String getRecordUrl() {
        return this.recordUrl;
    }

    public int getScore() {
        return this.score;
    }

    public String getSuffix() {
        return this.suffix;
    }

    public ArrayList<AnTextModel> getTexts() {
        return this.texts;
    }

    public int getTime() {
        return this.time;
    }

    public void setAbsolutePath(String str) {
        this.absolutePath = str;
    }

    public void setPageId(int i) {
        this.pageId = i;
    }

    public void setRecordTime(int i) {
        this.recordTime = i;
    }

    public void setRecordUrl(String str) {
        this.recordUrl = str;
    }

    public void setScore(int i) {
        this.score = i;
    }

    public void setSuffix(String str) {
        this.suffix = str;
    }

    public void setTexts(ArrayList<AnTextModel> arrayList) {
        this.texts = arrayList;
    }

    public void setTime(int i) {
        this.time = i;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.recordTime);
        parcel.writeString(this.recordUrl);
        parcel.writeInt(this.score);
        parcel.writeInt(this.pageId);
        parcel.writeInt(this.time);
        parcel.writeString(this.absolutePath);
        parcel.writeString(this.suffix);
        // writeTypedList also accepts a null list, and createTypedArrayList then reads it back as
        // null.
        parcel.writeTypedList(this.texts);
    }

    /**
     * Reads in the exact order writeToParcel writes: recordTime, recordUrl, score, pageId, time,
     * absolutePath, suffix, texts; moving one read shifts every later value.
     */
    protected AnPageRecordModel(Parcel parcel) {
        this.recordTime = parcel.readInt();
        this.recordUrl = parcel.readString();
        this.score = parcel.readInt();
        this.pageId = parcel.readInt();
        this.time = parcel.readInt();
        this.absolutePath = parcel.readString();
        this.suffix = parcel.readString();
        this.texts = parcel.createTypedArrayList(AnTextModel.CREATOR);
    }
}
