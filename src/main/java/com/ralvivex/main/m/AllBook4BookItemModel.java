/*
 * Plain data holder for one book entry: an int id plus string cover, name, status, type and tag.
 * It can be filled field by field through the no-argument constructor and setters, or all at once
 * through the six-argument constructor.
 */
package com.ralvivex.main.m;

public class AllBook4BookItemModel {

    /**
     * "id": 3, //图书id
     * "cover": "http://xxx.jpg" //图书图片
     * "bookName": "新概念英语" //图书名称
     * "bookStatus": "3" //课程状态
     */
    private int bookId;
    private String cover;
    private String bookName;
    /**
     * Status is kept as a string, as in the documented sample, and no numeric parsing or check is
     * done here.
     */
    private String bookStatus;
    private String type;
    private String tag;

    /**
     * Leaves bookId at 0 and every string field null until the setters are called.
     */
    public AllBook4BookItemModel() {
    }

    public int getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getBookStatus() {
        return bookStatus;
    }

    public String getCover() {
        return cover;
    }

    public String getTag() {
        return tag;
    }

    public String getType() {
        return type;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setBookStatus(String bookStatus) {
        this.bookStatus = bookStatus;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Takes its arguments in field declaration order and stores them as given, with no null
     * checks.
     */
    public AllBook4BookItemModel(int bookId, String cover, String bookName, String bookStatus, String type,String tag) {
        this.bookId = bookId;
        this.cover = cover;
        this.bookName = bookName;
        this.bookStatus = bookStatus;
        this.type=type;
        this.tag=tag;
    }
}
