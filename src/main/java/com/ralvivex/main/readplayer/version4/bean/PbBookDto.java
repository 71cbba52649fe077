/*
 * Describes a whole book: id, name, cover, background music and zip download references, type and
 * difficulty strings, flags, and its list of PbBooksDetailDto entries. It carries the same book
 * fields as V4BookInfoData plus booksDetailList, and its accessors only store and return values.
 */
package com.ralvivex.main.readplayer.version4.bean;

import java.util.List;

public class PbBookDto {

    /**
     * bookId is a boxed Integer and may be null, unlike bookType and needAudio, which are
     * primitive ints that read 0 when unset.
     */
    private Integer bookId;//图书ID
    private String bookName;//图书名
    private int bookType;
    /**
     * The getter returns this same list object, so edits made through it change the book's detail
     * list. It is null until set.
     */
    private List<PbBooksDetailDto> booksDetailList;
    private String cover;//图书封面
    private String difficulty;
    /**
     * is_show is held as a String rather than a boolean, and no value is checked here.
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

    public List<PbBooksDetailDto> getBooksDetailList() {
        return booksDetailList;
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

    public void setBooksDetailList(List<PbBooksDetailDto> booksDetailList) {
        this.booksDetailList = booksDetailList;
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
