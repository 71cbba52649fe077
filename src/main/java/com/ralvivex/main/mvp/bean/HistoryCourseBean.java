/*
 * Carries one course record as a flat set of fields, with a getter and a setter for each field and
 * no other logic. Numeric values are plain ints that default to 0, and text values are Strings
 * that stay null until set, so a record built without data reads as zeros and nulls. Nothing here
 * checks, converts or relates the fields. Callers interpret the int flags and parse text values
 * such as startTime themselves.
 */
package com.ralvivex.main.mvp.bean;

public class HistoryCourseBean {


    /**
     * cartoonUrl : string
     * classRoomId : 0
     * cover : string
     * id : 0
     * isPlayCartoon : 0
     * isPlayback : 0
     * isPractise : 0
     * isPublishPractice : 0
     * lessonId : 0
     * name : string
     * playBackUrl : string
     * practiceId : 0
     * startTime : string
     * teacherAvatar : string
     * teacherName : string
     * title : string
     * type : 0
     * unitId : 0
     * unitName : string
     * userId : 0
     * videoUrl : string
     */

    private String cartoonUrl;
    private int classRoomId;
    private String cover;
    private int id;
    /**
     * The is-prefixed fields are ints rather than booleans. Their getters return the stored number
     * unchanged, so any value passes through, not only 0 or 1.
     */
    private int isPlayCartoon;
    private int isPlayback;
    private int isPractise;
    private int isPublishPractice;
    private int lessonId;
    private String name;
    /**
     * playBackUrl, videoUrl and cartoonUrl are separate fields with no fallback between them. A
     * URL that was never set comes back as null from its own getter.
     */
    private String playBackUrl;
    private int practiceId;
    /**
     * startTime is kept as raw text, and nothing here parses or checks its format. A malformed
     * value only fails where a caller parses it.
     */
    private String startTime;
    private String teacherAvatar;
    private String teacherName;
    private String title;
    private int type;
    private int unitId;
    private String unitName;
    private int userId;
    private String videoUrl;

    public String getCartoonUrl() {
        return cartoonUrl;
    }

    public int getClassRoomId() {
        return classRoomId;
    }

    public String getCover() {
        return cover;
    }

    public int getId() {
        return id;
    }

    public int getIsPlayCartoon() {
        return isPlayCartoon;
    }

    public int getIsPlayback() {
        return isPlayback;
    }

    public int getIsPractise() {
        return isPractise;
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

    public String getPlayBackUrl() {
        return playBackUrl;
    }

    public int getPracticeId() {
        return practiceId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTeacherAvatar() {
        return teacherAvatar;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getUnitId() {
        return unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public int getUserId() {
        return userId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setCartoonUrl(String cartoonUrl) {
        this.cartoonUrl = cartoonUrl;
    }

    public void setClassRoomId(int classRoomId) {
        this.classRoomId = classRoomId;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsPlayCartoon(int isPlayCartoon) {
        this.isPlayCartoon = isPlayCartoon;
    }

    public void setIsPlayback(int isPlayback) {
        this.isPlayback = isPlayback;
    }

    public void setIsPractise(int isPractise) {
        this.isPractise = isPractise;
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

    public void setPlayBackUrl(String playBackUrl) {
        this.playBackUrl = playBackUrl;
    }

    public void setPracticeId(int practiceId) {
        this.practiceId = practiceId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTeacherAvatar(String teacherAvatar) {
        this.teacherAvatar = teacherAvatar;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Like every setter here, this overwrites the field without validation, so a later call fully
     * replaces an earlier value.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setUnitId(int unitId) {
        this.unitId = unitId;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
