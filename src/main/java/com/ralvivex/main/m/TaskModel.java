/*
 * Holds one task: name, sender, group, completion counts, up to three user image URLs, times as
 * strings, and int codes for delete state, task type and button state. The int constants fall in
 * three non-overlapping ranges (100s for task type, 200s for delete type, 300s for button type),
 * so a code's value alone shows which group it comes from.
 */
package com.ralvivex.main.m;

public class TaskModel {

    private String taskName;
    private String senderName;
    private String groupId;
    /**
     * completUserCount and allUserCount are set independently; nothing here keeps the completed
     * count at or below the total.
     */
    private int completUserCount;
    private int allUserCount;
    private String senderAvatar;
    /**
     * Times are kept as raw strings and are never parsed here, so their format is whatever the
     * caller stored.
     */
    private String taskOverTime;
    private String taskInfo;
    /**
     * Three fixed slots rather than a list, so at most three user URLs can be held.
     */
    private String user1Url;
    private String user2Url;
    private String user3Url;
    private String bookCover;


    //删除Type
    public static final int DeleteType_Can  = 200;
    public static final int DeleteType_IsDeleted  = 201;
    public static final int DeleteType_unCan = 202;


    //任务类型type
    public static final int TaskType_Sound = 100;
    public static final int TaskType_Video = 101;

    //按钮类型
    public static final int ButtonType_Over =300;  //已完成
    public static final int ButtonType_unOver =301; //未完成
    public static final int ButtonType_OutTime = 302; //已过期


    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getCompletUserCount() {
        return completUserCount;
    }

    public void setCompletUserCount(int completUserCount) {
        this.completUserCount = completUserCount;
    }

    public int getAllUserCount() {
        return allUserCount;
    }

    public void setAllUserCount(int allUserCount) {
        this.allUserCount = allUserCount;
    }

    public String getSenderAvatar() {
        return senderAvatar;
    }

    public void setSenderAvatar(String senderAvatar) {
        this.senderAvatar = senderAvatar;
    }

    public String getTaskOverTime() {
        return taskOverTime;
    }

    public void setTaskOverTime(String taskOverTime) {
        this.taskOverTime = taskOverTime;
    }

    public String getTaskInfo() {
        return taskInfo;
    }

    public void setTaskInfo(String taskInfo) {
        this.taskInfo = taskInfo;
    }

    public String getUser1Url() {
        return user1Url;
    }

    public void setUser1Url(String user1Url) {
        this.user1Url = user1Url;
    }

    public String getUser2Url() {
        return user2Url;
    }

    public void setUser2Url(String user2Url) {
        this.user2Url = user2Url;
    }

    public String getUser3Url() {
        return user3Url;
    }

    public void setUser3Url(String user3Url) {
        this.user3Url = user3Url;
    }

    public int getButtonType() {
        return buttonType;
    }

    public void setButtonType(int buttonType) {
        this.buttonType = buttonType;
    }

    public int getDelete() {
        return delete;
    }

    public void setDelete(int delete) {
        this.delete = delete;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public String getBookCover() {
        return bookCover;
    }

    public void setBookCover(String bookCover) {
        this.bookCover = bookCover;
    }

    public String getTaskCreateTime() {
        return taskCreateTime;
    }

    public void setTaskCreateTime(String taskCreateTime) {
        this.taskCreateTime = taskCreateTime;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public int getContentId() {
        return contentId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    /**
     * buttonType, delete and taskType default to 0, which matches none of the constants above.
     * Their setters store any int without checking it against those constants.
     */
    private int buttonType;
    private int delete;
    private int taskType;

    /**
     * taskCreateTime is a string like taskOverTime. taskId and contentId are separate ints with no
     * link checked between them.
     */
    private String taskCreateTime;
    private int taskId;
    private int contentId;

}
