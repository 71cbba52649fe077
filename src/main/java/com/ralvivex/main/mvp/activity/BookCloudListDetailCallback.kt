/*
 * Applies the cloud book-list detail query to BookListDetailActivity: it stores the list id on the
 * screen, shows or hides the shared icon, resets the cloud-saved flag and icon, and fills the
 * title, name, description and cover views. A failed request closes the screen.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.ralvivex.main.R
import app.graphql.BookCloudListDetailQuery
import com.ralvivex.main.http.ApolloSubscriber
import com.ralvivex.main.utils.ImageUrlUtils

class BookCloudListDetailCallback(private val activity: BookListDetailActivity): ApolloSubscriber<BookCloudListDetailQuery.Data>() {
    override fun OnSuccess(response: BookCloudListDetailQuery.Data) {
        // The reply can arrive after the screen is closed, and then no view is touched.
        if (activity.isDestroyed) {
            return
        }
        // run works on a nullable model: when any link in the chain is null, every value falls
        // back below, so the views are still cleared to empty text and the id becomes 0.
        response.booksCloudListDetail?.fragments?.bookCloudListModel.run {
            val bookListName = this?.name ?: ""
            val bookListDescription = this?.description ?: ""
            val subCover = this?.subCover ?: ""
            val isShared = this?.isShared ?: 0
            val bookListId = this?.bookListId ?: 0
            activity.savedBookListId = bookListId

            if (isShared == 0) {
                activity.findViewById<ImageView>(R.id.shape105).visibility = View.GONE     //如果不是分享过的，隐藏分享icon
            } else {
                activity.findViewById<ImageView>(R.id.shape105).visibility = View.VISIBLE  //如果是分享过的，显示分享icon
            }

            activity.cloudSaved = false
            activity.findViewById<ImageView>(R.id.nets105).setImageResource(R.drawable.remove_book_cloud)

            activity.findViewById<TextView>(R.id.title1000).text = bookListName
            activity.findViewById<TextView>(R.id.book_list_name175).text = bookListName
            // Turns literal backslash-n pairs from the server into real line breaks.
            activity.findViewById<TextView>(R.id.futitle175).text = bookListDescription.replace("\\n","\n")
            activity.findViewById<SimpleDraweeView>(R.id.cover175).setImageURI(ImageUrlUtils.cropUrl(subCover, 750, 461))
        }
    }

    override fun onFail(e: Exception) {
        if (activity.isDestroyed) {
            return
        }
        activity.finish()
    }

}
