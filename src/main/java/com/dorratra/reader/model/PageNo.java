/*
 * Pairs a page's id with its order number; BookDownloader sorts a list of these by pageNo and
 * stores it as the book's page list.
 */
package com.dorratra.reader.model;

public class PageNo {
    private int pageId;
    private int pageNo;

    public PageNo() {
    }

    public int getPageId() {
        return pageId;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public PageNo(int pageId, int pageNo) {
        this.pageId = pageId;
        this.pageNo = pageNo;
    }
}
