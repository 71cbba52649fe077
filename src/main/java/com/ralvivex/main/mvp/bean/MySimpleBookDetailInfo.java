/*
 * Holds a book's id, a userId, title, cover and headPortraitUrl, each read and written through
 * plain accessors with no checks. The two ints start at 0 and the three strings at null until set.
 */
package com.ralvivex.main.mvp.bean;

public class MySimpleBookDetailInfo {

    private int id;
    private int userId;
    private String title;
    private String cover;
    private String headPortraitUrl;

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getHeadPortraitUrl() {
        return headPortraitUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setHeadPortraitUrl(String headPortraitUrl) {
        this.headPortraitUrl = headPortraitUrl;
    }

}
