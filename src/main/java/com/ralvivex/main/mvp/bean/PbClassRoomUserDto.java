/*
 * Mutable data holder for one user entry in PbClassRoomDto's team lists, with identifiers, profile
 * text, counts, coin totals and a list of PbAnswerRecordDto records. Every member is a boxed
 * Integer, a String or a List, so each reads null until set, and the class relies on Java's
 * implicit no-argument constructor.
 */
package com.ralvivex.main.mvp.bean;

import java.util.List;

public class PbClassRoomUserDto {
    private Integer answerQuantity;
    /**
     * answerRecords is returned and stored by reference, and answerQuantity is a separate value,
     * so the list size and the count can differ.
     */
    private List<PbAnswerRecordDto> answerRecords;
    private String avatar;
    private Integer classRoomId;
    /**
     * gender and the other Integer members throw NullPointerException if unboxed to int while
     * still null.
     */
    private Integer gender;
    private Integer id;
    private Integer lessonId;
    private String nickName;
    private String studentAgoraId;
    private String studentRtc;
    private String studentRtm;
    /**
     * teamATotalCoin, teamBTotalCoin and totalCoin are stored side by side with no arithmetic
     * between them. Nothing checks that totalCoin matches either team total.
     */
    private Integer teamATotalCoin;
    private Integer teamBTotalCoin;
    /**
     * teamType is held as given. This class does not relate it to which of PbClassRoomDto's two
     * team lists the entry sits in.
     */
    private Integer teamType;
    private Integer totalCoin;
    private Integer userId;
    private Integer wordsQuantity;

    public Integer getAnswerQuantity() {
        return answerQuantity;
    }

    public List<PbAnswerRecordDto> getAnswerRecords() {
        return answerRecords;
    }

    public String getAvatar() {
        return avatar;
    }

    public Integer getClassRoomId() {
        return classRoomId;
    }

    public Integer getGender() {
        return gender;
    }

    public Integer getId() {
        return id;
    }

    public Integer getLessonId() {
        return lessonId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getStudentAgoraId() {
        return studentAgoraId;
    }

    public String getStudentRtc() {
        return studentRtc;
    }

    public String getStudentRtm() {
        return studentRtm;
    }

    public Integer getTeamATotalCoin() {
        return teamATotalCoin;
    }

    public Integer getTeamBTotalCoin() {
        return teamBTotalCoin;
    }

    public Integer getTeamType() {
        return teamType;
    }

    public Integer getTotalCoin() {
        return totalCoin;
    }

    public Integer getUserId() {
        return userId;
    }

    public Integer getWordsQuantity() {
        return wordsQuantity;
    }

    public void setAnswerQuantity(Integer answerQuantity) {
        this.answerQuantity = answerQuantity;
    }

    public void setAnswerRecords(List<PbAnswerRecordDto> answerRecords) {
        this.answerRecords = answerRecords;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setClassRoomId(Integer classRoomId) {
        this.classRoomId = classRoomId;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLessonId(Integer lessonId) {
        this.lessonId = lessonId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setStudentAgoraId(String studentAgoraId) {
        this.studentAgoraId = studentAgoraId;
    }

    public void setStudentRtc(String studentRtc) {
        this.studentRtc = studentRtc;
    }

    public void setStudentRtm(String studentRtm) {
        this.studentRtm = studentRtm;
    }

    public void setTeamATotalCoin(Integer teamATotalCoin) {
        this.teamATotalCoin = teamATotalCoin;
    }

    public void setTeamBTotalCoin(Integer teamBTotalCoin) {
        this.teamBTotalCoin = teamBTotalCoin;
    }

    public void setTeamType(Integer teamType) {
        this.teamType = teamType;
    }

    public void setTotalCoin(Integer totalCoin) {
        this.totalCoin = totalCoin;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setWordsQuantity(Integer wordsQuantity) {
        this.wordsQuantity = wordsQuantity;
    }
}
