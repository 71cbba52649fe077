/*
 * Data holder for a response with a code, message and status plus one book's details in a nested
 * DataBean. All members are plain getters and setters that store and return values as given;
 * nothing is checked, converted or derived. The nested DataBean is null until setData is called,
 * so callers reading book fields through getData must handle that.
 */
package com.ralvivex.main.mvp.bean;

public class AnOtherBookBean {

    private int code;
    /**
     * Null until setData is called; getData returns the same object, so changes through it show up
     * here.
     */
    private DataBean data;
    private String message;
    private int status;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Static nested class, so instances can be made without an outer AnOtherBookBean.
     */
    public static class DataBean {

        private int bookType;
        private int bookVersion;
        private int browserQuantity;
        private String cover;
        private String description;
        /**
         * Difficulty is held as a String here, not a number, and is never parsed.
         */
        private String difficulty;
        private String horizontalCover;
        private int id;
        /**
         * isFavorite, isPunchStudyComplete and vip are ints, not booleans, so any integer is
         * stored as it is given.
         */
        private int isFavorite;
        private int isPunchStudyComplete;
        private String labelNames;
        private String name;
        /**
         * traceReadId is a String while id is an int; the two are unrelated fields.
         */
        private String traceReadId;
        private int vip;

        public int getBookType() {
            return bookType;
        }

        public int getBookVersion() {
            return bookVersion;
        }

        public int getBrowserQuantity() {
            return browserQuantity;
        }

        public String getCover() {
            return cover;
        }

        public String getDescription() {
            return description;
        }

        public String getDifficulty() {
            return difficulty;
        }

        public String getHorizontalCover() {
            return horizontalCover;
        }

        public int getId() {
            return id;
        }

        public int getIsFavorite() {
            return isFavorite;
        }

        public int getIsPunchStudyComplete() {
            return isPunchStudyComplete;
        }

        public String getLabelNames() {
            return labelNames;
        }

        public String getName() {
            return name;
        }

        public String getTraceReadId() {
            return traceReadId;
        }

        public int getVip() {
            return vip;
        }

        public void setBookType(int bookType) {
            this.bookType = bookType;
        }

        public void setBookVersion(int bookVersion) {
            this.bookVersion = bookVersion;
        }

        public void setBrowserQuantity(int browserQuantity) {
            this.browserQuantity = browserQuantity;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDifficulty(String difficulty) {
            this.difficulty = difficulty;
        }

        public void setHorizontalCover(String horizontalCover) {
            this.horizontalCover = horizontalCover;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsFavorite(int isFavorite) {
            this.isFavorite = isFavorite;
        }

        public void setIsPunchStudyComplete(int isPunchStudyComplete) {
            this.isPunchStudyComplete = isPunchStudyComplete;
        }

        public void setLabelNames(String labelNames) {
            this.labelNames = labelNames;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTraceReadId(String traceReadId) {
            this.traceReadId = traceReadId;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }
    }
}
