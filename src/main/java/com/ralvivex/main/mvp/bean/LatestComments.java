/*
 * Represents one comment and the replies listed under it. The top-level fields describe the
 * commenting user (id, nickname, avatar, vip) and the message (text, messageType, audioLength,
 * createTime). commentFloorList holds nested Reply objects, each naming its own sender and the
 * user replied to. Both classes only store values and build debug strings, and
 * LatestComments.toString includes each reply's toString.
 */
package com.ralvivex.main.mvp.bean;

import java.util.List;

public class LatestComments {

    /**
     * audioLength is a plain int. Its unit and whether it applies depend on messageType, which is
     * kept as a number and not checked against it.
     */
    private int audioLength;
    private String avatar;
    private String comment;
    private String createTime;
    private int id;
    private int messageType;
    private String nickName;
    private int userId;
    private int vip;
    /**
     * Unlike the other fields, this list has no initializer, so getCommentFloorList returns null
     * until a list is set. Callers should null-check before iterating it.
     */
    private List<Reply> commentFloorList;

    public int getAudioLength() {
        return audioLength;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getComment() {
        return comment;
    }

    public List<Reply> getCommentFloorList() {
        return commentFloorList;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public int getMessageType() {
        return messageType;
    }

    public String getNickName() {
        return nickName;
    }

    public int getUserId() {
        return userId;
    }

    public int getVip() {
        return vip;
    }

    public void setAudioLength(int audioLength) {
        this.audioLength = audioLength;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCommentFloorList(List<Reply> commentFloorList) {
        this.commentFloorList = commentFloorList;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    /**
     * A single reply in the thread. It carries a contentId plus both the replying user (userId,
     * userName) and the target (replyToUserId, replyToUserName), so it needs no lookup back to the
     * parent comment.
     */
    public static class Reply {
        /**
         * audioLength : 0
         * comment : string
         * contentId : 0
         * messageType : 0
         * replyToUserId : 0
         * replyToUserName : string
         * userId : 0
         * userName : string
         * vip : 0
         */

        private int audioLength;
        private String comment;
        private int contentId;
        private int messageType;
        private int replyToUserId;
        private String replyToUserName;
        private int userId;
        private String userName;
        private int vip;

        public int getAudioLength() {
            return audioLength;
        }

        public String getComment() {
            return comment;
        }

        public int getContentId() {
            return contentId;
        }

        public int getMessageType() {
            return messageType;
        }

        public int getReplyToUserId() {
            return replyToUserId;
        }

        public String getReplyToUserName() {
            return replyToUserName;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public int getVip() {
            return vip;
        }

        public void setAudioLength(int audioLength) {
            this.audioLength = audioLength;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setContentId(int contentId) {
            this.contentId = contentId;
        }

        public void setMessageType(int messageType) {
            this.messageType = messageType;
        }

        public void setReplyToUserId(int replyToUserId) {
            this.replyToUserId = replyToUserId;
        }

        public void setReplyToUserName(String replyToUserName) {
            this.replyToUserName = replyToUserName;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }

        /**
         * String fields are wrapped in single quotes, and a null one prints as 'null' because
         * string concatenation turns null into the text null.
         */
        @Override
        public String toString() {
            return "Reply{" +
                    "audioLength=" + audioLength +
                    ", comment='" + comment + '\'' +
                    ", contentId=" + contentId +
                    ", messageType=" + messageType +
                    ", replyToUserId=" + replyToUserId +
                    ", replyToUserName='" + replyToUserName + '\'' +
                    ", userId=" + userId +
                    ", userName='" + userName + '\'' +
                    ", vip=" + vip +
                    '}';
        }
    }

    /**
     * The list is concatenated through its own toString, which calls Reply.toString on each
     * element. With one reply the output ends in commentFloorList=[Reply{...}]}, and with no list
     * set it ends in commentFloorList=null}.
     */
    @Override
    public String toString() {
        return "LatestComments{" +
                "audioLength=" + audioLength +
                ", avatar='" + avatar + '\'' +
                ", comment='" + comment + '\'' +
                ", createTime='" + createTime + '\'' +
                ", id=" + id +
                ", messageType=" + messageType +
                ", nickName='" + nickName + '\'' +
                ", userId=" + userId +
                ", vip=" + vip +
                ", commentFloorList=" + commentFloorList +
                '}';
    }
}
