/*
 * When the config-name query succeeds and the login activity is not destroyed, posts a
 * ConsultInitRunnable carrying the result to the UI thread; failures are ignored.
 */
package com.ralvivex.main.new_login

import app.graphql.GetValueByConfigNameQuery
import com.ralvivex.main.http.ApolloSubscriber

class ConsultInitCallback(
    val activity: BaseLoginActivity?
) : ApolloSubscriber<GetValueByConfigNameQuery.Data>() {

    override fun onFail(e: Exception) {}

    override fun OnSuccess(data: GetValueByConfigNameQuery.Data) {
        if (!activity?.isDestroyed!!) {
            activity?.runOnUiThread(ConsultInitRunnable(this, data))
        }
    }

}
