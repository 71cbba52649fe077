/*
 * Holds a server answer for a single advertisement: code, message and status beside one DataBean
 * with an id, picture URL, jump page and title. Every field is a plain value set and read without
 * checks.
 */
package com.ralvivex.main.mvp.bean;

public class AdvertisementBean {

    private int code;
    private String message;
    private int status;
    /**
     * One object rather than a list; it is null until setData runs, so a reader must check it
     * before reading the picture or title.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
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

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private String advertisementPicUrl;
        /**
         * The jump page is stored as a plain string; nothing here checks or resolves it.
         */
        private String advertisementJumpPage;
        private String advertisementTitle;

        public int getId() {
            return id;
        }

        public String getAdvertisementPicUrl() {
            return advertisementPicUrl;
        }

        public String getAdvertisementJumpPage() {
            return advertisementJumpPage;
        }

        public String getAdvertisementTitle() {
            return advertisementTitle;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setAdvertisementPicUrl(String advertisementPicUrl) {
            this.advertisementPicUrl = advertisementPicUrl;
        }

        public void setAdvertisementJumpPage(String advertisementJumpPage) {
            this.advertisementJumpPage = advertisementJumpPage;
        }

        public void setAdvertisementTitle(String advertisementTitle) {
            this.advertisementTitle = advertisementTitle;
        }

    }

}
