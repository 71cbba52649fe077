/*
 * Pairs a help question with a video link, both plain strings that stay null until set and are not
 * validated.
 */
package com.ralvivex.main.mvp.bean;

public class BookQuestionHelpBean {
    private String question;

    private String videoUrl;

    public String getQuestion() {
        return this.question;
    }

    public String getVideoUrl() {
        return this.videoUrl;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

}
