/*
 * Holds four values, three strings and one int, through plain getters and setters with no checks;
 * unset strings read as null.
 */
package com.ralvivex.main.mvp.bean;

public class PbPassAnswerTypeBean {

    private String title;
    private String name;
    private String cover;
    /**
     * Only stored; nothing here orders items by it, and it reads 0 until set.
     */
    private int sort;

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public int getSort() {
        return sort;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

}
