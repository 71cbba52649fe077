/*
 * Holds a practice id, user id, cover and video URL. There is no constructor, so the strings are
 * null and the ints 0 until set.
 */
package com.ralvivex.main.mvp.bean;

public class BeanPbUserPracticeRecord {
    private String cover;
    private int practiceId;
    private int userId;
    private String videoUrl;

    public String getCover() {
        return cover;
    }

    public int getPracticeId() {
        return practiceId;
    }

    public int getUserId() {
        return userId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setPracticeId(int practiceId) {
        this.practiceId = practiceId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
