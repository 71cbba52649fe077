/*
 * Query filter for a class-group list. The constructor sets only userId, so the other ints stay 0
 * and the Strings stay null.
 */
package com.ralvivex.main.mvp.bean;

/**
 * 班级查询条件
 */

public class ClassGroupListQueryDto {
    String category;
    String city;
    int groupType;
    String labelName;
    int pageNo;
    int pageSize;
    int type;
    int userId;

    public ClassGroupListQueryDto(int userId) {
        this.userId = userId;
    }

}
