/*
 * Describes one book with identifiers, a name, and a picture and an archive, each given both as a
 * plain string and as a URL string. All members are direct field accessors.
 */
package com.ralvivex.main.mvp.bean;

public class BookInfoData {
    private int bookId;

    private int gradeId;

    private String name;

    /**
     * pic and picUrl are set separately; neither setter derives or updates the other, so the two
     * can disagree.
     */
    private String pic;

    private String picUrl;

    /**
     * zip and zipUrl are likewise independent strings, both null until set.
     */
    private String zip;

    private String zipUrl;

    public int getBookId() {
        return this.bookId;
    }

    public int getGradeId() {
        return this.gradeId;
    }

    public String getName() {
        return this.name;
    }

    public String getPic() {
        return this.pic;
    }

    public String getPicUrl() {
        return this.picUrl;
    }

    public String getZip() {
        return this.zip;
    }

    public String getZipUrl() {
        return this.zipUrl;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setGradeId(int gradeId) {
        this.gradeId = gradeId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public void setZipUrl(String zipUrl) {
        this.zipUrl = zipUrl;
    }

}
