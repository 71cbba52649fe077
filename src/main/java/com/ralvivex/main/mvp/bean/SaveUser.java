/*
 * Holds one signed-in user's data as plain fields: an access token, two expiry values, an id, a
 * name and two int flags, each read and written through its own getter and setter with no checks.
 */
package com.ralvivex.main.mvp.bean;

public class SaveUser {
    private String access_token;
    /**
     * This is a long while expires_in is an int, and nothing in this class derives one from the
     * other, so a caller that updates one must set the other itself.
     */
    private long expiresTime;

    private int expires_in;
    private int id;
    private String username;
    /**
     * Both flags are plain ints, so any value is accepted and an unset flag reads as 0.
     */
    private int isFirstTimeReg;
    private int isShowVip;


    public String getAccess_token() {
        return access_token;
    }

    public long getExpiresTime() {
        return expiresTime;
    }

    public int getExpires_in() {
        return expires_in;
    }

    public int getId() {
        return id;
    }

    public int getIsFirstTimeReg() {
        return isFirstTimeReg;
    }

    public int getIsShowVip() {
        return isShowVip;
    }

    public String getUsername() {
        return username;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setExpiresTime(long expiresTime) {
        this.expiresTime = expiresTime;
    }

    public void setExpires_in(int expires_in) {
        this.expires_in = expires_in;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsFirstTimeReg(int isFirstTimeReg) {
        this.isFirstTimeReg = isFirstTimeReg;
    }

    public void setIsShowVip(int isShowVip) {
        this.isShowVip = isShowVip;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
