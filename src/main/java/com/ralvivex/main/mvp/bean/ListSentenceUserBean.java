/*
 * Wraps a reply whose data is a list of users tied to a sentence. Each user has an id, avatar,
 * nickname and video address, all read and written through plain accessors.
 */
package com.ralvivex.main.mvp.bean;

import java.util.List;

public class ListSentenceUserBean {

    private int code;
    private String message;
    private int status;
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
         * An int, so it reads 0 when unset, which cannot be told apart from a real id of 0.
         */
        private int userId;
        /**
         * avatar and nickName may each be null, and no getter supplies a fallback.
         */
        private String avatar;
        private String nickName;
        private String videoUrl;

        /** The user's recorded video of the sentence. */
        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public int getUserId() {
            return userId;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickName() {
            return nickName;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

    }

}
