/*
 * Describes one row of a book list; the TITLE (0) and BOOK (1) constants name two values of type,
 * and the other fields carry ids, name, title, cover, a vip int and a readed flag.
 */
package com.ralvivex.main.mvp.bean;

public class BookListItemModel {

    private int type;
    private int id;
    private int bookListId;
    private String name;
    private String title;
    private String cover;
    private int vip;
    private boolean readed;

    public int getType() {
        return type;
    }

    public int getId() {
        return id;
    }

    public int getBookListId() {
        return bookListId;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public int getVip() {
        return vip;
    }

    public boolean isReaded() {
        return readed;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setBookListId(int bookListId) {
        this.bookListId = bookListId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public void setReaded(boolean readed) {
        this.readed = readed;
    }

    /**
     * Since type defaults to 0, an item whose type was never set counts as TITLE, not BOOK.
     */
    public static final int TITLE = 0;
    public static final int BOOK = 1;

}
