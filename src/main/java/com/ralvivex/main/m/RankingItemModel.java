/*
 * Holds one ranking row (a position index, avatar, name, a count kept as text, houzhun and three
 * int codes) and lets it pass between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor form a matched pair over the same eight fields, and CREATOR is the entry
 * point Android uses to rebuild an instance from a Parcel.
 */
package com.ralvivex.main.m;

import android.os.Parcel;
import android.os.Parcelable;

public class RankingItemModel implements Parcelable {

    /**
     * Android looks up this public static field by the exact name CREATOR when unparcelling.
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an array
     * of nulls.
     */
    public static final Creator<RankingItemModel> CREATOR = new Creator<RankingItemModel>() {
        @Override
        public RankingItemModel createFromParcel(Parcel source) {
            return new RankingItemModel(source);
        }

        @Override
        public RankingItemModel[] newArray(int size) {
            return new RankingItemModel[size];
        }
    };

    /**
     * String fields start as empty strings and ints as 0, so a bean built with the no-arg
     * constructor returns no null until a setter stores one.
     */
    private int idx = 0;
    private String avatar = "";
    private String name = "";
    private String count = "";
    private String houzhun = "";
    private int type = 0;
    private int gender = 0;
    private int classType = 0;

    /**
     * Returns the same shared CREATOR instance, not a new one.
     */
    public static Parcelable.Creator<RankingItemModel> getCREATOR() {
        return CREATOR;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getClassType() {
        return classType;
    }

    public String getCount() {
        return count;
    }

    public int getGender() {
        return gender;
    }

    public String getHouzhun() {
        return houzhun;
    }

    public int getIdx() {
        return idx;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setClassType(int classType) {
        this.classType = classType;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHouzhun(String houzhun) {
        this.houzhun = houzhun;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public RankingItemModel() {
    }

    /**
     * 0 means the parcel carries no special objects such as file descriptors; only ints and
     * strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes eight fields in a fixed order. The Parcel constructor must read them back in exactly
     * this order and type, or every later field is shifted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.idx);
        dest.writeString(this.avatar);
        dest.writeString(this.name);
        dest.writeString(this.count);
        dest.writeString(this.houzhun);
        dest.writeInt(this.type);
        dest.writeInt(this.gender);
        dest.writeInt(this.classType);
    }

    /**
     * gender and classType are not parameters here, so they stay at their default 0 until their
     * setters are called.
     */
    public RankingItemModel(int idx, String avatar, String name, String count, String houzhun, int type) {
        this.idx = idx;
        this.avatar = avatar;
        this.name = name;
        this.count = count;
        this.houzhun = houzhun;
        this.type = type;
    }

    /**
     * Reads idx, four strings, then type, gender and classType. A string that was null when
     * written comes back as null, not as the empty-string default.
     */
    protected RankingItemModel(Parcel in) {
        this.idx = in.readInt();
        this.avatar = in.readString();
        this.name = in.readString();
        this.count = in.readString();
        this.houzhun = in.readString();
        this.type = in.readInt();
        this.gender = in.readInt();
        this.classType = in.readInt();
    }
}
