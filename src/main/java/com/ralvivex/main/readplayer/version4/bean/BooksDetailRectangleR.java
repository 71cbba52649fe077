/*
 * Describes a box on a page by its left-top and right-bottom corner coordinates. It also holds an
 * audio URL, a word, and integer id, timing, type, layer and location values. It is a plain
 * holder: setters assign and getters return without checks.
 */
package com.ralvivex.main.readplayer.version4.bean;

public class BooksDetailRectangleR {

    private String audioUrl;
    private Integer bookDetailId;
    /**
     * Integer fields such as duration, time, type and layer are null until set, so unboxing them
     * while unset throws NullPointerException.
     */
    private Integer duration;
    private Integer id;
    private Integer layer;
    /**
     * The four corner coordinates are primitive doubles. An unset box therefore reads 0.0 on every
     * side, giving a zero-size box at the origin rather than null.
     */
    private double leftTopX;
    private double leftTopY;
    private Integer location;
    /**
     * Nothing enforces rightBottomX >= leftTopX or rightBottomY >= leftTopY. A width computed as
     * rightBottomX - leftTopX, e.g. 120.0 - 40.0 = 80.0, turns negative if the corners are
     * swapped.
     */
    private double rightBottomX;
    private double rightBottomY;
    private Integer time;
    private Integer type;
    private String word;
    private Integer wordsId;

    public String getAudioUrl() {
        return audioUrl;
    }

    public Integer getBookDetailId() {
        return bookDetailId;
    }

    public Integer getDuration() {
        return duration;
    }

    public Integer getId() {
        return id;
    }

    public Integer getLayer() {
        return layer;
    }

    public double getLeftTopX() {
        return leftTopX;
    }

    public double getLeftTopY() {
        return leftTopY;
    }

    public Integer getLocation() {
        return location;
    }

    public double getRightBottomX() {
        return rightBottomX;
    }

    public double getRightBottomY() {
        return rightBottomY;
    }

    public Integer getTime() {
        return time;
    }

    public Integer getType() {
        return type;
    }

    public String getWord() {
        return word;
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

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLayer(Integer layer) {
        this.layer = layer;
    }

    public void setLeftTopX(double leftTopX) {
        this.leftTopX = leftTopX;
    }

    public void setLeftTopY(double leftTopY) {
        this.leftTopY = leftTopY;
    }

    public void setLocation(Integer location) {
        this.location = location;
    }

    public void setRightBottomX(double rightBottomX) {
        this.rightBottomX = rightBottomX;
    }

    public void setRightBottomY(double rightBottomY) {
        this.rightBottomY = rightBottomY;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public void setWordsId(Integer wordsId) {
        this.wordsId = wordsId;
    }

}
