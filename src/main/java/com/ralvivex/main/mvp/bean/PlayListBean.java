package com.ralvivex.main.mvp.bean;

/**
 * One book of the play list; isCurrent and isPlaying are 1 for the book being played.
 */
public class PlayListBean {

    private Integer bookId;
    private String bookName;
    private Integer bookVersion;
    private int bookType;
    private String cover;
    private String dir;
    private String fileName;
    private int isFavorite;
    private int isCurrent;
    private int isPlaying;

    public Integer getBookId() {
        return bookId;
    }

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

    public String getDir() {
        return dir;
    }

    public String getFileName() {
        return fileName;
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

    public void setBookId(Integer bookId) {
        this.bookId = bookId;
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

    public void setDir(String dir) {
        this.dir = dir;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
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
