/*
 * Holder for a user's lesson profile: nickname, gender, avatar, user id, isPay, lesson end time,
 * unit id and name, and two totals. The numbers use Integer, so every field starts null, not zero.
 */
package com.ralvivex.main.net.bean;

public class LessonUserInfo {
    /**
     * Fields have package access rather than private, so classes in the same package can read and
     * write them without the accessors.
     */
    String nickName;
    /**
     * Integer values need a null check before unboxing. Comparing isPay to an int, or passing it
     * to an int parameter, throws NullPointerException while it is unset.
     */
    Integer gender;
    String avatar;
    Integer userId;
    Integer isPay;
    /**
     * Kept as a String; no date parsing is done here.
     */
    String lessonEndTime;
    Integer totalLessonNUm;
    Integer unitId;
    String unitName;
    Integer totalNUm;

    public String getAvatar() {
        return avatar;
    }

    public Integer getGender() {
        return gender;
    }

    public Integer getIsPay() {
        return isPay;
    }

    public String getLessonEndTime() {
        return lessonEndTime;
    }

    public String getNickName() {
        return nickName;
    }

    public Integer getTotalLessonNUm() {
        return totalLessonNUm;
    }

    public Integer getTotalNUm() {
        return totalNUm;
    }

    public Integer getUnitId() {
        return unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setIsPay(Integer isPay) {
        this.isPay = isPay;
    }

    public void setLessonEndTime(String lessonEndTime) {
        this.lessonEndTime = lessonEndTime;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setTotalLessonNUm(Integer totalLessonNUm) {
        this.totalLessonNUm = totalLessonNUm;
    }

    public void setTotalNUm(Integer totalNUm) {
        this.totalNUm = totalNUm;
    }

    public void setUnitId(Integer unitId) {
        this.unitId = unitId;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
