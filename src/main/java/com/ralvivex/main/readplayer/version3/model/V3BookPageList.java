/*
 * Wraps a list of V3PageNum entries that starts empty; the setter replaces the whole list.
 */
package com.ralvivex.main.readplayer.version3.model;

import java.util.ArrayList;

public class V3BookPageList {
    ArrayList<V3PageNum> pageList = new ArrayList<>();

    public ArrayList<V3PageNum> getPageList() {
        return pageList;
    }

    public void setPageList(ArrayList<V3PageNum> pageList) {
        this.pageList = pageList;
    }
}
