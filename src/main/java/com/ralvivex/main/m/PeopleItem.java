/*
 * Holds one person entry: an id, a name, a head image URL and two int fields, type and isSel. Each
 * field is read and written only through its getter and setter.
 */
package com.ralvivex.main.m;

public class PeopleItem {

    private String id;
    private String name;
    private String headUrl;
    private int type;
    /**
     * isSel is an int rather than a boolean, so callers compare it with numbers.
     */
    private int isSel;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public int getType() {
        return type;
    }

    public int getIsSel() {
        return isSel;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setIsSel(int isSel) {
        this.isSel = isSel;
    }

}
