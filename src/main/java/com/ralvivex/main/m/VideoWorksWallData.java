/*
 * Describes one entry on a video works wall (cover and video URLs, user name and header URL, a
 * time string, like, share and sort values, selection state and list position) and makes it
 * Parcelable so it can be passed between Android components. writeToParcel and the Parcel
 * constructor walk the same sixteen fields in the same order, and CREATOR rebuilds instances
 * through that constructor.
 */
package com.ralvivex.main.m;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoWorksWallData implements Parcelable {


    private int id;

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public String getHeaderUrl() {
        return headerUrl;
    }

    public void setHeaderUrl(String headerUrl) {
        this.headerUrl = headerUrl;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public boolean isClickLove() {
        return isClickLove;
    }

    public void setClickLove(boolean clickLove) {
        isClickLove = clickLove;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLikeId() {
        return likeId;
    }

    public void setLikeId(int likeId) {
        this.likeId = likeId;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public boolean isDet() {
        return isDet;
    }

    public void setDet(boolean det) {
        isDet = det;
    }


    private String coverUrl;
    private String videoUrl;
    private String userName;
    private String timeStr;
    private String headerUrl;
    private boolean isClickLove;
    private int likeId;
    private int loveCount;
    private int shareCount;
    private int sort;

    public int getLoveCount() {
        return loveCount;
    }

    public void setLoveCount(int loveCount) {
        this.loveCount = loveCount;
    }

    private boolean isDet;

    @Override
    public String toString() {
        return "VideoWorksWallData{" +
                "id=" + id +
                ", coverUrl='" + coverUrl + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", userName='" + userName + '\'' +
                ", timeStr='" + timeStr + '\'' +
                ", headerUrl='" + headerUrl + '\'' +
                ", isClickLove=" + isClickLove +
                ", likeId=" + likeId +
                ", loveCount=" + loveCount +
                ", shareCount=" + shareCount +
                ", sort=" + sort +
                ", isDet=" + isDet +
                ", isSelect=" + isSelect +
                ", position=" + position +
                '}';
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * isSelect and position are parcelled along with the data fields, so a selection state and
     * list position survive being passed in a Parcel.
     */
    private boolean isSelect;
    private int position;

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    /**
     * practiceId is the last value written and read. A new field added after it must be appended
     * at the same spot in both writeToParcel and the Parcel constructor.
     */
    private int practiceId;

    public int getPracticeId() {
        return practiceId;
    }

    public void setPracticeId(int practiceId) {
        this.practiceId = practiceId;
    }


    /**
     * Leaves all strings null, ints 0 and booleans false.
     */
    public VideoWorksWallData() {
    }


    /**
     * 0 tells Android the parcel carries no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in this order: id, five strings, isClickLove, four ints, isDet, isSelect, position,
     * type, practiceId. Each flag goes out as one byte, 1 for true and 0 for false. Any change in
     * order or type here must also be made in the Parcel constructor, or every later value is read
     * from the wrong slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.coverUrl);
        dest.writeString(this.videoUrl);
        dest.writeString(this.userName);
        dest.writeString(this.timeStr);
        dest.writeString(this.headerUrl);
        dest.writeByte(this.isClickLove ? (byte) 1 : (byte) 0);
        dest.writeInt(this.likeId);
        dest.writeInt(this.loveCount);
        dest.writeInt(this.shareCount);
        dest.writeInt(this.sort);
        dest.writeByte(this.isDet ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        dest.writeInt(this.position);
        dest.writeString(this.type);
        dest.writeInt(this.practiceId);
    }

    /**
     * Reads back in the writing order. Flags use readByte() != 0, so a true flag is written as 1,
     * read as 1, and 1 != 0 gives true; any nonzero byte would also map to true. Strings written
     * as null come back as null.
     */
    protected VideoWorksWallData(Parcel in) {
        this.id = in.readInt();
        this.coverUrl = in.readString();
        this.videoUrl = in.readString();
        this.userName = in.readString();
        this.timeStr = in.readString();
        this.headerUrl = in.readString();
        this.isClickLove = in.readByte() != 0;
        this.likeId = in.readInt();
        this.loveCount = in.readInt();
        this.shareCount = in.readInt();
        this.sort = in.readInt();
        this.isDet = in.readByte() != 0;
        this.isSelect = in.readByte() != 0;
        this.position = in.readInt();
        this.type = in.readString();
        this.practiceId = in.readInt();
    }

    /**
     * Android finds this by the exact name CREATOR through reflection when unparcelling. newArray
     * only allocates an array of nulls for Parcel's array readers.
     */
    public static final Parcelable.Creator<VideoWorksWallData> CREATOR = new Parcelable.Creator<VideoWorksWallData>() {
        @Override
        public VideoWorksWallData createFromParcel(Parcel source) {
            return new VideoWorksWallData(source);
        }

        @Override
        public VideoWorksWallData[] newArray(int size) {
            return new VideoWorksWallData[size];
        }
    };
}
