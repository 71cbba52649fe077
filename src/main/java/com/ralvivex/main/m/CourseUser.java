/*
 * Holds one course participant's state: ids and index, mute flag, avatar and name, a generic int
 * argument, coin counts, team color and a loaded avatar Drawable. Most members are plain
 * accessors; the avatar getter is the exception, replacing a null or empty avatar with an empty
 * string.
 */
package com.ralvivex.main.m;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

public class CourseUser  {
    private int userId;
    private int agoraId;
    private int idx;
    private boolean mute;
    /**
     * Starts as an empty string, so a fresh instance does not report a null avatar.
     */
    private String avater="";
    private String userName;
    private int arg1;
    private int coin;
    /**
     * Kept apart from coin, so the shown value and the stored count can differ until a caller
     * copies one into the other.
     */
    private int showCoin;
    private String teamcolor;
    /**
     * Holds an Android Drawable directly, so the image stays reachable while this instance is
     * referenced.
     */
    private Drawable headerDrawable;

    public int getAgoraId() {
        return agoraId;
    }

    public int getArg1() {
        return arg1;
    }

    public String getAvater() {
        // Rewrites null to an empty string and stores it back, so after setAvater(null) this
        // getter leaves the field as "" and returns it.
        if(TextUtils.isEmpty(avater)){
            avater="";
        }
        return avater;
    }

    public int getCoin() {
        return coin;
    }

    public Drawable getHeaderDrawable() {
        return headerDrawable;
    }

    public int getIdx() {
        return idx;
    }

    public int getShowCoin() {
        return showCoin;
    }

    public String getTeamcolor() {
        return teamcolor;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isMute() {
        return mute;
    }

    public void setAgoraId(int agoraId) {
        this.agoraId = agoraId;
    }

    public void setArg1(int arg1) {
        this.arg1 = arg1;
    }

    public void setAvater(String avater) {
        this.avater = avater;
        TextUtils.isEmpty(avater);
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setHeaderDrawable(Drawable headerDrawable) {
        this.headerDrawable = headerDrawable;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setShowCoin(int showCoin) {
        this.showCoin = showCoin;
    }

    public void setTeamcolor(String teamcolor) {
        this.teamcolor = teamcolor;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        return "CourseUser{" +
                "userId=" + userId +
                ", agoraId=" + agoraId +
                ", idx=" + idx +
                ", mute=" + mute +
                ", avater='" + avater + '\'' +
                ", userName='" + userName + '\'' +
                ", arg1=" + arg1 +
                ", coin=" + coin +
                ", showCoin=" + showCoin +
                ", teamcolor='" + teamcolor + '\'' +
                ", headerDrawable=" + headerDrawable +
                '}';
    }
}
