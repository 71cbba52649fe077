/*
 * Carries a book id and that book's text entries as V4TextData.DataBean items. The list starts
 * empty rather than null, and its copy-on-write type lets iterators read a snapshot while other
 * code adds entries; destroy has nothing to release.
 */
package com.ralvivex.main.readplayer.version4.pictruebook.plusmodel;

import com.ralvivex.main.readplayer.version4.bean.V4TextData;
import com.jalmetro.childrenclickreader.model.BasePlusData;

import java.util.concurrent.CopyOnWriteArrayList;

public class EnglishTextData implements BasePlusData {

    private int BookId;
    private CopyOnWriteArrayList<V4TextData.DataBean> data = new CopyOnWriteArrayList<>();

    public int getBookId() {
        return BookId;
    }

    public CopyOnWriteArrayList<V4TextData.DataBean> getData() {
        return data;
    }

    public void setBookId(int bookId) {
        BookId = bookId;
    }

    public void setData(CopyOnWriteArrayList<V4TextData.DataBean> data) {
        this.data = data;
    }

    @Override
    public void destroy() {
    }
}
