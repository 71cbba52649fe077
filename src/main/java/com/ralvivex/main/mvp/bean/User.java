/*
 * Holds one user's sign-in details as plain mutable fields: the eight-argument constructor fills
 * most of them, and getters and setters read and replace them one at a time with no checks, so
 * null strings and any int value are stored as given.
 */
package com.ralvivex.main.mvp.bean;

public class User {

    private String mobileNo;
    private String smsCode;
    private String nickName;
    private String avatar;
    private String city;
    private int gender;
    private String wechatUnionId;
    private String clientType;
    /**
     * Not a constructor parameter, so it stays null until setSmsType is called.
     */
    private String smsType;
    private String sysCode;
    /**
     * Also left out of the constructor; as an int it reads 0 until setIsBindPhone runs, so an
     * unset value and an explicit 0 look the same.
     */
    private int isBindPhone;

    /**
     * Because this is the only constructor, Java supplies no no-argument one, so new User() does
     * not compile and callers must pass all eight values in this order.
     */
    public User(String mobileNo, String smsCode, String nickName, String avatar, String city, int gender, String wechatUnionId, String clientType) {
        this.mobileNo = mobileNo;
        this.smsCode = smsCode;
        this.nickName = nickName;
        this.avatar = avatar;
        this.city = city;
        this.gender = gender;
        this.wechatUnionId = wechatUnionId;
        this.clientType = clientType;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCity() {
        return city;
    }

    public String getClientType() {
        return clientType;
    }

    public int getGender() {
        return gender;
    }

    public int getIsBindPhone() {
        return isBindPhone;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public String getSmsType() {
        return smsType;
    }

    public String getWechatUnionId() {
        return wechatUnionId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setIsBindPhone(int isBindPhone) {
        this.isBindPhone = isBindPhone;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setSmsType(String smsType) {
        this.smsType = smsType;
    }

    public void setWechatUnionId(String wechatUnionId) {
        this.wechatUnionId = wechatUnionId;
    }

    /**
     * Prints the eight constructor-set fields in declaration order, with strings in single quotes;
     * smsType and isBindPhone are not included, and a null string shows as the text null, e.g.
     * mobileNo='null'.
     */
    @Override
    public String toString() {
        return "User{" +
                "mobileNo='" + mobileNo + '\'' +
                ", smsCode='" + smsCode + '\'' +
                ", nickName='" + nickName + '\'' +
                ", avatar='" + avatar + '\'' +
                ", city='" + city + '\'' +
                ", gender=" + gender +
                ", wechatUnionId='" + wechatUnionId + '\'' +
                ", clientType='" + clientType + '\'' +
                '}';
    }
}
