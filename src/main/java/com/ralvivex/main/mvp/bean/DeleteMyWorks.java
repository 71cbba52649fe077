/*
 * Carries the ids of a delete request as one string, set through the constructor or the setter.
 */
package com.ralvivex.main.mvp.bean;

public class DeleteMyWorks {

    private String ids;

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public DeleteMyWorks(String ids) {
        this.ids = ids;
    }

}
