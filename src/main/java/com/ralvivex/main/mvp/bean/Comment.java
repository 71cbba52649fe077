/*
 * Holds one comment submission: its text, audio length, content and user ids, and two type codes.
 * The single six-argument constructor supplies every value, and setters can replace them later.
 */
package com.ralvivex.main.mvp.bean;

/**
 * 描述：评论bean
 */

public class Comment {

    /**
     * audioLength : 0
     * comment :
     * commentType : 0
     * contentId : 0
     * messageType : 0
     * userId : 0
     */

    private int audioLength;
    /**
     * comment may be any String, including empty or null; nothing here trims or checks it.
     */
    private String comment;
    private int commentType;
    private int contentId;
    private int messageType;
    private int userId;

    /**
     * Five of the six parameters are ints, so audioLength and the four after comment must keep
     * this exact order; a mix-up compiles and silently stores wrong values. As the only
     * constructor, it gives every instance all six fields at creation.
     */
    public Comment(int audioLength, String comment, int commentType, int contentId, int messageType, int userId) {
        this.audioLength = audioLength;
        this.comment = comment;
        this.commentType = commentType;
        this.contentId = contentId;
        this.messageType = messageType;
        this.userId = userId;
    }

    public int getAudioLength() {
        return audioLength;
    }

    public String getComment() {
        return comment;
    }

    public int getCommentType() {
        return commentType;
    }

    public int getContentId() {
        return contentId;
    }

    public int getMessageType() {
        return messageType;
    }

    public int getUserId() {
        return userId;
    }

    public void setAudioLength(int audioLength) {
        this.audioLength = audioLength;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "Comment{" +
                "audioLength=" + audioLength +
                ", comment='" + comment + '\'' +
                ", commentType=" + commentType +
                ", contentId=" + contentId +
                ", messageType=" + messageType +
                ", userId=" + userId +
                '}';
    }
}
