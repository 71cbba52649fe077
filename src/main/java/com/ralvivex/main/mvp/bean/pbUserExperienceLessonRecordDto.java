/*
 * Pairs a user id with a live course id, both set by the constructor. The fields are public, so
 * code can also change them without going through the setters.
 */
package com.ralvivex.main.mvp.bean;

public class pbUserExperienceLessonRecordDto {

    public int userId;
    public int liveCourseId;

    public pbUserExperienceLessonRecordDto(int userId, int liveCourseId) {
        this.userId = userId;
        this.liveCourseId = liveCourseId;
    }

    public int getLiveCourseId() {
        return liveCourseId;
    }

    public int getUserId() {
        return userId;
    }

    public void setLiveCourseId(int liveCourseId) {
        this.liveCourseId = liveCourseId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
