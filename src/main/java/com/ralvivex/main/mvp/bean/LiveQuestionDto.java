/*
 * Mutable holder for one question record. Every field is private with a matching public getter and
 * setter, and no method does more than read or replace one field. No field depends on another, so
 * calls may come in any order, and values leave exactly as they were set.
 */
package com.ralvivex.main.mvp.bean;

public class LiveQuestionDto {


    /**
     * Numeric fields use Integer rather than int, so a value never set stays null rather than 0.
     * Unboxing a null result from any numeric getter into an int throws NullPointerException.
     */
    private Integer answer;

    private String audioText;

    private Integer coin;

    private Integer difficulty;

    /**
     * No unit or ordering rule is checked for feedbackTime, questionTime, startTapTime, startTime,
     * tapTime, time or waitTime. Any relation between them must be kept by the code that fills
     * them.
     */
    private Integer feedbackTime;

    private Integer id;

    /**
     * jsonAnswer is a raw String kept alongside the Integer answer, and nothing here parses it or
     * keeps the two in agreement.
     */
    private String jsonAnswer;


    private Integer liveLessonId;

    private Integer maxTap;

    private Integer questionTime;

    /**
     * The two selection URLs are independent Strings, and nothing checks that either or both are
     * set.
     */
    private String selection0Url;

    private String selection1Url;

    private Integer startTapTime;


    private Integer startTime;

    private Integer tapTime;


    private Integer time;


    private Integer type;


    private Integer waitTime;

    /**
     * content and contentUrl are independent Strings, so either, both or neither may be null.
     */
    private String content;

    private String contentUrl;




    /**
     * Getters return the stored value as is, including null for anything never set.
     */
    public Integer getAnswer() {
        return answer;
    }

    public String getAudioText() {
        return audioText;
    }

    public Integer getCoin() {
        return coin;
    }

    public String getContent() {
        return content;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public Integer getDifficulty() {
        return difficulty;
    }

    public Integer getFeedbackTime() {
        return feedbackTime;
    }

    public Integer getId() {
        return id;
    }

    public String getJsonAnswer() {
        return jsonAnswer;
    }

    public Integer getLiveLessonId() {
        return liveLessonId;
    }

    public Integer getMaxTap() {
        return maxTap;
    }

    public Integer getQuestionTime() {
        return questionTime;
    }

    public String getSelection0Url() {
        return selection0Url;
    }

    public String getSelection1Url() {
        return selection1Url;
    }

    public Integer getStartTapTime() {
        return startTapTime;
    }

    public Integer getStartTime() {
        return startTime;
    }

    public Integer getTapTime() {
        return tapTime;
    }

    public Integer getTime() {
        return time;
    }

    public Integer getType() {
        return type;
    }

    public Integer getWaitTime() {
        return waitTime;
    }

    /**
     * Setters overwrite without checks, so passing null returns a field to its unset state.
     */
    public void setAnswer(Integer answer) {
        this.answer = answer;
    }

    public void setAudioText(String audioText) {
        this.audioText = audioText;
    }

    public void setCoin(Integer coin) {
        this.coin = coin;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public void setDifficulty(Integer difficulty) {
        this.difficulty = difficulty;
    }

    public void setFeedbackTime(Integer feedbackTime) {
        this.feedbackTime = feedbackTime;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setJsonAnswer(String jsonAnswer) {
        this.jsonAnswer = jsonAnswer;
    }

    public void setLiveLessonId(Integer liveLessonId) {
        this.liveLessonId = liveLessonId;
    }

    public void setMaxTap(Integer maxTap) {
        this.maxTap = maxTap;
    }

    public void setQuestionTime(Integer questionTime) {
        this.questionTime = questionTime;
    }

    public void setSelection0Url(String selection0Url) {
        this.selection0Url = selection0Url;
    }

    public void setSelection1Url(String selection1Url) {
        this.selection1Url = selection1Url;
    }

    public void setStartTapTime(Integer startTapTime) {
        this.startTapTime = startTapTime;
    }

    public void setStartTime(Integer startTime) {
        this.startTime = startTime;
    }

    public void setTapTime(Integer tapTime) {
        this.tapTime = tapTime;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setWaitTime(Integer waitTime) {
        this.waitTime = waitTime;
    }
}
