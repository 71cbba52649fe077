/*
 * Holds one user's profile: openid, unionid, nickname, an avatar image URL, an int sex value, and
 * city, province and country strings. Each field has a direct getter and setter.
 */
package com.ralvivex.main.mvp.bean;

public class WeChatUserInfo {

    private String openid;
    private String unionid;
    private String nickname;
    private String headimgurl;
    /**
     * Stored as an int with no mapping to labels in this class. Callers decide how each number is
     * shown, and an unset value reads 0.
     */
    private int sex;
    /**
     * The three place fields are independent strings. None is derived from another, and any of
     * them may stay null.
     */
    private String city;
    private String province;
    private String country;

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public int getSex() {
        return sex;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    public String getCountry() {
        return country;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCountry(String country) {
        this.country = country;
    }

}
