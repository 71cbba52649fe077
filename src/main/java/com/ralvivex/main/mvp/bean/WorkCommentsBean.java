/*
 * Holds a comment reply in two layers. The outer bean has a code, a status, a message and one
 * DataBeanX, and DataBeanX holds a totalCount and a list of comment entries. Each comment entry,
 * DataBeanX.DataBean, carries the text, author details, like data, a message type and an audio
 * length, plus its own list of CommentFloorListBean items. Accessors only read or write their own
 * field.
 */
package com.ralvivex.main.mvp.bean;

import java.util.List;

public class WorkCommentsBean {

    private int code;
    private String message;
    private int status;
    /**
     * Null until setData is called. Callers must check it before reaching the list inside, since
     * both levels can be null.
     */
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public DataBeanX getData() {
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

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * Set on its own, apart from the list. Nothing here makes it equal the list size, so it
         * may differ from data.size().
         */
        private int totalCount;
        private List<DataBean> data;

        public int getTotalCount() {
            return totalCount;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Nested inside DataBeanX, so code elsewhere refers to it as
         * WorkCommentsBean.DataBeanX.DataBean. It is a different type from the DataBean classes in
         * other beans.
         */
        public static class DataBean {

            /**
             * An Integer, not an int, so it can be null when no id was given. Unboxing it into an
             * int without a check would throw NullPointerException.
             */
            private Integer id;
            private String comment;
            /**
             * A plain int, so a comment with no audio length reads 0. This class does not link it
             * to messageType.
             */
            private int audioLength;
            private String avatar;
            private String createTime;
            private int gender;
            /**
             * Also an Integer, so null and 0 are distinct states. Callers that test it should
             * handle null separately.
             */
            private Integer likeId;
            private int likeTime;
            private int messageType;
            private int userId;
            private String userName;
            private int userType;
            /**
             * Independent of commentFloorList. No code here trims the list to this number.
             */
            private int displayQuantity;
            /**
             * Null until setCommentFloorList is called. getCommentFloorList returns the same list
             * without copying.
             */
            private List<CommentFloorListBean> commentFloorList;

            public Integer getId() {
                return id;
            }

            public String getComment() {
                return comment;
            }

            public int getAudioLength() {
                return audioLength;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getGender() {
                return gender;
            }

            public Integer getLikeId() {
                return likeId;
            }

            public int getLikeTime() {
                return likeTime;
            }

            public int getMessageType() {
                return messageType;
            }

            public int getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
            }

            public int getUserType() {
                return userType;
            }

            public int getDisplayQuantity() {
                return displayQuantity;
            }

            public List<CommentFloorListBean> getCommentFloorList() {
                return commentFloorList;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public void setAudioLength(int audioLength) {
                this.audioLength = audioLength;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public void setLikeId(Integer likeId) {
                this.likeId = likeId;
            }

            public void setLikeTime(int likeTime) {
                this.likeTime = likeTime;
            }

            public void setMessageType(int messageType) {
                this.messageType = messageType;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setUserType(int userType) {
                this.userType = userType;
            }

            public void setDisplayQuantity(int displayQuantity) {
                this.displayQuantity = displayQuantity;
            }

            public void setCommentFloorList(List<CommentFloorListBean> commentFloorList) {
                this.commentFloorList = commentFloorList;
            }

        }

    }

}
