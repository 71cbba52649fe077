/*
 * Holder for one list of BookInfoData with plain accessors.
 */
package com.ralvivex.main.mvp.bean;

import java.util.ArrayList;

public class AllBook {
    /**
     * Starts as an empty list, so getList returns null only after setList is given null.
     */
    private ArrayList<BookInfoData> list = new ArrayList<>();

    public ArrayList<BookInfoData> getList() {
        return this.list;
    }

    public void setList(ArrayList<BookInfoData> arrayList) {
        this.list = arrayList;
    }
}
