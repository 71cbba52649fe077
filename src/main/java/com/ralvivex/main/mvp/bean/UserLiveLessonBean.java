/*
 * Describes one live lesson entry tied to a user, holding display text, teacher details, timing
 * values and several int flags as plain fields behind unchecked getters and setters.
 */
package com.ralvivex.main.mvp.bean;

public class UserLiveLessonBean {

    /**
     * Stored as given, including null; the bean builds no text of its own.
     */
    private String btnContent;
    private int classType;
    private String cover;
    /**
     * isOpen, isPay and isPublishPractice are plain ints, not booleans, so any value can be
     * stored; if its setter never runs, each reads 0.
     */
    private int isOpen;
    private int isPay;
    private int isPublishPractice;
    private int lessonId;
    private String name;
    /**
     * nowTimestamp and startTimeStamp are Strings, so comparing them needs parsing first;
     * Long.parseLong on a null or non-numeric value throws NumberFormatException.
     */
    private String nowTimestamp;
    private int practiceId;
    private String startTime;
    /**
     * startTime and startTimeStamp are separate Strings set independently, so nothing keeps them
     * consistent; updating one leaves the other as it was.
     */
    private String startTimeStamp;
    private String teacherAvatar;
    private String teacherName;
    /**
     * A String rather than a number, so summing durations requires parsing each value.
     */
    private String totalTime;
    /**
     * type and classType are two separate int fields; setting one leaves the other unchanged.
     */
    private int type;
    private int userId;

    public String getBtnContent() {
        return btnContent;
    }

    public int getClassType() {
        return classType;
    }

    public String getCover() {
        return cover;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public int getIsPay() {
        return isPay;
    }

    public int getIsPublishPractice() {
        return isPublishPractice;
    }

    public int getLessonId() {
        return lessonId;
    }

    public String getName() {
        return name;
    }

    public String getNowTimestamp() {
        return nowTimestamp;
    }

    public int getPracticeId() {
        return practiceId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStartTimeStamp() {
        return startTimeStamp;
    }

    public String getTeacherAvatar() {
        return teacherAvatar;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public void setBtnContent(String btnContent) {
        this.btnContent = btnContent;
    }

    public void setClassType(int classType) {
        this.classType = classType;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public void setIsPublishPractice(int isPublishPractice) {
        this.isPublishPractice = isPublishPractice;
    }

    public void setLessonId(int lessonId) {
        this.lessonId = lessonId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNowTimestamp(String nowTimestamp) {
        this.nowTimestamp = nowTimestamp;
    }

    public void setPracticeId(int practiceId) {
        this.practiceId = practiceId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStartTimeStamp(String startTimeStamp) {
        this.startTimeStamp = startTimeStamp;
    }

    public void setTeacherAvatar(String teacherAvatar) {
        this.teacherAvatar = teacherAvatar;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
