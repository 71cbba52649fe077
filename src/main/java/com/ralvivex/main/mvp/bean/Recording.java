/*
 * Holds one recording entry: the book and its cover, the creating user with age, gender, avatar
 * and vip values, a score with a flag saying whether to show it, and a selection mark. Values are
 * set through setters and read back unchanged, and toString gives a readable summary.
 */
package com.ralvivex.main.mvp.bean;

public class Recording {

    private int age;
    private int bookId;
    private int bookVip;
    private String cover;
    /**
     * createTime is kept as text, so any ordering or date arithmetic needs parsing by the caller.
     */
    private String createTime;
    private int gender;
    private int id;
    private String name;
    private String nickName;
    private int score;
    private int userId;
    private int userType;
    private int vip;
    private String avatar;
    /**
     * isSelected starts false and is changed only by setSelected; no other field depends on it.
     */
    private boolean isSelected;
    /**
     * 0：不展示分数；1：展示分数
     */
    private int isShowScore;

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getBookId() {
        return bookId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public int getBookVip() {
        return bookVip;
    }

    public void setBookVip(int bookVip) {
        this.bookVip = bookVip;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * The parameter drops the is prefix, so the assignment writes the field without this.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getIsShowScore() {
        return isShowScore;
    }

    public void setIsShowScore(int isShowScore) {
        this.isShowScore = isShowScore;
    }

    @Override
    public String toString() {
        // Builds a one-line summary that names each listed field. String values sit in single
        // quotes, and a null string prints as the word null. bookVip, gender, userType and
        // isShowScore are not part of the text.
        return "Recording{" +
                "age=" + age +
                ", bookId=" + bookId +
                ", cover='" + cover + '\'' +
                ", createTime='" + createTime + '\'' +
                ", id=" + id +
                ", name='" + name + '\'' +
                ", nickName='" + nickName + '\'' +
                ", score=" + score +
                ", userId=" + userId +
                ", vip=" + vip +
                ", avatar='" + avatar + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }

}
