/*
 * Holds one word entry of a page: its text and audio URL, its start, end and word times, a
 * position given as two doubles, and font size, colour and bold settings. All members are plain
 * accessors with no checks or derived values.
 */
package com.ralvivex.main.readplayer.version4.bean;

public class BooksDetailWordsRDto {

    private String audioUrl;
    private Integer bookDetailId;
    /**
     * endTime, startTime and wordTime are stored separately. Nothing here ties endTime to
     * startTime plus wordTime or requires startTime <= endTime.
     */
    private Integer endTime;
    /**
     * fontBold is an Integer rather than a boolean and fontColor is a String, so this class
     * accepts any value for them.
     */
    private Integer fontBold;
    private String fontColor;
    private Integer fontSize;
    private Integer id;
    /**
     * The position coordinates are primitive doubles that read 0.0 when unset, while every Integer
     * field reads null.
     */
    private double positionX;
    private double positionY;
    private Integer startTime;
    private String wordName;
    private Integer wordTime;
    private Integer wordsId;

    public String getAudioUrl() {
        return audioUrl;
    }

    public Integer getBookDetailId() {
        return bookDetailId;
    }

    public Integer getEndTime() {
        return endTime;
    }

    public Integer getFontBold() {
        return fontBold;
    }

    public String getFontColor() {
        return fontColor;
    }

    public Integer getFontSize() {
        return fontSize;
    }

    public Integer getId() {
        return id;
    }

    public double getPositionX() {
        return positionX;
    }

    public double getPositionY() {
        return positionY;
    }

    public Integer getStartTime() {
        return startTime;
    }

    public String getWordName() {
        return wordName;
    }

    public Integer getWordTime() {
        return wordTime;
    }

    public Integer getWordsId() {
        return wordsId;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setBookDetailId(Integer bookDetailId) {
        this.bookDetailId = bookDetailId;
    }

    public void setEndTime(Integer endTime) {
        this.endTime = endTime;
    }

    public void setFontBold(Integer fontBold) {
        this.fontBold = fontBold;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public void setFontSize(Integer fontSize) {
        this.fontSize = fontSize;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPositionX(double positionX) {
        this.positionX = positionX;
    }

    public void setPositionY(double positionY) {
        this.positionY = positionY;
    }

    public void setStartTime(Integer startTime) {
        this.startTime = startTime;
    }

    public void setWordName(String wordName) {
        this.wordName = wordName;
    }

    public void setWordTime(Integer wordTime) {
        this.wordTime = wordTime;
    }

    public void setWordsId(Integer wordsId) {
        this.wordsId = wordsId;
    }

}
