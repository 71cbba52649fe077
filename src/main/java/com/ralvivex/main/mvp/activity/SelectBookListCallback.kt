/*
 * Fills the book-selection screen from the trace-read query. Each difficulty entry is appended to
 * activity.bookLevels and then shown in recycler140. The books adapter's data is replaced with the
 * converted trace-read books. Each step runs only when its list is non-null and non-empty.
 * Failures are ignored.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.R
import com.ralvivex.main.http.ApolloSubscriber
import app.graphql.GetTraceReadBooksQuery
import com.ralvivex.main.utils.CommonUtils

class SelectBookListCallback(private val activity: SelectBookActivity) :
    ApolloSubscriber<GetTraceReadBooksQuery.GetTraceReadBooksData>() {

    override fun OnSuccess(response: GetTraceReadBooksQuery.GetTraceReadBooksData) {
        if (response.difficultyList != null && response.difficultyList!!.size > 0) {
            for (i in 0 until response.difficultyList!!.size) {
                // Entries are appended, not replaced, so a second successful response adds its
                // levels after the existing ones.
                activity.bookLevels.add(response.difficultyList!!.get(i))
            }
            activity.showBookLevels(activity.findViewById(R.id.recycler140), activity.bookLevels)
        }

        if (response.getTraceReadBooks() != null && response.getTraceReadBooks()!!.size != 0) {

            SelectBookActivity.getBooksAdapter(activity).replaceData(CommonUtils.toBooksModels6(response.getTraceReadBooks()))
        }
    }

    override fun onFail(e: Exception) {}

}
