/*
 * Wraps a reply whose data groups four message sections, activity, comment, like and shareInfol,
 * each an InfoBean. InfoBean is nested at the outer level, so all four sections share one type and
 * code can handle them alike.
 */
package com.ralvivex.main.mvp.bean;

public class NewsNoticeBean {

    private int code;
    private String message;
    private int status;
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

        /**
         * Each of the four sections is null until set, so each needs its own null check.
         */
        private InfoBean activityInfo;
        private InfoBean commentInfo;
        private InfoBean likeInfo;
        private InfoBean shareInfol;

        public InfoBean getActivityInfo() {
            return activityInfo;
        }

        public InfoBean getCommentInfo() {
            return commentInfo;
        }

        public InfoBean getLikeInfo() {
            return likeInfo;
        }

        public InfoBean getShareInfol() {
            return shareInfol;
        }

        public void setActivityInfo(InfoBean activityInfo) {
            this.activityInfo = activityInfo;
        }

        public void setCommentInfo(InfoBean commentInfo) {
            this.commentInfo = commentInfo;
        }

        public void setLikeInfo(InfoBean likeInfo) {
            this.likeInfo = likeInfo;
        }

        public void setShareInfol(InfoBean shareInfol) {
            this.shareInfol = shareInfol;
        }

    }

    /** One section of the message centre: its newest text, that text's date and the unread count. */
    public static class InfoBean {

        private String content;
        /**
         * dateStr is kept as text and never parsed here.
         */
        private String dateStr;
        /**
         * A boxed Integer, so it can be null; unboxing it to int for display or arithmetic then
         * throws NullPointerException.
         */
        private Integer count;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDateStr() {
            return dateStr;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        public Integer getCount() {
            return count;
        }

        public void setCount(Integer count) {
            this.count = count;
        }
    }

}
