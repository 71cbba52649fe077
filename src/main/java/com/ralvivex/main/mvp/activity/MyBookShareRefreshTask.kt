/*
 * A Runnable that reloads books from a new LocalBookCache into MyBookShrefActivity, marks all of
 * them selected and posts BookManagerRefreshTask to the book list. The post makes the refresh run
 * on that view's UI thread.
 */
package com.ralvivex.main.mvp.activity

import androidx.recyclerview.widget.RecyclerView
import com.ralvivex.main.R
import com.ralvivex.main.datacache.LocalBookCache

class MyBookShareRefreshTask(internal val activity: MyBookShrefActivity) : Runnable {
  override fun run() {
    activity.bookStore = LocalBookCache()
    if (activity.bookStore?.loadBooks() != null) {
      activity.books = activity.bookStore?.loadBooks()!!
      MyBookShrefActivity.setAllSelected(activity, true)
      // Nothing is posted when the list view is not in the layout.
      if (activity.findViewById<RecyclerView>(R.id.rv_book_manager) != null)
        activity.findViewById<RecyclerView>(R.id.rv_book_manager)
          .post(BookManagerRefreshTask(this))
    }
  }

}
