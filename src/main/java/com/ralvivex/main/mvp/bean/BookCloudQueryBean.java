/*
 * Bundles the parameters of a paged, named search: a search string, a search type, a page number
 * and a page size.
 */
package com.ralvivex.main.mvp.bean;

public class BookCloudQueryBean {
    /**
     * Because this constructor is declared, Java adds no no-argument one; its argument order
     * (name, searchType, pageNo, pageSize) differs from the field order below, and null page
     * values are accepted as is.
     */
    public BookCloudQueryBean(final String name, final String searchType, final Integer pageNo, final Integer pageSize) {
        this.name = name;
        this.searchType = searchType;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    String name;

    Integer pageNo;

    Integer pageSize;

    String searchType;

    public String getName() {
        return this.name;
    }

    public Integer getPageNo() {
        return this.pageNo;
    }

    public Integer getPageSize() {
        return this.pageSize;
    }

    public String getSearchType() {
        return this.searchType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }
}
