/*
 * Carries a user's profile and account values as mutable fields with one getter and setter per
 * field, none of which validate or convert what they store. wechatUnionId is reachable through two
 * getter/setter pairs that differ only in the capital C, and both pairs touch the same field, so a
 * value set through one is returned by the other.
 */
package com.ralvivex.main.mvp.bean;

public class UserInfo {

    /**
     * Declared as Integer rather than int, so it can hold null; unboxing a null age into an int,
     * e.g. int a = info.getAge(), throws NullPointerException.
     */
    private Integer age;
    private int coinQuantity;
    private int gender;
    private int honorQuantity;
    private int id;
    private int isFirstTimeReg;
    private String mobileNo;
    private String nickName;
    private String username;
    private String avatar;
    private String inviteCode;
    private String wechatUnionId;
    private String type;
    private int isCloud;
    private int is_open_share;
    /**
     * Held as a String, so no date parsing or range check happens here; callers must parse it
     * themselves.
     */
    private String vip_expire_time;
    /**
     * Like the other int fields here, firstAudioId reads 0 until set, so 0 cannot be told apart
     * from a value that was never filled in.
     */
    private int firstAudioId;
    private int isActivity;
    private int isOpenTeenagerMode;

    public Integer getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getCoinQuantity() {
        return coinQuantity;
    }

    public int getFirstAudioId() {
        return firstAudioId;
    }

    public int getGender() {
        return gender;
    }

    public int getHonorQuantity() {
        return honorQuantity;
    }

    public int getId() {
        return id;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public int getIsActivity() {
        return isActivity;
    }

    public int getIsCloud() {
        return isCloud;
    }

    public int getIsFirstTimeReg() {
        return isFirstTimeReg;
    }

    public int getIsOpenTeenagerMode() {
        return isOpenTeenagerMode;
    }

    public int getIs_open_share() {
        return is_open_share;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getNickName() {
        return nickName;
    }

    public String getType() {
        return type;
    }

    public String getUsername() {
        return username;
    }

    public String getVip_expire_time() {
        return vip_expire_time;
    }

    /**
     * Reads the same wechatUnionId field as getWechatUnionId below; the two return identical
     * values.
     */
    public String getWeChatUnionId() {
        return wechatUnionId;
    }

    public String getWechatUnionId() {
        return wechatUnionId;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCoinQuantity(int coinQuantity) {
        this.coinQuantity = coinQuantity;
    }

    public void setFirstAudioId(int firstAudioId) {
        this.firstAudioId = firstAudioId;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHonorQuantity(int honorQuantity) {
        this.honorQuantity = honorQuantity;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setIsActivity(int isActivity) {
        this.isActivity = isActivity;
    }

    public void setIsCloud(int isCloud) {
        this.isCloud = isCloud;
    }

    public void setIsFirstTimeReg(int isFirstTimeReg) {
        this.isFirstTimeReg = isFirstTimeReg;
    }

    public void setIsOpenTeenagerMode(int isOpenTeenagerMode) {
        this.isOpenTeenagerMode = isOpenTeenagerMode;
    }

    public void setIs_open_share(int is_open_share) {
        this.is_open_share = is_open_share;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVip_expire_time(String vip_expire_time) {
        this.vip_expire_time = vip_expire_time;
    }

    /**
     * Writes the same field as setWechatUnionId, so whichever of the two setters runs last decides
     * the value.
     */
    public void setWeChatUnionId(String wechatUnionId) {
        this.wechatUnionId = wechatUnionId;
    }

    public void setWechatUnionId(String wechatUnionId) {
        this.wechatUnionId = wechatUnionId;
    }

    /**
     * Lists fifteen fields, strings in single quotes and age as null when unset; isCloud,
     * is_open_share, isActivity and isOpenTeenagerMode are not included, so two instances that
     * differ only there print the same text.
     */
    @Override
    public String toString() {
        return "UserInfo{" +
                "age=" + age +
                ", coinQuantity=" + coinQuantity +
                ", gender=" + gender +
                ", honorQuantity=" + honorQuantity +
                ", id=" + id +
                ", isFirstTimeReg=" + isFirstTimeReg +
                ", mobileNo='" + mobileNo + '\'' +
                ", nickName='" + nickName + '\'' +
                ", username='" + username + '\'' +
                ", avatar='" + avatar + '\'' +
                ", inviteCode='" + inviteCode + '\'' +
                ", wechatUnionId='" + wechatUnionId + '\'' +
                ", type='" + type + '\'' +
                ", vip_expire_time='" + vip_expire_time + '\'' +
                ", firstAudioId=" + firstAudioId +
                '}';
    }
}
