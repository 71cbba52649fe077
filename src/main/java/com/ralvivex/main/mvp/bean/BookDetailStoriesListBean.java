/*
 * Models a response that wraps a list of story records together with code, status and message
 * fields. The outer class only holds the envelope; each story is a nested DataBean with author
 * details, content, media links, counters and time stamps. Nothing here checks code or status, so
 * data may be null or empty whatever they hold.
 */
package com.ralvivex.main.mvp.bean;

import java.util.List;

public class BookDetailStoriesListBean {
    /**
     * Code and status are separate ints with no link between them in this class; both read 0 when
     * never set.
     */
    private int code;
    private List<DataBean> data;
    private String message;
    private int status;

    public int getCode() {
        return code;
    }

    /**
     * Returns the stored list itself, so callers must handle null, and any edits they make alter
     * this response.
     */
    public List<DataBean> getData() {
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

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Static nested, so a record can be created without an outer response; neither it nor the
     * outer class implements Serializable.
     */
    public static class DataBean {
        private int age;
        private String avatar;
        /**
         * Stored as an int with no range check; the class does not hide or filter records on any
         * value of it.
         */
        private int backendDelete;
        private int bookId;
        /**
         * The counters for comments, favorites, likes, plays and shares are independent ints;
         * nothing here increments them or keeps them consistent, and any value, including a
         * negative one, is accepted.
         */
        private int commentTimes;
        private String content;
        private String coverUrl;
        /**
         * Creation and modification times stay as raw strings; no parsing or format check happens
         * here.
         */
        private String createTime;
        private int favoriteTimes;
        private int id;
        /**
         * likeId is a separate int from likeTimes; setting one never changes the other.
         */
        private int likeId;
        private int likeTimes;
        private String modifyTime;
        private String nickName;
        private int playTimes;
        private int shareTimes;
        /**
         * This per-record status is distinct from the outer response status; the two share a name
         * but live in different classes.
         */
        private int status;
        private String storyLabelName;
        private String title;
        private int type;
        private int userId;
        /**
         * videoTime is an int whose unit this class does not define; it is stored exactly as set.
         */
        private int videoTime;
        private String videoUrl;
        /**
         * vip and age are ints with no bounds, and the class does not derive either from any other
         * field.
         */
        private int vip;

        public int getAge() {
            return this.age;
        }

        public String getAvatar() {
            return this.avatar;
        }

        public int getBackendDelete() {
            return this.backendDelete;
        }

        public int getBookId() {
            return this.bookId;
        }

        public int getCommentTimes() {
            return this.commentTimes;
        }

        public String getContent() {
            return this.content;
        }

        public String getCoverUrl() {
            return this.coverUrl;
        }

        public String getCreateTime() {
            return this.createTime;
        }

        public int getFavoriteTimes() {
            return this.favoriteTimes;
        }

        public int getId() {
            return this.id;
        }

        public int getLikeId() {
            return this.likeId;
        }

        public int getLikeTimes() {
            return this.likeTimes;
        }

        public String getModifyTime() {
            return this.modifyTime;
        }

        public String getNickName() {
            return this.nickName;
        }

        public int getPlayTimes() {
            return this.playTimes;
        }

        public int getShareTimes() {
            return this.shareTimes;
        }

        public int getStatus() {
            return this.status;
        }

        public String getStoryLabelName() {
            return this.storyLabelName;
        }

        public String getTitle() {
            return this.title;
        }

        public int getType() {
            return this.type;
        }

        public int getUserId() {
            return this.userId;
        }

        public int getVideoTime() {
            return this.videoTime;
        }

        public String getVideoUrl() {
            return this.videoUrl;
        }

        public int getVip() {
            return this.vip;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBackendDelete(int backendDelete) {
            this.backendDelete = backendDelete;
        }

        public void setBookId(int bookId) {
            this.bookId = bookId;
        }

        public void setCommentTimes(int commentTimes) {
            this.commentTimes = commentTimes;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setFavoriteTimes(int favoriteTimes) {
            this.favoriteTimes = favoriteTimes;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLikeId(int likeId) {
            this.likeId = likeId;
        }

        public void setLikeTimes(int likeTimes) {
            this.likeTimes = likeTimes;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPlayTimes(int playTimes) {
            this.playTimes = playTimes;
        }

        public void setShareTimes(int shareTimes) {
            this.shareTimes = shareTimes;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStoryLabelName(String storyLabelName) {
            this.storyLabelName = storyLabelName;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setVideoTime(int videoTime) {
            this.videoTime = videoTime;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }
    }
}
