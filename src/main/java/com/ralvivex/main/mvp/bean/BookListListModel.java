/*
 * Holds one book list's display data: id, names, several cover strings, a description, sort
 * settings, a creation type and a book count. An instance can be built whole through the
 * eleven-argument constructor, or built empty through the no-argument one and filled by setters.
 * toString renders all eleven fields on a single line.
 */
package com.ralvivex.main.mvp.bean;

public class BookListListModel {
    /**
     * Arguments follow field order; sortType, sort, createType and totalBooks are adjacent ints,
     * so passing two of them swapped compiles without error and silently stores wrong values.
     */
    public BookListListModel(int id, String name, String cover, String subCover, String description, int sortType, int sort, int createType, int totalBooks, String newCover, String subTitle) {
        this.id = id;
        this.name = name;
        this.cover = cover;
        this.subCover = subCover;
        this.description = description;
        this.sortType = sortType;
        this.sort = sort;
        this.createType = createType;
        this.totalBooks = totalBooks;
        this.newCover = newCover;
        this.subTitle = subTitle;
    }
    private int id;
    private String name;
    private String cover;
    private String subCover;
    private String description;
    private int sortType;
    private int sort;
    private int createType;
    private int totalBooks;
    private String newCover;
    private String subTitle;

    public String getCover() {
        return cover;
    }

    public int getCreateType() {
        return createType;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNewCover() {
        return newCover;
    }

    public int getSort() {
        return sort;
    }

    public int getSortType() {
        return sortType;
    }

    public String getSubCover() {
        return subCover;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public int getTotalBooks() {
        return totalBooks;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreateType(int createType) {
        this.createType = createType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewCover(String newCover) {
        this.newCover = newCover;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public void setSubCover(String subCover) {
        this.subCover = subCover;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTotalBooks(int totalBooks) {
        this.totalBooks = totalBooks;
    }

    /**
     * Strings appear in single quotes and ints bare, and a null string prints as 'null'; an
     * instance with id 3, name "A" and cover unset gives BookListListModel{id=3, name='A',
     * cover='null', ...}.
     */
    @Override
    public String toString() {
        return "BookListListModel{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", cover='" + cover + '\'' +
                ", subCover='" + subCover + '\'' +
                ", description='" + description + '\'' +
                ", sortType=" + sortType +
                ", sort=" + sort +
                ", createType=" + createType +
                ", totalBooks=" + totalBooks +
                ", newCover='" + newCover + '\'' +
                ", subTitle='" + subTitle + '\'' +
                '}';
    }

    /**
     * Needed because declaring the full constructor removes Java's default one; fields start at 0
     * or null, and super() only runs Object's constructor.
     */
    public BookListListModel() {
        super();
    }
}
