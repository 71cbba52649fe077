/*
 * Holds a user id and a type code, set only through the constructor.
 */
package com.ralvivex.main.mvp.bean;

public class BeanStatisticsInsert {
    private int userId;
    private int type;

    public BeanStatisticsInsert(int userId, int type) {
        this.userId = userId;
        this.type = type;
    }
}
