/*
 * Handles the reply to the calFirstUser query: success and failure each only write one log entry
 * through the race-end step's outer chain, and no state changes.
 */
package com.ralvivex.main.course.version1

import app.graphql.CalFirstUserQuery
import com.ralvivex.main.http.ApolloSubscriber

class CalFirstUserCallback(val step: RaceEndCallback) : ApolloSubscriber<CalFirstUserQuery.Data>(){
    override fun onFail(e: Exception) {
       step.outer.outer.addLog("回调抢麦进度条结束环节","抢麦算法--服务端策略--[calFirstUser接口返回onFail]$e")
    }

    override fun OnSuccess(response: CalFirstUserQuery.Data) {
        step.outer.outer.addLog("回调抢麦进度条结束环节","抢麦算法--服务端策略--[calFirstUser接口返回OnSuccess]${response.calFirstUser}")
    }
}
