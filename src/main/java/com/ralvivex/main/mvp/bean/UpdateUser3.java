/*
 * Carries user id, nickname, avatar URL, age and gender as plain fields with getters and setters.
 */
package com.ralvivex.main.mvp.bean;

/**
 * Declares no constructor, so Java's default one is used. A fresh instance has userId, age and
 * gender at 0 and both strings null until their setters run.
 */
public class UpdateUser3 {

    private int userId;
    private String nickName;
    private String avatarUrl;
    private int age;
    private int gender;

    public int getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getAge() {
        return age;
    }

    public int getGender() {
        return gender;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

}
