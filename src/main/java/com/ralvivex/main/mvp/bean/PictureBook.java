/*
 * Describes one book with an id, names, two cover strings, difficulty text, counters, int flags
 * and a boolean selected. Every field is written only through its setter, with no checks, so a
 * fresh instance holds zeros, nulls and false.
 */
package com.ralvivex.main.mvp.bean;

/**
 * A picture book of a list; selected marks it in edit mode.
 */
public class PictureBook {

    private int id;
    private String name;
    private String cover;
    /**
     * Stored apart from cover; nothing here derives one from the other, so a caller must set each.
     */
    private String originalCover;
    private String description;
    /**
     * difficulty and difficultyName are independent strings; setting one does not update the
     * other.
     */
    private String difficulty;
    private String difficultyName;
    private int browserQuantity;
    /**
     * vip and bookVip are separate ints, each 0 until set; no code here relates them.
     */
    private int vip;
    private int bookVip;
    /**
     * An int here, while PunchInfoBean.BookInfo keeps a field of the same name as a String, so
     * values moving between the two need converting.
     */
    private int traceReadId;
    private boolean selected;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public String getOriginalCover() {
        return originalCover;
    }

    public String getDescription() {
        return description;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public String getDifficultyName() {
        return difficultyName;
    }

    public int getBrowserQuantity() {
        return browserQuantity;
    }

    public int getVip() {
        return vip;
    }

    public int getBookVip() {
        return bookVip;
    }

    public int getTraceReadId() {
        return traceReadId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setOriginalCover(String originalCover) {
        this.originalCover = originalCover;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    public void setDifficultyName(String difficultyName) {
        this.difficultyName = difficultyName;
    }

    public void setBrowserQuantity(int browserQuantity) {
        this.browserQuantity = browserQuantity;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public void setBookVip(int bookVip) {
        this.bookVip = bookVip;
    }

    public void setTraceReadId(int traceReadId) {
        this.traceReadId = traceReadId;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
