/*
 * Wraps a list of DataBean entries together with an integer code, a message and a status. DataBean
 * holds a book id, name, version, cover, favourite flag and type; the outer class only stores and
 * returns the list.
 */
package com.ralvivex.main.mvp.bean;

import java.util.List;

public class PlayListModel {

    private int code;
    private String message;
    private int status;
    /**
     * Held by reference: the list from getData is the same object given to setData, so changes to
     * it show through every holder, and it is null until set.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /** One book of the play list. */
    public static class DataBean {

        /**
         * This static nested type is unrelated to PlayListBean, though their fields overlap, so
         * moving data between them means copying each field.
         */
        private int bookId;
        private String bookName;
        /**
         * Integer, so it can be null; reading it into an int while unset throws
         * NullPointerException.
         */
        private Integer bookVersion;
        private String cover;
        private int isFavorite;
        private int bookType;

        public int getBookId() {
            return bookId;
        }

        public void setBookId(int bookId) {
            this.bookId = bookId;
        }

        public String getBookName() {
            return bookName;
        }

        public void setBookName(String bookName) {
            this.bookName = bookName;
        }

        public Integer getBookVersion() {
            return bookVersion;
        }

        public void setBookVersion(Integer bookVersion) {
            this.bookVersion = bookVersion;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public int getIsFavorite() {
            return isFavorite;
        }

        public void setIsFavorite(int isFavorite) {
            this.isFavorite = isFavorite;
        }

        public int getBookType() {
            return bookType;
        }

        public void setBookType(int bookType) {
            this.bookType = bookType;
        }
    }

}
