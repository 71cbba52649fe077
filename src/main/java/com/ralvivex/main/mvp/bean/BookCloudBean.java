/*
 * Carries one cloud book entry: names, cover images, sharing state, a book count and an upload
 * time kept as an unparsed string. The fields are plain storage with matching getters and setters
 * and no checks.
 */
package com.ralvivex.main.mvp.bean;

public class BookCloudBean {

    /**
     * Fields have package access, so other classes in this package can read or write them directly
     * without going through the setters.
     */
    String cover;

    /**
     * Boxed Integer fields default to null, not 0; unboxing an unset value, such as assigning
     * getTotalBooks() to an int, throws NullPointerException.
     */
    Integer id;

    Integer isShared;

    String name;

    String producer;

    String shareCover;

    Integer totalBooks;

    String uploadTime;

    public String getCover() {
        return this.cover;
    }

    public Integer getId() {
        return this.id;
    }

    public Integer getIsShared() {
        return this.isShared;
    }

    public String getName() {
        return this.name;
    }

    public String getProducer() {
        return this.producer;
    }

    public String getShareCover() {
        return this.shareCover;
    }

    public Integer getTotalBooks() {
        return this.totalBooks;
    }

    public String getUploadTime() {
        return this.uploadTime;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsShared(Integer isShared) {
        this.isShared = isShared;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProducer(String producer) {
        this.producer = producer;
    }

    public void setShareCover(String shareCover) {
        this.shareCover = shareCover;
    }

    public void setTotalBooks(Integer totalBooks) {
        this.totalBooks = totalBooks;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }
}
