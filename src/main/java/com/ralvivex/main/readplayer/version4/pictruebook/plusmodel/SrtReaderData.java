/*
 * Carries a book id, a page id and the text entries for that page as V4TextData.DataBean items.
 * The list starts empty rather than null, and its copy-on-write type gives iterators a snapshot
 * while entries are added elsewhere. destroy has nothing to release.
 */
package com.ralvivex.main.readplayer.version4.pictruebook.plusmodel;

import com.ralvivex.main.readplayer.version4.bean.V4TextData;
import com.jalmetro.childrenclickreader.model.BasePlusData;

import java.util.concurrent.CopyOnWriteArrayList;

public class SrtReaderData implements BasePlusData {

    private int BookId;
    private int pageId;
    private CopyOnWriteArrayList<V4TextData.DataBean> data = new CopyOnWriteArrayList<>();

    public int getBookId() {
        return BookId;
    }

    public CopyOnWriteArrayList<V4TextData.DataBean> getData() {
        return data;
    }

    public int getPageId() {
        return pageId;
    }

    public void setBookId(int bookId) {
        BookId = bookId;
    }

    public void setData(CopyOnWriteArrayList<V4TextData.DataBean> data) {
        this.data = data;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    @Override
    public void destroy() {
    }
}
