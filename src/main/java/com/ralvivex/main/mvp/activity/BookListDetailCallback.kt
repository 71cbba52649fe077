/*
 * Fills the book list detail screen from a GraphQL response. Each field is read through the
 * optional chain, and a missing value becomes an empty string or 0. The values then go into the
 * activity's text views, its cover image and its cloud icon, and the cloud flags also set the
 * activity's cloudSaved field. A failed request closes the activity. Both paths return at once if
 * the activity is already destroyed.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.graphql.BookListDetailQuery
import com.facebook.drawee.view.SimpleDraweeView
import com.ralvivex.main.R
import com.ralvivex.main.http.ApolloSubscriber
import com.ralvivex.main.utils.ImageUrlUtils

class BookListDetailCallback internal constructor(internal val activity: BookListDetailActivity) : ApolloSubscriber<BookListDetailQuery.Data>() {
    /**
     * 成功
     *
     * @param response BookListDetailQuery.Data
     */
    override fun OnSuccess(response: BookListDetailQuery.Data) {
        if (activity.isDestroyed) return
        val name = response.booksListDetail()?.fragments?.bookListModel?.name() ?: ""
        val decription = response.booksListDetail()?.fragments?.bookListModel?.description()?: ""
        val subCover = response.booksListDetail()?.fragments?.bookListModel?.subCover()?: ""
        val subTitle = response.booksListDetail()?.fragments?.bookListModel?.subTitle()?:""
        val isOfCloud = response.booksListDetail()?.fragments?.bookListModel?.isOfCloud?:0
        val isCloud = response.booksListDetail()?.fragments?.bookListModel?.isCloud?:0
        activity.findViewById<TextView>(R.id.tv_subTitle175).text = subTitle
        activity.findViewById<TextView>(R.id.title1000).text = name
        activity.findViewById<TextView>(R.id.book_list_name175).text = name
        // Turns each literal backslash-n pair in the description into a real line break, so a
        // description sent as a\nb shows on two lines.
        val decriptionS = decription.replace("\\n", "\n")
        activity.findViewById<TextView>(R.id.futitle175).text = decriptionS
        // The cover URL goes through ImageUrlUtils.cropUrl with 750 and 461 before the image view
        // loads it.
        activity.findViewById<SimpleDraweeView>(R.id.cover175).setImageURI(ImageUrlUtils.cropUrl(subCover, 750, 461))
        if (isCloud == 0) {
            activity.findViewById<ImageView>(R.id.nets105).visibility = View.GONE
        } else {
            activity.findViewById<ImageView>(R.id.nets105).visibility = View.VISIBLE
        }
        // An isOfCloud of 0 sets cloudSaved to true and shows zhuanbuwangpan. Any other value sets
        // it to false and shows remove_book_cloud.
        if (isOfCloud == 0) {
            activity.cloudSaved = true
            activity.findViewById<ImageView>(R.id.nets105).setImageResource(R.drawable.zhuanbuwangpan)
        } else {
            activity.cloudSaved = false
            activity.findViewById<ImageView>(R.id.nets105).setImageResource(R.drawable.remove_book_cloud)
        }
    }

    override fun onFail(e: Exception) {
        if (activity . isDestroyed) return
        activity.finish()
    }
}
