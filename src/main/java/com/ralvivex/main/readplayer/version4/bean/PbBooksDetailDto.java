/*
 * Groups one book detail entry: its id, page number, book id and name, audio need and total time,
 * and the list of BookPageData pages under it.
 */
package com.ralvivex.main.readplayer.version4.bean;

import java.util.List;

public class PbBooksDetailDto {
    private int bookId;
    private String bookName;

    private Integer id;//页 id


    /**
     * pageNo and bookId are primitive ints that read 0 when unset, while id, needAudio and
     * totalTime are boxed and read null.
     */
    private int pageNo;
    /**
     * The getter and setter pass the list reference through unchanged, so the bean and its callers
     * share one list.
     */
    private List<BookPageData> bookPageDataList;


    private Integer needAudio;

    private Integer totalTime;



    public int getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public List<BookPageData> getBookPageDataList() {
        return bookPageDataList;
    }

    public Integer getId() {
        return id;
    }


    public Integer getNeedAudio() {
        return needAudio;
    }

    public int getPageNo() {
        return pageNo;
    }


    public Integer getTotalTime() {
        return totalTime;
    }


    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setBookPageDataList(List<BookPageData> bookPageDataList) {
        this.bookPageDataList = bookPageDataList;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setNeedAudio(Integer needAudio) {
        this.needAudio = needAudio;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setTotalTime(Integer totalTime) {
        this.totalTime = totalTime;
    }


}
