/*
 * Mutable data holder for one answer entry: a title, answer text, a cover, an audio URL with its
 * time, and left and right variants of audio, content, cover and audio time. The ints are
 * primitives and read 0 until set, the Strings read null, and no member is derived from or checked
 * against another.
 */
package com.ralvivex.main.mvp.bean;

public class PbPassAnswerExtendBean {
    private String answer;
    /**
     * Left and right data live in parallel named fields rather than in a collection, so code
     * handling both sides reads each group separately. answerLeftAudio pairs with leftAudioTime
     * only by name, and likewise on the right.
     */
    private String answerLeftAudio;
    private String answerLeftContent;
    private String answerLeftCover;
    private String answerRightAudio;
    private String answerRightContent;
    private String answerRightCover;
    /**
     * audioTime, leftAudioTime and rightAudioTime are stored as given, so a missing time reads 0
     * even when the matching URL String is set.
     */
    private int audioTime;
    private String audioUrl;
    private String cover;
    /**
     * id and passAnswerId are primitive ints, so an unset value reads 0 and cannot be told apart
     * from a real 0; the same holds for sort, status and typeId.
     */
    private int id;
    private int leftAudioTime;
    private int passAnswerId;
    private int rightAudioTime;
    /**
     * sort is only stored here, and no comparator or ordering in this class uses it.
     */
    private int sort;
    private int status;
    private String title;
    private int typeId;

    public String getAnswer() {
        return answer;
    }

    public String getAnswerLeftAudio() {
        return answerLeftAudio;
    }

    public String getAnswerLeftContent() {
        return answerLeftContent;
    }

    public String getAnswerLeftCover() {
        return answerLeftCover;
    }

    public String getAnswerRightAudio() {
        return answerRightAudio;
    }

    public String getAnswerRightContent() {
        return answerRightContent;
    }

    public String getAnswerRightCover() {
        return answerRightCover;
    }

    public int getAudioTime() {
        return audioTime;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getCover() {
        return cover;
    }

    public int getId() {
        return id;
    }

    public int getLeftAudioTime() {
        return leftAudioTime;
    }

    public int getPassAnswerId() {
        return passAnswerId;
    }

    public int getRightAudioTime() {
        return rightAudioTime;
    }

    public int getSort() {
        return sort;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAnswerLeftAudio(String answerLeftAudio) {
        this.answerLeftAudio = answerLeftAudio;
    }

    public void setAnswerLeftContent(String answerLeftContent) {
        this.answerLeftContent = answerLeftContent;
    }

    public void setAnswerLeftCover(String answerLeftCover) {
        this.answerLeftCover = answerLeftCover;
    }

    public void setAnswerRightAudio(String answerRightAudio) {
        this.answerRightAudio = answerRightAudio;
    }

    public void setAnswerRightContent(String answerRightContent) {
        this.answerRightContent = answerRightContent;
    }

    public void setAnswerRightCover(String answerRightCover) {
        this.answerRightCover = answerRightCover;
    }

    public void setAudioTime(int audioTime) {
        this.audioTime = audioTime;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLeftAudioTime(int leftAudioTime) {
        this.leftAudioTime = leftAudioTime;
    }

    public void setPassAnswerId(int passAnswerId) {
        this.passAnswerId = passAnswerId;
    }

    public void setRightAudioTime(int rightAudioTime) {
        this.rightAudioTime = rightAudioTime;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
