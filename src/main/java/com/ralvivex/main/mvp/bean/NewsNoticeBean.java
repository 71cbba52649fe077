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

        private String activityInfo;
        private String commentInfo;
        private String likeInfo;
        private String shareInfol;

        public String getActivityInfo() {
            return activityInfo;
        }

        public String getCommentInfo() {
            return commentInfo;
        }

        public String getLikeInfo() {
            return likeInfo;
        }

        public String getShareInfol() {
            return shareInfol;
        }

        public void setActivityInfo(String activityInfo) {
            this.activityInfo = activityInfo;
        }

        public void setCommentInfo(String commentInfo) {
            this.commentInfo = commentInfo;
        }

        public void setLikeInfo(String likeInfo) {
            this.likeInfo = likeInfo;
        }

        public void setShareInfol(String shareInfol) {
            this.shareInfol = shareInfol;
        }

    }

}
