/*
 * Once RTM channel entry succeeds, logs it and sends the local user's info through the activity's
 * synchronization object.
 */
package com.ralvivex.main.course.version1

import com.ralvivex.main.callback.SuccessCallback

class CourseLiveSuccessCallback(private val handler: CourseLiveHandlerCallback) : SuccessCallback {
    override fun success() {
        handler.courseLiveActivity.addLogcat("进入消息频道！")
        /**发送自身信息给对方*/
        handler.courseLiveActivity.synchronization.sendMineUserInfo()
    }
}
