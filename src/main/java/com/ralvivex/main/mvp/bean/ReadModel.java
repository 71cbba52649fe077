/*
 * Holds the reading state for one book session: the page position, the ids of the book, its list
 * and the next book, two timing marks, and display switches such as auto paging, full screen, text
 * size and loop type. Callers read and write each value through its getter and setter. No method
 * checks or links the values, so keeping currentPage within totalPage and recording the times is
 * up to the caller.
 */
package com.ralvivex.main.mvp.bean;

import com.ralvivex.main.m.LoopType;
import com.ralvivex.main.m.TextSizeType;

public class ReadModel {
    private int currentPage;
    private int totalPage;
    private int bookId;
    private int bookListId;
    private int nextBookId;
    private long  pageBreakTime;//翻页的时间
    private long  readStartTime;//开始阅读时长
    /**
     * Until a setter changes them, auto paging starts on, while the next-download flag and full
     * screen start off.
     */
    private boolean  downloadNextOk=false;
    private boolean isAutoPage=true;
    private boolean  fullsceen=false;

    public boolean isDownloadNextOk() {
        return downloadNextOk;
    }

    public void setDownloadNextOk(boolean downloadNextOk) {
        this.downloadNextOk = downloadNextOk;
    }

    public long getReadStartTime() {
        return readStartTime;
    }

    public void setReadStartTime(long readStartTime) {
        this.readStartTime = readStartTime;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getBookId() {
        return bookId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public int getNextBookId() {
        return nextBookId;
    }

    public void setNextBookId(int nextBookId) {
        this.nextBookId = nextBookId;
    }

    public long getPageBreakTime() {
        return pageBreakTime;
    }

    public void setPageBreakTime(long pageBreakTime) {
        this.pageBreakTime = pageBreakTime;
    }

    public boolean isAutoPage() {
        return isAutoPage;
    }

    /**
     * The parameter name differs from the field, so the assignment needs no this prefix.
     */
    public void setAutoPage(boolean autoPage) {
        isAutoPage = autoPage;
    }

    public int getBookListId() {
        return bookListId;
    }

    public void setBookListId(int bookListId) {
        this.bookListId = bookListId;
    }

    /**
     * These two fields have no access modifier, so other classes in this package can also reach
     * them directly; both start null until their setters run.
     */
    TextSizeType textSizeType;//字体的大小
    LoopType loop;//循环类型

    public boolean isFullsceen() {
        return fullsceen;
    }

    public void setFullsceen(boolean fullsceen) {
        this.fullsceen = fullsceen;
    }

    public TextSizeType getTextSizeType() {
        return textSizeType;
    }

    public void setTextSizeType(TextSizeType textSizeType) {
        this.textSizeType = textSizeType;
    }

    public LoopType getLoop() {
        return loop;
    }

    public void setLoop(LoopType loop) {
        this.loop = loop;
    }
}
