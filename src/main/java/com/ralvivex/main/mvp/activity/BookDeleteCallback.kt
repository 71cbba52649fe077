/*
 * Handles the server's reply to a cloud book-list removal request. A result of -1 shows an error
 * toast and stops. A result of 0 also shows an error toast. Any other result, including null, sets
 * the activity's cloudSaved flag, swaps the nets105 icon to match the collapsed state, finishes
 * the activity when type is 1, and shows a success toast.
 */
package com.ralvivex.main.mvp.activity

import android.widget.ImageView
import app.graphql.RemoveBookCloudMutation
import com.ralvivex.main.R
import com.ralvivex.main.http.ApolloSubscriber

class BookDeleteCallback(private val owner: BookListDeleteDialogListener) : ApolloSubscriber<RemoveBookCloudMutation.RemoveBookCloudData>() {

    override fun OnSuccess(str: RemoveBookCloudMutation.RemoveBookCloudData) {
        val activity = owner.holder.activity
        activity.dismissLoading()
        // The -1 case returns early, so it never reaches the check below. That check would
        // otherwise treat -1 as a success, because it is not 0.
        if (str.removeResult() != null && str.removeResult() == -1) {
            activity.showErrorToast("书单已被删除")
            return
        }
        // A null result also takes the success branch. For example, 1 and null both succeed, while
        // 0 shows an error.
        if (str.removeResult() == null || str.removeResult() != 0) {
            activity.cloudSaved = true
            if (activity.collapsed) {
                activity.findViewById<ImageView>(R.id.nets105).setImageResource(R.drawable.zhuancunwangpan_black)
            } else {
                activity.findViewById<ImageView>(R.id.nets105).setImageResource(R.drawable.zhuanbuwangpan)
            }

            if (activity.type == 1) {
                activity.finish()
            }
            activity.showSuccessToast("")
        } else {
            activity.showErrorToast("")
        }

    }

    override fun onFail(e: Exception) {
    }
}
