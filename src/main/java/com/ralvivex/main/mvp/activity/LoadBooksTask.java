/*
 * Task that loads saved picture books into PictureBookManagerActivity and then hands UI setup to
 * the list view's thread.
 */
package com.ralvivex.main.mvp.activity;

import com.ralvivex.main.datacache.LocalBookCache;

class LoadBooksTask implements Runnable {
    final PictureBookManagerActivity activity;

    LoadBooksTask(PictureBookManagerActivity pictureBookManagerActivity) {
        this.activity = pictureBookManagerActivity;
    }

    @Override
    public void run() {
        this.activity.repository = new LocalBookCache();
        // loadBooks is called twice, once to test for null and once to store the result; when it
        // returns null, no view setup is posted.
        if (this.activity.repository.loadBooks() != null) {
            this.activity.pictureBooks = this.activity.repository.loadBooks();
            // post runs InitViewRunnable on the UI thread, where views may be touched.
            this.activity.mRecyclerView.post(new InitViewRunnable(this));
        }
    }
}
