/*
 * Deferred step that opens the book question screen with the book id, cover URL and default star
 * taken from the comment activity, which it reaches through its item click listener.
 */
package com.ralvivex.main.new_study;

import com.ralvivex.main.app.Route;

class BookCommentNavigateTask implements Runnable {
    final BookCommentItemClickListener owner;

    BookCommentNavigateTask(BookCommentItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // If the intent has no moduleId extra, 9 is passed. A missing studyType extra comes
        // through as null.
        Route.ToBookQuestionActivity(owner.activity, owner.activity.bookId, owner.activity.getIntent().getIntExtra("moduleId", 9), owner.activity.coverUrl, owner.activity.getIntent().getStringExtra("studyType"), owner.activity.defaultStar);
    }
}
