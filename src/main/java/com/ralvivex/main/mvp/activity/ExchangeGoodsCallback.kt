/*
 * Result subscriber for the SavePunchCardLogMutation request. It only writes a success or failure
 * line to the Xlog log, and it does not inspect the response data or the exception.
 */
package com.ralvivex.main.mvp.activity

import app.graphql.SavePunchCardLogMutation
import com.ralvivex.main.http.ApolloSubscriber
import com.ralvivex.main.utils.LogUtils

class ExchangeGoodsCallback : ApolloSubscriber<SavePunchCardLogMutation.Data>() {

    override fun OnSuccess(response: SavePunchCardLogMutation.Data) {
        LogUtils.logToXlog("--3---兑换货物接口Success----")
    }

    override fun onFail(e: Exception) {
        LogUtils.logToXlog("--3---兑换货物接口Fail----")
    }
}
