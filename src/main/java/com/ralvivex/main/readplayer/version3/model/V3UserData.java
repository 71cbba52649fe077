/*
 * Holds a reader's state for one book: cover url, current page in the port and land layouts, read
 * and turn times, book id, play mode and an isReading string. It implements Android's Parcelable,
 * so it can be flattened into a Parcel and rebuilt. writeToParcel and the Parcel constructor must
 * handle the fields in the same order, so a new field has to be added at the same position in
 * both.
 */
package com.ralvivex.main.readplayer.version3.model;

import android.os.Parcel;
import android.os.Parcelable;

public class V3UserData implements Parcelable {

    private String coverUrl;                            //封面图片地址

    private int currentPortPage;     //直版的当前页

    private int currentlandPage;     //横版的当前页

    private long lastReadTime;       //最后一次有效  停顿/播放的时间  累加至存储时间

    private long lastStartReadTime;  //最后一次启动播放的时间  累加至存储时间

    private long lastTurnTime;//上次翻页时间


    private int bookid;                    //书籍id
    private int playMode;                 //播放模式


    private String isReading;                           //是否在阅读

    /**
     * Leaves numbers at 0 and strings null; the setters fill them afterwards.
     */
    public V3UserData() {
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public int getCurrentPortPage() {
        return currentPortPage;
    }

    public void setCurrentPortPage(int currentPortPage) {
        this.currentPortPage = currentPortPage;
    }

    public int getCurrentlandPage() {
        return currentlandPage;
    }

    public void setCurrentlandPage(int currentlandPage) {
        this.currentlandPage = currentlandPage;
    }

    public long getLastReadTime() {
        return lastReadTime;
    }

    public void setLastReadTime(long lastReadTime) {
        this.lastReadTime = lastReadTime;
    }

    public long getLastStartReadTime() {
        return lastStartReadTime;
    }

    public void setLastStartReadTime(long lastStartReadTime) {
        this.lastStartReadTime = lastStartReadTime;
    }

    public String getIsReading() {
        return isReading;
    }

    public void setIsReading(String isReading) {
        this.isReading = isReading;
    }

    public int getBookid() {
        return bookid;
    }

    public void setBookid(int bookid) {
        this.bookid = bookid;
    }

    public int getPlayMode() {
        return playMode;
    }

    public void setPlayMode(int playMode) {
        this.playMode = playMode;
    }

    public long getLastTurnTime() {
        return lastTurnTime;
    }

    public void setLastTurnTime(long lastTurnTime) {
        this.lastTurnTime = lastTurnTime;
    }

    /**
     * Prints every field except coverUrl.
     */
    @Override
    public String toString() {
        return "V3UserData{" +
                "bookid=" + bookid +
                ", playMode=" + playMode +
                ", lastTurnTime=" + lastTurnTime +
                ", currentPortPage=" + currentPortPage +
                ", currentlandPage=" + currentlandPage +
                ", lastReadTime=" + lastReadTime +
                ", lastStartReadTime=" + lastStartReadTime +
                ", isReading='" + isReading + '\'' +
                '}';
    }

    /**
     * Returns 0, which under the Parcelable contract means the written data contains no file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order: bookid, playMode, lastTurnTime, currentPortPage, currentlandPage, lastReadTime,
     * lastStartReadTime, coverUrl, isReading. Reordering one side alone would shift values into
     * the wrong fields when read back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.bookid);
        dest.writeInt(this.playMode);
        dest.writeLong(this.lastTurnTime);
        dest.writeInt(this.currentPortPage);
        dest.writeInt(this.currentlandPage);
        dest.writeLong(this.lastReadTime);
        dest.writeLong(this.lastStartReadTime);
        dest.writeString(this.coverUrl);
        dest.writeString(this.isReading);
    }

    /**
     * Reads in exactly the order writeToParcel writes; ints and longs must stay paired at the same
     * positions, or a long would be read from two ints.
     */
    protected V3UserData(Parcel in) {
        this.bookid = in.readInt();
        this.playMode = in.readInt();
        this.lastTurnTime = in.readLong();
        this.currentPortPage = in.readInt();
        this.currentlandPage = in.readInt();
        this.lastReadTime = in.readLong();
        this.lastStartReadTime = in.readLong();
        this.coverUrl = in.readString();
        this.isReading = in.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR to rebuild instances. newArray
     * returns an array filled with nulls.
     */
    public static final Parcelable.Creator<V3UserData> CREATOR = new Parcelable.Creator<V3UserData>() {
        @Override
        public V3UserData createFromParcel(Parcel source) {
            return new V3UserData(source);
        }

        @Override
        public V3UserData[] newArray(int size) {
            return new V3UserData[size];
        }
    };
}
