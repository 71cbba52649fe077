/*
 * Describes one reply to a comment: the text and an audio length, the ids of the comment and of
 * the content it belongs to, comment and message type numbers, and both the replying user and the
 * user being replied to. It is built in one step by the full constructor and then read or changed
 * through setters, and toString lists every field.
 */
package com.ralvivex.main.mvp.bean;

public class Reply {

    /**
     * audioLength is an int with no unit fixed here.
     */
    private int audioLength;
    private String comment;
    private int commentId;
    private int commentType;
    private int contentId;
    private int messageType;
    private int replyToUserId;
    private String replyToUserName;
    private int userId;
    private String userName;

    /**
     * There is no no-argument constructor, so every field must be supplied at creation. With ten
     * parameters, most of them ints, swapped arguments such as userId and replyToUserId still
     * compile, so call sites must keep this exact order.
     */
    public Reply(int audioLength, String comment, int commentId, int commentType, int contentId, int messageType, int replyToUserId, String replyToUserName, int userId, String userName) {
        this.audioLength = audioLength;
        this.comment = comment;
        this.commentId = commentId;
        this.commentType = commentType;
        this.contentId = contentId;
        this.messageType = messageType;
        this.replyToUserId = replyToUserId;
        this.replyToUserName = replyToUserName;
        this.userId = userId;
        this.userName = userName;
    }

    public int getAudioLength() {
        return audioLength;
    }

    public void setAudioLength(int audioLength) {
        this.audioLength = audioLength;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public int getCommentType() {
        return commentType;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public int getContentId() {
        return contentId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public int getReplyToUserId() {
        return replyToUserId;
    }

    public void setReplyToUserId(int replyToUserId) {
        this.replyToUserId = replyToUserId;
    }

    public String getReplyToUserName() {
        return replyToUserName;
    }

    public void setReplyToUserName(String replyToUserName) {
        this.replyToUserName = replyToUserName;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        // Every field appears with its name, strings in single quotes, so a null name prints as
        // null rather than failing.
        return "Reply{" +
                "audioLength=" + audioLength +
                ", comment='" + comment + '\'' +
                ", commentId=" + commentId +
                ", commentType=" + commentType +
                ", contentId=" + contentId +
                ", messageType=" + messageType +
                ", replyToUserId=" + replyToUserId +
                ", replyToUserName='" + replyToUserName + '\'' +
                ", userId=" + userId +
                ", userName='" + userName + '\'' +
                '}';
    }
}
