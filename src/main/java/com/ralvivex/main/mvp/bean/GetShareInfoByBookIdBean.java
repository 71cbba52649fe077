/*
 * Holds a share reply: the common code, message and status envelope plus one data object of five
 * strings. These are a share link, two titles, bewrite and a video address. Every accessor only
 * reads or assigns a field.
 */
package com.ralvivex.main.mvp.bean;

public class GetShareInfoByBookIdBean {

    private int code;
    private String message;
    private int status;
    /**
     * Null until set, so callers reading the share fields need a null check first.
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

        private String shareUrl;
        /**
         * shareTitle and friendTitle are separate, and neither getter falls back to the other when
         * one is null.
         */
        private String shareTitle;
        private String friendTitle;
        private String bewrite;
        private String videoUrl;

        public String getShareUrl() {
            return shareUrl;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public String getFriendTitle() {
            return friendTitle;
        }

        public String getBewrite() {
            return bewrite;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        public void setFriendTitle(String friendTitle) {
            this.friendTitle = friendTitle;
        }

        public void setBewrite(String bewrite) {
            this.bewrite = bewrite;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

    }

}
