/*
 * Same single-string holder as DeleteMyWorks: ids is passed whole, with no splitting or checking
 * here.
 */
package com.ralvivex.main.mvp.bean;

public class DeleteTraceBean {

    private String ids;

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public DeleteTraceBean(String ids) {
        this.ids = ids;
    }

}
