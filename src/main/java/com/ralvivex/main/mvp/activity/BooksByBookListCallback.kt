/*
 * Turns the books of a book list into the rows of BookListDetailActivity's adapter: a title row
 * for each run of one difficulty, followed by one book row per book with cover, subtitle, id, read
 * flag and vip. It then labels the play button and calls setPlayListeners. A destroyed screen, a
 * null or empty result, or a failure leaves the screen as it was.
 */
package com.ralvivex.main.mvp.activity

import android.annotation.SuppressLint
import android.widget.TextView

import com.ralvivex.main.R
import com.ralvivex.main.http.ApolloSubscriber
import com.ralvivex.main.mvp.bean.BookListItemModel
import com.ralvivex.main.readplayer.version4.bean.V4Book
import com.jalmetro.childrenclickreader.model.BaseBookData
import com.jalmetro.common.control.MyFileControl
import app.graphql.BooksByBookListIdQuery

internal class BooksByBookListCallback(private val activity: BookListDetailActivity) : ApolloSubscriber<BooksByBookListIdQuery.Data>() {

    @SuppressLint("SetTextI18n")
    override fun OnSuccess(response: BooksByBookListIdQuery.Data) {
            if(!activity.isDestroyed ){
                val bookByBookList = response.books
                if (bookByBookList == null || bookByBookList.isEmpty()) {
                    return
                }

                val beanList = ArrayList<BaseBookData>()
                val bookListItemModels = ArrayList<BookListItemModel>()
                // A title row is emitted whenever a book's difficulty differs from the previous
                // book's, so the server order matters: difficulties A, A, B, A give the titles A,
                // B, A.
                var lastName = "难度"

                val size = bookByBookList.size

                for (i in 0 until size) {
                    // A null difficulty name is joined as the text null, as in 难度null, and forms
                    // its own group.
                    val name = "难度" + bookByBookList[i].fragments().booksModel().difficultyName()

                    if (lastName != name) {
                        val titleModel = BookListItemModel().apply {
                            type = BookListItemModel.TITLE
                            title = name
                        }
                        bookListItemModels.add(titleModel)
                        lastName = name
                    }
                    val bookModel = BookListItemModel().apply {
                        type = BookListItemModel.BOOK
                        cover = bookByBookList[i].fragments().booksModel().cover()
                        setName(bookByBookList[i].fragments().booksModel().subTitle())
                        id = bookByBookList[i].fragments().booksModel().id() ?: 0
                        // 未返回阅读状态时也视为已读
                        setReaded(bookByBookList[i].fragments().booksModel().isRead().let { it == null || it != 0 })
                        vip = bookByBookList[i].fragments().booksModel().vip ?: 0
                    }
                    bookListItemModels.add(bookModel)

                    val bookV4Model = V4Book().apply {
                        dir = MyFileControl().allBooksDirectory.absolutePath
                        fileName = "${bookByBookList[i].fragments().booksModel().id() ?: 0}"
                        bookId = bookByBookList[i].fragments().booksModel().id() ?: 0
                    }
                    beanList.add(bookV4Model)
                }

                activity.findViewById<TextView>(R.id.player175).text = "全部播放"

                // If adapter is null, no rows are shown, yet the play listeners below are still
                // set.
                activity.adapter?.replace(bookListItemModels)

                activity.setPlayListeners()
            }
    }

    override fun onFail(exception: java.lang.Exception) {
    }
}
