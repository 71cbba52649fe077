/*
 * Holds the query values for a paged shelf listing: sort options, a play-list flag, a type, a user
 * id, and page number and size. No constructor is declared, so each instance is built empty and
 * filled through setters.
 */
package com.ralvivex.main.mvp.bean;

public class BeanGetMyBookShelfInfo {
    private int difficultySort;
    private int isPlayList;
    /**
     * Every field starts at 0. For example, a request sent without calling setPageSize carries a
     * page size of 0, so callers must set both paging values before use.
     */
    private int pageNo;
    private int pageSize;
    private int timeSort;
    private int type ;
    private int userId;

    public int getDifficultySort() {
        return difficultySort;
    }

    public int getIsPlayList() {
        return isPlayList;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTimeSort() {
        return timeSort;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }


    public void setDifficultySort(int difficultySort) {
        this.difficultySort = difficultySort;
    }

    public void setIsPlayList(int isPlayList) {
        this.isPlayList = isPlayList;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTimeSort(int timeSort) {
        this.timeSort = timeSort;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
