/*
 * Groups one home-screen section: an id, a name, a sort value, a showType and two related ids,
 * plus three model lists. It only holds data and has no behaviour beyond accessors and toString.
 * Because it implements Serializable, it can be passed or stored through Java serialization along
 * with its lists.
 */
package com.ralvivex.main.mvp.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization also writes every list element. It succeeds only if the BooksModel,
 * BookListListModel and CacheSeriesModel instances held in the lists are serializable as well.
 */
public class HomeBean implements Serializable{
    private int id;
    private String name;//作品列表名称
    private int showType;
    private int bookListId;
    private int sort;//排序
    private int seriesId;
    /**
     * The three lists start as empty ArrayLists, so their getters return a non-null list unless a
     * setter was given null. The setters replace the list reference instead of copying into the
     * existing list.
     */
    private List<BooksModel> booksDtoList = new ArrayList<>();
    private List<BookListListModel> pbBookListDtoList = new ArrayList<>();//作品列表
    private List<CacheSeriesModel> pbBookSeriesDtoList = new ArrayList<>();//系列课程列表

    public int getBookListId() {
        return bookListId;
    }

    public List<BooksModel> getBooksDtoList() {
        return booksDtoList;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<BookListListModel> getPbBookListDtoList() {
        return pbBookListDtoList;
    }

    public List<CacheSeriesModel> getPbBookSeriesDtoList() {
        return pbBookSeriesDtoList;
    }

    public int getSeriesId() {
        return seriesId;
    }

    public int getShowType() {
        return showType;
    }

    public int getSort() {
        return sort;
    }

    public void setBookListId(int bookListId) {
        this.bookListId = bookListId;
    }

    public void setBooksDtoList(List<BooksModel> booksDtoList) {
        this.booksDtoList = booksDtoList;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPbBookListDtoList(List<BookListListModel> pbBookListDtoList) {
        this.pbBookListDtoList = pbBookListDtoList;
    }

    public void setPbBookSeriesDtoList(List<CacheSeriesModel> pbBookSeriesDtoList) {
        this.pbBookSeriesDtoList = pbBookSeriesDtoList;
    }

    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    @Override
    public String toString() {
        // Embeds each list through its own toString, which prints every element. The output
        // therefore grows with the length of the lists.
        return "HomeBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", showType=" + showType +
                ", bookListId=" + bookListId +
                ", sort=" + sort +
                ", seriesId=" + seriesId +
                ", booksDtoList=" + booksDtoList +
                ", pbBookListDtoList=" + pbBookListDtoList +
                ", pbBookSeriesDtoList=" + pbBookSeriesDtoList +
                '}';
    }
}
