/*
 * Mutable holder for a reading record: content id, finishRead value, record id, reading time, a
 * free-text remark, type and user id. It is built empty or through the seven-argument constructor.
 */
package com.ralvivex.main.net.bean;

public class BeanInsertReadRecord {
    /**
     * Uses snake case, unlike the other fields. Its accessors keep the underscore as getContent_id
     * and setContent_id.
     */
    private int content_id;
    private int finishRead;
    private int id;
    private int readTime;
    private String remark;
    private int type;
    private int userId;

    public BeanInsertReadRecord() {
    }

    public int getContent_id() {
        return content_id;
    }

    public int getFinishRead() {
        return finishRead;
    }

    public int getId() {
        return id;
    }

    public int getReadTime() {
        return readTime;
    }

    public String getRemark() {
        return remark;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public void setContent_id(int content_id) {
        this.content_id = content_id;
    }

    public void setFinishRead(int finishRead) {
        this.finishRead = finishRead;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setReadTime(int readTime) {
        this.readTime = readTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Takes seven positional arguments, six of them ints. remark is the only String, so a
     * misplaced int argument still compiles.
     */
    public BeanInsertReadRecord(int content_id, int finishRead, int id, int readTime, String remark, int type, int userId) {
        this.content_id = content_id;
        this.finishRead = finishRead;
        this.id = id;
        this.readTime = readTime;
        this.remark = remark;
        this.type = type;
        this.userId = userId;
    }
}
