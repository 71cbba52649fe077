package com.ralvivex.main.readplayer.version4.pictruebook;

import com.jalmetro.childrenclickreader.model.BaseBookData;
import com.ralvivex.main.readplayer.version4.v4Interface.OpenBookCallback;
import com.ralvivex.main.readplayer.version4.v4Interface.TurnPageCallback;

/**
 * What the v4 player screen offers the picture-book reader it hosts: open, switch, pause, resume
 * and close a book, check a book's files, and report the reader's page and status.
 */
public interface V4ChildrenReaderCallback {
    void bookOpen(BaseBookData book, int seekPage, long breakTime, int textSize, OpenBookCallback callback, TurnPageCallback turnPageCallback);

    void bookNext(BaseBookData book);

    void bookPause();

    void bookResume();

    void bookClose();

    boolean checkBookResource(BaseBookData book);

    int getChlidrenClickReaderCurrentPage();

    int getChlidrenClickReaderStatus();

    /** Called when the reader's state changed. */
    void onChange();
}
