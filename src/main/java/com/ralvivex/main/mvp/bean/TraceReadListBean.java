/*
 * Holds a reply with a code, a status, a message and a list of DataBean entries. Each entry names
 * a book by id, name and cover string, and adds its own id and a creation time. Accessors read and
 * write single fields with no checks or conversion.
 */
package com.ralvivex.main.mvp.bean;

import java.util.List;

public class TraceReadListBean {

    private int code;
    private String message;
    private int status;
    /**
     * Null until setData is called. getData returns this very list, not a copy.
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

    public static class DataBean {

        /**
         * The entry's own id, kept apart from bookId. Both default to 0 when never set.
         */
        private int id;
        private int bookId;
        private String bookName;
        private String bookCover;
        /**
         * Stored as a String exactly as supplied. Nothing here parses it into a date or checks its
         * format.
         */
        private String createTime;

        public int getId() {
            return id;
        }

        public int getBookId() {
            return bookId;
        }

        public String getBookName() {
            return bookName;
        }

        public String getBookCover() {
            return bookCover;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setBookId(int bookId) {
            this.bookId = bookId;
        }

        public void setBookName(String bookName) {
            this.bookName = bookName;
        }

        public void setBookCover(String bookCover) {
            this.bookCover = bookCover;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

    }

}
