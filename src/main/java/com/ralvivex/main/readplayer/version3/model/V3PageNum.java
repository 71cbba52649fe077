/*
 * Describes a page by name, index and a time value.
 */
package com.ralvivex.main.readplayer.version3.model;

public class V3PageNum {
    private String pageName;
    private int pageIdx;
    private int time;

    public int getPageIdx() {
        return pageIdx;
    }

    public String getPageName() {
        return pageName;
    }

    public int getTime() {
        return time;
    }

    public void setPageIdx(int pageIdx) {
        this.pageIdx = pageIdx;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public V3PageNum(String pageName, int pageIdx, int time) {
        this.pageName = pageName;
        this.pageIdx = pageIdx;
        this.time = time;
    }

    /**
     * Leaves pageName null and both numbers 0 until the setters run.
     */
    public V3PageNum() {

    }

    /**
     * Prints all three fields; for example, name "a", index 2 and time 0 print as
     * V3PageNum{pageName='a', pageIdx=2, time=0}.
     */
    @Override
    public String toString() {
        return "V3PageNum{" +
                "pageName='" + pageName + '\'' +
                ", pageIdx=" + pageIdx +
                ", time=" + time +
                '}';
    }
}
