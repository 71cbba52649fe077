/*
 * Receives the config-value query result and hands it, together with this callback, to
 * UnicornLaunchTask on the banner activity's UI thread.
 */
package com.ralvivex.main.mvp.activity

import app.graphql.GetValueByConfigNameQuery
import com.ralvivex.main.http.ApolloSubscriber

class BannerResponseCallback(val activity: BannerActivity) : ApolloSubscriber<GetValueByConfigNameQuery.Data>() {

    override fun OnSuccess(response: GetValueByConfigNameQuery.Data) {
        activity.runOnUiThread(UnicornLaunchTask(this, response))
    }

    override fun onFail(e: Exception) {
    }

}
