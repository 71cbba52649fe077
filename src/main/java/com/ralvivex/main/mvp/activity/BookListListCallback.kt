/*
 * Fills the recommended book-list screen from its query. Loading always closes first; success
 * replaces the adapter's rows, and failure shows a network-error toast and closes the screen.
 */
package com.ralvivex.main.mvp.activity

import app.graphql.GetBookListListQuery
import com.ralvivex.main.R
import com.ralvivex.main.http.ApolloSubscriber

class BookListListCallback(private val activity: BookListListActivity)
    : ApolloSubscriber<GetBookListListQuery.Data>() {

    override fun OnSuccess(response: GetBookListListQuery.Data) {
        activity.dismissLoading()
        activity.getRecommendAdapter().replaceData(response.bookListList!!)
    }

    override fun onFail(e: Exception) {
        activity.dismissLoading()
        activity.showErrorToast(activity.resources.getString(R.string.internet_error))
        activity.finish()
    }
}
