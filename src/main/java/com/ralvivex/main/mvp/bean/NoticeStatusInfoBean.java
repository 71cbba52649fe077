/*
 * Mutable holder for a response with a code, a message, a status and one DataBean entry. The entry
 * holds a user id, a record id and four notice flags. Both classes only store and return values.
 */
package com.ralvivex.main.mvp.bean;

public class NoticeStatusInfoBean {

    private int code;
    private String message;
    private int status;
    /**
     * data is a single object, not a list, and stays null until setData is called. Calling a
     * getter on getData() of an unset response throws NullPointerException.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        /**
         * Each isOpened flag is an int, not a boolean, and defaults to 0. The code here gives
         * particular values no meaning, so callers decide how they map to on and off.
         */
        private int isOpenedCommentNotice;
        private int isOpenedLikeNotice;
        private int isOpenedShareNotice;
        private int isOpenedSystemNotice;
        private int userId;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIsOpenedCommentNotice() {
            return isOpenedCommentNotice;
        }

        public void setIsOpenedCommentNotice(int isOpenedCommentNotice) {
            this.isOpenedCommentNotice = isOpenedCommentNotice;
        }

        public int getIsOpenedLikeNotice() {
            return isOpenedLikeNotice;
        }

        public void setIsOpenedLikeNotice(int isOpenedLikeNotice) {
            this.isOpenedLikeNotice = isOpenedLikeNotice;
        }

        public int getIsOpenedShareNotice() {
            return isOpenedShareNotice;
        }

        public void setIsOpenedShareNotice(int isOpenedShareNotice) {
            this.isOpenedShareNotice = isOpenedShareNotice;
        }

        public int getIsOpenedSystemNotice() {
            return isOpenedSystemNotice;
        }

        public void setIsOpenedSystemNotice(int isOpenedSystemNotice) {
            this.isOpenedSystemNotice = isOpenedSystemNotice;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
