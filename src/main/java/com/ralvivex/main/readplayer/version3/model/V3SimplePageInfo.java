/*
 * Pairs a page index with the pictrue string, which start as 0 and null; there are no checks.
 */
package com.ralvivex.main.readplayer.version3.model;

public class V3SimplePageInfo {

    private int pageIdx;
    private String pictrue;

    public int getPageIdx() {
        return pageIdx;
    }

    public String getPictrue() {
        return pictrue;
    }

    public void setPageIdx(int pageIdx) {
        this.pageIdx = pageIdx;
    }

    public void setPictrue(String pictrue) {
        this.pictrue = pictrue;
    }

}
