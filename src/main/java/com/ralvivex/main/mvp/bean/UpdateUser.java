/*
 * Carries age, avatar URL, gender, nickname and user id. All five are set together through the
 * single constructor and can then be read or changed one field at a time.
 */
package com.ralvivex.main.mvp.bean;

public class UpdateUser {

    private int age;
    private String avatarUrl;
    private int gender;
    private String nickName;
    private int userId;

    public int getAge() {
        return age;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getGender() {
        return gender;
    }

    public String getNickName() {
        return nickName;
    }

    public int getUserId() {
        return userId;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * This is the only constructor, so Java supplies no no-argument one and every instance needs
     * all five values. The three int parameters are age, gender and userId, so swapping any of
     * them would still compile.
     */
    public UpdateUser(int age, String avatarUrl, int gender, String nickName, int userId) {
        this.age = age;
        this.avatarUrl = avatarUrl;
        this.gender = gender;
        this.nickName = nickName;
        this.userId = userId;
    }

}
