/*
 * Answers the share-settings query for homework by opening a ShareDialogFragment. The dialog is
 * filled with the returned title, description, link and friend title, plus the homework's uid,
 * flag, book id, share extra and cover.
 */
package com.ralvivex.main.mvp.activity

import app.graphql.GetShareManageByParamsQuery
import com.ralvivex.main.fragment.DialogFragment.ShareDialogFragment
import com.ralvivex.main.http.ApolloSubscriber

internal class HomeWorkShareSettingsCallback(val outer: HomeWorkShareClickListener) : ApolloSubscriber<GetShareManageByParamsQuery.Data>() {

    override fun onFail(e: java.lang.Exception) {
    }

    override fun OnSuccess(response: GetShareManageByParamsQuery.Data) {
        // The dialog is attached through the activity's supportFragmentManager, so nothing is
        // shown once the activity is destroyed.
        if (!outer.activity.isDestroyed) {
            // Each safe-call chain yields null when the result, its fragments or shareManageModel
            // are absent, and that null is passed to the dialog unchanged.
            val title = response.getShareManageByParams2()?.fragments()?.shareManageModel()?.title()
            val content = response.getShareManageByParams2()?.fragments()?.shareManageModel()?.bewrite()
            val url = response.getShareManageByParams2()?.fragments()?.shareManageModel()?.url()
            val friendTitle = response.getShareManageByParams2()?.fragments()?.shareManageModel()?.friendTitle()
            val uid = HomeWorkDetailActivty.getUid(outer.activity)
            val flag = HomeWorkDetailActivty.getFlag(outer.activity)
            ShareDialogFragment.newInstance(
                    uid, flag, outer.activity.workDetails?.bookId!!, "recording",
                    title, content, url, HomeWorkDetailActivty.getShareExtra(outer.activity), outer.activity.workDetails?.cover,
                    friendTitle
            ).showAllowingStateLoss(outer.activity.supportFragmentManager)
        }
    }
}
