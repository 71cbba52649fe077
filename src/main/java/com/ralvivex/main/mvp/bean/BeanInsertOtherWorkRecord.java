/*
 * Carries a content id, a type and a user id, with an empty constructor and a full one.
 */
package com.ralvivex.main.mvp.bean;

public class BeanInsertOtherWorkRecord {

    private int content_id;
    private int type;
    /**
     * userId is stored and returned as a long, but the setter and constructor accept only int, so
     * values are widened and can never exceed the int range.
     */
    private long userId;

    public BeanInsertOtherWorkRecord() {
    }

    public int getContent_id() {
        return content_id;
    }

    public int getType() {
        return type;
    }

    public long getUserId() {
        return userId;
    }

    public void setContent_id(int content_id) {
        this.content_id = content_id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public BeanInsertOtherWorkRecord(int content_id, int type, int userId) {
        this.content_id = content_id;
        this.type = type;
        this.userId = userId;
    }
}
