/*
 * Holds a rank number with user fields (id, avatar, nickname, gender), a type and counters for
 * tops, likes, kept punch days and audio records. Every accessor only reads or writes its own
 * field.
 */
package com.ralvivex.main.mvp.bean;

public class RankListBean {

    /**
     * Stored as given; nothing here computes the rank from the counters or keeps rank values
     * unique across instances.
     */
    private int rank;
    private int userId;
    private String avatar;
    private String nickName;
    private int type;
    /**
     * topTimes, likeTimes, keepPunchDays and audioRecordTimes are plain ints, so counts are
     * limited to int range and default to 0.
     */
    private int topTimes;
    private int likeTimes;
    private int keepPunchDays;
    /**
     * An int code for gender whose values are not defined here; it reads 0 until set.
     */
    private int gender;
    private int audioRecordTimes;

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getAudioRecordTimes() {
        return audioRecordTimes;
    }

    public void setAudioRecordTimes(int audioRecordTimes) {
        this.audioRecordTimes = audioRecordTimes;
    }

    public int getRank() {
        return rank;
    }

    public int getUserId() {
        return userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public int getType() {
        return type;
    }

    public int getTopTimes() {
        return topTimes;
    }

    public int getLikeTimes() {
        return likeTimes;
    }

    public int getKeepPunchDays() {
        return keepPunchDays;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTopTimes(int topTimes) {
        this.topTimes = topTimes;
    }

    public void setLikeTimes(int likeTimes) {
        this.likeTimes = likeTimes;
    }

    public void setKeepPunchDays(int keepPunchDays) {
        this.keepPunchDays = keepPunchDays;
    }

}
