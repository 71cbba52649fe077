/*
 * Holds the book-level fields of PbBookDto without its detail list: id, name, type, cover,
 * difficulty, show flag, music, audio flag and zip URL. Accessors only store and return values.
 */
package com.ralvivex.main.readplayer.version4.bean;

public class V4BookInfoData {
    /**
     * bookId is boxed and can be null, whereas bookType and needAudio are primitive and default to
     * 0.
     */
    private Integer bookId;//图书ID
    private String bookName;//图书名
    /**
     * Each field matches a PbBookDto field in name and type, so values can be moved across with
     * matching getters and setters.
     */
    private int bookType;
    private String cover;//图书封面
    private String difficulty;
    /**
     * is_show is a String rather than a boolean, and no value is checked here.
     */
    private String is_show;
    private String music;//背景音乐
    private int needAudio;
    private String type;
    private String zipUrl;//zip包下载

    public Integer getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public int getBookType() {
        return bookType;
    }

    public String getCover() {
        return cover;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public String getIs_show() {
        return is_show;
    }


    public String getMusic() {
        return music;
    }


    public int getNeedAudio() {
        return needAudio;
    }

    public String getType() {
        return type;
    }


    public String getZipUrl() {
        return zipUrl;
    }


    public void setBookId(Integer bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setBookType(int bookType) {
        this.bookType = bookType;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public void setMusic(String music) {
        this.music = music;
    }

    public void setNeedAudio(int needAudio) {
        this.needAudio = needAudio;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setZipUrl(String zipUrl) {
        this.zipUrl = zipUrl;
    }
}
