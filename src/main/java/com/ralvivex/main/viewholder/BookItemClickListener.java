package com.ralvivex.main.viewholder;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.ralvivex.main.app.Route;
import com.ralvivex.main.mvp.bean.BookListItemModel;

/**
 * A tap on a book of a level list opens its detail page within its book list. The class and level
 * the list shows travel with the listener for the list's own bookkeeping.
 */
final class BookItemClickListener implements View.OnClickListener {
    private final BookListLeveBookItemViewHolder holder;
    private final BookListItemModel book;
    final int classId;
    final int levelId;

    BookItemClickListener(BookListLeveBookItemViewHolder holder, BookListItemModel book, int classId, int levelId) {
        this.holder = holder;
        this.book = book;
        this.classId = classId;
        this.levelId = levelId;
    }

    @Override
    public void onClick(View v) {
        Context context = holder.itemView.getContext();
        if (context instanceof Activity) {
            Route.ToBookDetailActivity2((Activity) context, book.getId(), book.getCover(), book.getBookListId());
        } else {
            Route.ToBookDetailActivity(book.getId(), book.getCover());
        }
    }
}
