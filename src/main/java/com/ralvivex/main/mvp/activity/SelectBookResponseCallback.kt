/*
 * Handles the difficulty-and-books query result for SelectBookActivity. Returned difficultyList2
 * entries are appended to the activity's recentBooks and shown in recycler140. booksByCondition4
 * is converted by CommonUtils.toBooksModels5 and replaces the books adapter's data.
 */
package com.ralvivex.main.mvp.activity

import androidx.recyclerview.widget.RecyclerView
import app.graphql.DifficultyAndBooksQuery
import com.ralvivex.main.R
import com.ralvivex.main.http.ApolloSubscriber
import com.ralvivex.main.utils.CommonUtils

class SelectBookResponseCallback(private val activity: SelectBookActivity) : ApolloSubscriber<DifficultyAndBooksQuery.Data>(){
    override fun OnSuccess(response: DifficultyAndBooksQuery.Data) {
        if (response.difficultyList2 != null) {
            val bookBeanS = response.difficultyList2
            if (bookBeanS != null && bookBeanS.size > 0) {
                // 先添加后显示
                for (i in bookBeanS.indices) {
                    val bookBean = bookBeanS[i]
                    activity.recentBooks.add(bookBean)
                }
                val recyclerView = activity.findViewById<RecyclerView>(R.id.recycler140)
                activity.showRecentBooks(recyclerView, activity.recentBooks)
            }
        }
        if (response.booksByCondition4 != null) {
            var books2s = response.booksByCondition4
            // books2s is non-null at this point, so only an empty list skips the replace and keeps
            // the adapter's previous data.
            if (books2s == null || books2s.size != 0) {
                SelectBookActivity.getBooksAdapter(activity).replaceData(CommonUtils.toBooksModels5(response.booksByCondition4))
            }
        }
    }

    /**
     * Failures are ignored, leaving both lists as they were.
     */
    override fun onFail(e: Exception) {

    }
}
