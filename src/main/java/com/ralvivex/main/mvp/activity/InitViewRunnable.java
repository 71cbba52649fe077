/*
 * Runnable posted to the book list view that builds the PictureBookManagerActivity UI once the
 * books are loaded.
 */
package com.ralvivex.main.mvp.activity;

class InitViewRunnable implements Runnable {
    final LoadBooksTask loadTask;

    @Override
    public void run() {
        // Skips when the list is gone or detached from its window, so a screen that is already
        // torn down is not initialised.
        if (this.loadTask.activity.mRecyclerView != null && this.loadTask.activity.mRecyclerView.isAttachedToWindow()) {
            this.loadTask.activity.initView();
        }
    }

    InitViewRunnable(LoadBooksTask loadBooksTask) {
        this.loadTask = loadBooksTask;
    }
}
