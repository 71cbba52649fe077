/*
 * Pairs a day-sentence id and a user id with a video URL and a picture string. Instances come from
 * the empty constructor plus setters, or from the full constructor.
 */
package com.ralvivex.main.mvp.bean;

public class BeanSaveSentence {

    private int daySentenceId;
    private int userId;
    private String videoUrl;
    private String videoPic;

    public BeanSaveSentence() {
    }

    public int getDaySentenceId() {
        return daySentenceId;
    }

    public int getUserId() {
        return userId;
    }

    public String getVideoPic() {
        return videoPic;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setDaySentenceId(int daySentenceId) {
        this.daySentenceId = daySentenceId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVideoPic(String videoPic) {
        this.videoPic = videoPic;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * videoUrl comes before videoPic and both are Strings, so swapping the two arguments still
     * compiles and silently stores them in the wrong fields.
     */
    public BeanSaveSentence(int daySentenceId, int userId, String videoUrl, String videoPic) {
        this.daySentenceId = daySentenceId;
        this.userId = userId;
        this.videoUrl = videoUrl;
        this.videoPic = videoPic;
    }
}
