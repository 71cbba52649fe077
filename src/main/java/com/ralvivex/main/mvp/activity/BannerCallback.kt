/*
 * Receives the config-value query result and posts a ServiceChatRunnable, built from this callback
 * and the data, to the banner activity's UI thread.
 */
package com.ralvivex.main.mvp.activity

import app.graphql.GetValueByConfigNameQuery
import com.ralvivex.main.http.ApolloSubscriber

class BannerCallback(val  activity :AdvanceBannerActivity) :ApolloSubscriber<GetValueByConfigNameQuery.Data>() {
    override fun onFail(e: Exception) {

    }

    override fun OnSuccess(response: GetValueByConfigNameQuery.Data) {
        activity.runOnUiThread(ServiceChatRunnable(this,response))
    }

}
