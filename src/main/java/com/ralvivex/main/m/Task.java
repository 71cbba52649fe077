/*
 * Holds one task: int ids for the task and its group, an int type, and text for the name, book
 * name, cover, info and over time. Every field has its own getter and setter.
 */
package com.ralvivex.main.m;

public class Task {

    /**
     * taskId and groupId are primitive ints, so an unset id reads as 0, not null.
     */
    private int taskId;
    private int groupId;
    private int type;
    private String name;
    private String bookName;
    private String cover;
    private String info;
    /**
     * overTime is kept as a String, so any parsing or comparison is left to the code that reads
     * it.
     */
    private String overTime;

    public int getTaskId() {
        return taskId;
    }

    public int getGroupId() {
        return groupId;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getBookName() {
        return bookName;
    }

    public String getCover() {
        return cover;
    }

    public String getInfo() {
        return info;
    }

    public String getOverTime() {
        return overTime;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setOverTime(String overTime) {
        this.overTime = overTime;
    }

}
