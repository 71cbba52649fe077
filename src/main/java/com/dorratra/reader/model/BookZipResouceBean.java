/*
 * A plain bean for a server reply, with getters and setters only. code, status and message
 * describe the reply, and the nested DataBean holds the book id and the address of the book's zip.
 */
package com.dorratra.reader.model;

/**
 * The answer to "the book's resource package": where the book's zip lies (data.url).
 */
public class BookZipResouceBean {
    private int code;
    private int status;
    private String message;
    /**
     * Stays null until it is set, so getData().getUrl() needs a null check when a reply carries no
     * data.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int bookId;
        private String url;

        public int getBookId() {
            return bookId;
        }

        public void setBookId(int bookId) {
            this.bookId = bookId;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
