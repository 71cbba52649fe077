/*
 * Adds book fields to those inherited from BaseBookData: a name, a version, a type, a cover and
 * three int flags. Each accessor only reads or writes its own field.
 */
package com.ralvivex.main.mvp.bean;

import com.jalmetro.childrenclickreader.model.BaseBookData;

/**
 * One book of the play list; isCurrent and isPlaying are 1 for the book being played.
 */
public class PlayListBean extends BaseBookData {

    private String bookName;
    /**
     * An Integer rather than an int, so it stays null until set, and unboxing that null into an
     * int throws NullPointerException.
     */
    private Integer bookVersion;
    private int bookType;
    private String cover;
    /**
     * isFavorite, isCurrent and isPlaying are ints, not booleans, and each defaults to 0; nothing
     * here keeps them consistent with one another.
     */
    private int isFavorite;
    private int isCurrent;
    private int isPlaying;

    public String getBookName() {
        return bookName;
    }

    public Integer getBookVersion() {
        return bookVersion;
    }

    public int getBookType() {
        return bookType;
    }

    public String getCover() {
        return cover;
    }

    public int getIsFavorite() {
        return isFavorite;
    }

    public int getIsCurrent() {
        return isCurrent;
    }

    public int getIsPlaying() {
        return isPlaying;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setBookVersion(Integer bookVersion) {
        this.bookVersion = bookVersion;
    }

    public void setBookType(int bookType) {
        this.bookType = bookType;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setIsFavorite(int isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setIsCurrent(int isCurrent) {
        this.isCurrent = isCurrent;
    }

    public void setIsPlaying(int isPlaying) {
        this.isPlaying = isPlaying;
    }

}
