/*
 * Receives the share settings query result and opens the share dialog for the current book. The
 * dialog is built from the returned title, description, picture URL and friend title, plus values
 * BookInfoConsumer stored earlier. The dialog is kept in the fragment's shareDialog field.
 */
package com.ralvivex.main.shop.view

import android.widget.TextView
import app.graphql.GetShareManageByParamsQuery
import com.ralvivex.main.R
import com.ralvivex.main.fragment.ShareTransverseDialog
import com.ralvivex.main.http.ApolloSubscriber
import com.jalmetro.common.utils.Preference

class ShareDialogCallback(private val fragment: EndPageFragment):ApolloSubscriber<GetShareManageByParamsQuery.Data>() {
    /**
     * Every link in the response chain is nullable, so any missing level leaves the matching value
     * null and that null is passed on to the dialog.
     */
    override fun OnSuccess(response: GetShareManageByParamsQuery.Data) {
        val title = response.shareManageByParams()?.fragments()?.shareManageModel()?.title()
        val summary = response.shareManageByParams()?.fragments()?.shareManageModel()?.bewrite()
        val pictureurl = response.shareManageByParams()?.fragments()?.shareManageModel()?.url()
        val friendTitle = response.shareManageByParams()?.fragments()?.shareManageModel()?.friendTitle()

        if (fragment.activity != null && !fragment.activity!!.isDestroyed) {
            // The book name is read back from the bookname107 view that BookInfoConsumer filled.
            val name = fragment.requireView().findViewById<TextView>(R.id.bookname107).text.toString()
            fragment.shareDialog = ShareTransverseDialog.newInstance(name, title, summary, pictureurl,
                    Preference.getInstance().getUserId(), fragment.bookId, -1, "pictureBook", fragment.recordId, fragment.shareContent,friendTitle)
            // shareContent, which holds the book cover value, also serves as the fragment manager
            // tag.
            fragment.shareDialog?.show(fragment.activity!!.supportFragmentManager, fragment.shareContent)
        }
    }

    /**
     * A failed query opens no dialog and shows nothing to the user.
     */
    override fun onFail(e: Exception) {
    }
}
