/*
 * Starts the server first-user query and passes this runnable, so the callback can reach shared
 * state through outer.
 */
package com.ralvivex.main.course.version1

import com.ralvivex.main.http.ApiClient

/**
 *【抢麦算法 -- 服务端策略】的延迟任务
 */
class FirstUserQueryRunnable(val outer: RaceEndCallback) : Runnable {
    override fun run() {
        ApiClient.queryFirstUser(outer.outer.outer.outer.classRoomId, FirstUserQueryCallback(this))
    }
}
