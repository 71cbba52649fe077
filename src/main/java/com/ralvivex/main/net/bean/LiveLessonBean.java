/*
 * Holds one live-lesson record as plain mutable properties: every private field has one getter and
 * one setter, and the class has no other logic and no checks. It has only the implicit no-argument
 * constructor, so values arrive through the setters one field at a time. Any field never set keeps
 * the Java default, 0 for the int fields and null for the String fields. Times appear both as
 * display text and as timestamp strings, and nothing here converts one form into the other.
 */
package com.ralvivex.main.net.bean;

public class LiveLessonBean {

    /**
     * id 直播课ID
     * name 直播课名称
     * cover 封面图
     * startTime 开课时间
     * btnContent 按钮上的显示内容
     * recordId 看点录播Id
     * practiceId 练习Id
     * startTimestamp 开课时间戳
     * nowTimestamp 当前服务器时间戳
     * lessonId 系列课程Id
     * courseId 课程id
     */
    private int id;
    private String name;
    private String cover;
    /**
     * Two cover variants are kept beside cover. All three are stored on their own and none falls
     * back to another, so a variant that is never set stays null even when cover has a value.
     */
    private String greenCover;
    private String blackCover;
    /**
     * Held as text, not as a number, so any duration arithmetic needs the caller to parse it
     * first.
     */
    private String totalTime;
    private String startTime;
    private String teacherName;
    private String teacherAvatar;
    private String btnContent;
    private int recordId;
    private int practiceId;
    /**
     * Kept as an int rather than a boolean, so callers compare it against numbers. An absent value
     * reads as 0, which cannot be told apart from an explicit 0.
     */
    private int isOpen;
    /**
     * Both timestamps are Strings. Comparing the start time with the current server time means
     * parsing both to numbers first, and a timestamp that was never set is null rather than 0.
     */
    private String startTimestamp;
    private String nowTimestamp;
    private int lessonId;
    private int courseId;
    private int type;
    /**
     * isPublishPractice and isPay are int flags like isOpen, and type is a plain int as well.
     * Their meanings are not fixed by this class, and each one defaults to 0 until its setter
     * runs.
     */
    private int isPublishPractice;
    private int isPay;
    private int userId;

    public String getBlackCover() {
        return blackCover;
    }

    public String getBtnContent() {
        return btnContent;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getCover() {
        return cover;
    }

    public String getGreenCover() {
        return greenCover;
    }

    public int getId() {
        return id;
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

    public int getRecordId() {
        return recordId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStartTimestamp() {
        return startTimestamp;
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

    public void setBlackCover(String blackCover) {
        this.blackCover = blackCover;
    }

    public void setBtnContent(String btnContent) {
        this.btnContent = btnContent;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setGreenCover(String greenCover) {
        this.greenCover = greenCover;
    }

    public void setId(int id) {
        this.id = id;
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

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStartTimestamp(String startTimestamp) {
        this.startTimestamp = startTimestamp;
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
