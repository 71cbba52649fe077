/*
 * Mutable data holder extending BaseBean, with lesson, level and teacher details, timing values, a
 * LiveQuestionDto list and two PbClassRoomUserDto team lists. Every member declared here is a
 * reference type (Integer, String or List), so each reads null until set, and getters and setters
 * pass the same references through without copying. A second constructor fills only resultStatus
 * and msg and leaves every other member null, which gives a status-and-message instance.
 */
package com.ralvivex.main.mvp.bean;

import com.ralvivex.main.net.bean.BaseBean;

import java.util.List;

public class PbClassRoomDto extends BaseBean {
    private Integer currentUserQuantity;
    private Integer id;
    private String lessonCover;
    private Integer lessonId;
    private String lessonName;
    private Integer levelId;
    private String levelName;
    /**
     * liveStartTime is held as a String, unlike the Integer timing members, so nothing here parses
     * it or compares it with them.
     */
    private String liveStartTime;
    /**
     * pkStartTime, pkTime, time, waitMillis, winnerStartTime and winnerTime are boxed Integers.
     * Assigning a getter's result to an int unboxes it and throws NullPointerException when the
     * value was never set.
     */
    private Integer pkStartTime;
    private Integer pkTime;
    /**
     * getQuestionDtoList hands out the stored list itself, so edits through it change this object.
     */
    private List<LiveQuestionDto> questionDtoList;
    private String teacherAgoraId;
    private String teacherAvatar;
    private String teacherName;
    private String teacherRtc;
    private String teacherRtm;
    /**
     * teamAUserList and teamBUserList are separate lists. Nothing here keeps a user out of both or
     * checks their sizes against currentUserQuantity.
     */
    private List<PbClassRoomUserDto> teamAUserList;
    private List<PbClassRoomUserDto> teamBUserList;
    private Integer time;
    private String videoPath;
    private String videoUrl;
    private Integer waitMillis;
    private Integer winnerStartTime;
    private Integer winnerTime;

    private Integer resultStatus;
    private String msg;

    /**
     * Declaring the two-argument constructor removes Java's implicit default constructor. This
     * explicit no-argument one keeps new PbClassRoomDto() and reflection-based instantiation, such
     * as by a JSON library, working, and it leaves every member null.
     */
    public PbClassRoomDto() {

    }

    public Integer getCurrentUserQuantity() {
        return currentUserQuantity;
    }

    public Integer getId() {
        return id;
    }

    public String getLessonCover() {
        return lessonCover;
    }

    public Integer getLessonId() {
        return lessonId;
    }

    public String getLessonName() {
        return lessonName;
    }

    public Integer getLevelId() {
        return levelId;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getLiveStartTime() {
        return liveStartTime;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getPkStartTime() {
        return pkStartTime;
    }

    public Integer getPkTime() {
        return pkTime;
    }

    public List<LiveQuestionDto> getQuestionDtoList() {
        return questionDtoList;
    }

    public Integer getResultStatus() {
        return resultStatus;
    }

    public String getTeacherAgoraId() {
        return teacherAgoraId;
    }

    public String getTeacherAvatar() {
        return teacherAvatar;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherRtc() {
        return teacherRtc;
    }

    public String getTeacherRtm() {
        return teacherRtm;
    }

    public List<PbClassRoomUserDto> getTeamAUserList() {
        return teamAUserList;
    }

    public List<PbClassRoomUserDto> getTeamBUserList() {
        return teamBUserList;
    }

    public Integer getTime() {
        return time;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public Integer getWaitMillis() {
        return waitMillis;
    }

    public Integer getWinnerStartTime() {
        return winnerStartTime;
    }

    public Integer getWinnerTime() {
        return winnerTime;
    }

    public void setCurrentUserQuantity(Integer currentUserQuantity) {
        this.currentUserQuantity = currentUserQuantity;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLessonCover(String lessonCover) {
        this.lessonCover = lessonCover;
    }

    public void setLessonId(Integer lessonId) {
        this.lessonId = lessonId;
    }

    public void setLessonName(String lessonName) {
        this.lessonName = lessonName;
    }

    public void setLevelId(Integer levelId) {
        this.levelId = levelId;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setLiveStartTime(String liveStartTime) {
        this.liveStartTime = liveStartTime;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPkStartTime(Integer pkStartTime) {
        this.pkStartTime = pkStartTime;
    }

    public void setPkTime(Integer pkTime) {
        this.pkTime = pkTime;
    }

    public void setQuestionDtoList(List<LiveQuestionDto> questionDtoList) {
        this.questionDtoList = questionDtoList;
    }

    public void setResultStatus(Integer resultStatus) {
        this.resultStatus = resultStatus;
    }

    public void setTeacherAgoraId(String teacherAgoraId) {
        this.teacherAgoraId = teacherAgoraId;
    }

    public void setTeacherAvatar(String teacherAvatar) {
        this.teacherAvatar = teacherAvatar;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setTeacherRtc(String teacherRtc) {
        this.teacherRtc = teacherRtc;
    }

    public void setTeacherRtm(String teacherRtm) {
        this.teacherRtm = teacherRtm;
    }

    public void setTeamAUserList(List<PbClassRoomUserDto> teamAUserList) {
        this.teamAUserList = teamAUserList;
    }

    public void setTeamBUserList(List<PbClassRoomUserDto> teamBUserList) {
        this.teamBUserList = teamBUserList;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setWaitMillis(Integer waitMillis) {
        this.waitMillis = waitMillis;
    }

    public void setWinnerStartTime(Integer winnerStartTime) {
        this.winnerStartTime = winnerStartTime;
    }

    public void setWinnerTime(Integer winnerTime) {
        this.winnerTime = winnerTime;
    }

    /**
     * Like the no-argument constructor, this one implicitly calls BaseBean's no-argument
     * constructor first. For example, new PbClassRoomDto(1, "x") gives getResultStatus() == 1 and
     * getMsg() == "x", while getId(), getTeamAUserList() and every other getter return null.
     */
    public PbClassRoomDto(Integer resultStatus, String msg) {
        this.resultStatus = resultStatus;
        this.msg = msg;
    }

}
