/*
 * Holds one WeChat user's profile and device details as plain mutable fields. The constructor sets
 * all of them at once, and each setter changes one. No value is checked, so any String may be
 * null.
 */
package com.ralvivex.main.mvp.bean;

public class WeChatUser {
    private String city;//城市
    /**
     * Gender is kept as a bare int, and nothing here limits or names its values.
     */
    private int gender;
    private String nickName;//昵称
    private String wechatUnionId;//唯一标识
    private String avatar;//头像地址
    private String clientType;//客户端类型
    private String device_num;//设备id

    /**
     * The arguments come in a different order from the field declarations: nickName and avatar
     * come first and device_num is last. Six of them are Strings, so swapping two of those still
     * compiles without any warning.
     */
    public WeChatUser(String nickName, String avatar, String city, int gender, String wechatUnionId, String clientType, String device_num) {
        this.nickName = nickName;
        this.avatar = avatar;
        this.city = city;
        this.gender = gender;
        this.wechatUnionId = wechatUnionId;
        this.clientType = clientType;
        this.device_num = device_num;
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

    public String getDevice_num() {
        return device_num;
    }

    public int getGender() {
        return gender;
    }

    public String getNickName() {
        return nickName;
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

    public void setDevice_num(String device_num) {
        this.device_num = device_num;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setWechatUnionId(String wechatUnionId) {
        this.wechatUnionId = wechatUnionId;
    }

    @Override
    public String toString() {
        return "WeChatUser{" +
                "nickName='" + nickName + '\'' +
                ", avatar='" + avatar + '\'' +
                ", city='" + city + '\'' +
                ", gender=" + gender +
                ", wechatUnionId='" + wechatUnionId + '\'' +
                ", clientType='" + clientType + '\'' +
                '}';
    }
}
