/*
 * Fills the activity's recommendation list from a RecommendBooksQuery reply and writes the same
 * list as JSON to a cache file.
 */
package com.ralvivex.main.shop.view

import app.graphql.RecommendBooksQuery
import com.ralvivex.main.http.ApolloSubscriber
import com.ralvivex.main.utils.CommonUtils
import com.ralvivex.main.utils.JsonUtils
import com.jalmetro.common.control.MyFileControl
import com.jalmetro.common.download.FileStore

class BookListCallback(val activity: BookDetailActivity): ApolloSubscriber<RecommendBooksQuery.RecommendBooksData>(){
    override fun OnSuccess(response: RecommendBooksQuery.RecommendBooksData) {
        if (response.books() != null) {
            // A null books() leaves the adapter and cache untouched.
            var newList = CommonUtils.toBooksModels9(response.books())
            activity.recAdapter?.replaceData(newList)
            val json = JsonUtils.toJsonString(newList)
            val dir = MyFileControl().cacheDirectory()
            // Each success overwrites the file "BookDetailListCache" in the cache directory.
            FileStore.writeText(dir.absolutePath, "BookDetailListCache", json)
        }
    }

    /**
     * On failure the adapter keeps what it already shows.
     */
    override fun onFail(e: Exception) {}

}
