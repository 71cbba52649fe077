/*
 * Builds the same rows for a cloud book list: a title row each time the difficulty changes from
 * the previous book, then one book row per book. After that the play button is labelled and
 * setPlayListeners runs. A destroyed screen, a null or empty list, or a failure changes nothing.
 */
package com.ralvivex.main.mvp.activity

import android.widget.TextView
import app.graphql.GetBooksByCloudBookListIdQuery
import com.ralvivex.main.R
import com.ralvivex.main.http.ApolloSubscriber
import com.ralvivex.main.mvp.bean.BookListItemModel

//书单书籍列表回调
class CloudBookListBooksCallback(activity: BookListDetailActivity) :
    ApolloSubscriber<GetBooksByCloudBookListIdQuery.Data>() {
    private val mActivity: BookListDetailActivity =
        activity
    override fun OnSuccess(data: GetBooksByCloudBookListIdQuery.Data) {
        if (mActivity.isDestroyed) {
            return
        }
        if (data.books != null && data.books!!.size > 0) {
            val collection: MutableCollection<Any?> = java.util.ArrayList()
            val books = data.books
            val datas = java.util.ArrayList<BookListItemModel>()
            var title: String? = "难度"
            for (i in books!!.indices) {
                var s = "难度" + books[i].fragments.booksModel.getDifficultyName()
                if (title != s) {
                    val model: BookListItemModel = BookListItemModel()
                    model.setType(BookListItemModel.TITLE)
                    model.setTitle(s)
                    datas.add(model)
                    title = s
                }
                val model: BookListItemModel = BookListItemModel()
                model.setType(BookListItemModel.BOOK)
                model.setCover(books!![i].fragments.booksModel.getCover())
                model.setName(books!![i].fragments.booksModel.getSubTitle())
                model.setId(books!![i].fragments.booksModel.getId() ?: 0)
                // A missing read state counts as read; only an explicit 0 marks the book unread.
                model.setReaded(books!![i].fragments.booksModel.isRead() == null || books!![i].fragments.booksModel.isRead() != 0)
                model.setVip(books!![i].fragments.booksModel.getVip() ?: 0)
                datas.add(model)
            }

            val player: TextView = mActivity.findViewById(R.id.player175)
            player.text = "全部播放"
            // With a null adapter no rows are shown, yet the play listeners are still set.
            mActivity.adapter?.replace(datas)
            mActivity.setPlayListeners()
        }
    }

    override fun onFail(exception: Exception) {}
}
