/*
 * Loads the practice screen's background image named by the share-settings query. A non-empty
 * imgUrl is prefixed and fetched with Glide, while an absent or empty one just closes the loading
 * indicator.
 */
package com.ralvivex.main.mvp.activity

import android.widget.ImageView
import app.graphql.GetShareManageByParamsQuery
import com.ralvivex.main.R
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.http.ApolloSubscriber
import com.jalmetro.common.app.GlideApp

class PracticeBackgroundCallback(val activity: PracticeActivity) : ApolloSubscriber<GetShareManageByParamsQuery.Data>() {
    override fun OnSuccess(response: GetShareManageByParamsQuery.Data) {
        if(activity.isDestroyed){
            return
        }
        var url = response.getShareManageByParams2()?.fragments()?.shareManageModel()?.imgUrl()
        if(!url.isNullOrEmpty()){
            // submit() only fetches the drawable without binding it to a view, and closeLoading is
            // not called on this branch, so what follows the load rests with AvatarLoadListener.
            GlideApp.with(activity.findViewById<ImageView>(R.id.iv_bg133)).load(ApiClient.prependUrlPrefix(url)).listener(AvatarLoadListener(this)).submit()
        }else{
            activity.closeLoading()
        }

    }

    /**
     * Failures close the loading indicator.
     */
    override fun onFail(e: Exception) {
        // This uses the same destroyed-activity guard as OnSuccess.
        if(!activity.isDestroyed){
            activity.closeLoading()
        }
    }

}
