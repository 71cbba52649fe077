/*
 * Handles the response to inserting an invite record. In debug builds the whole response is
 * toasted as JSON. When the code is 200, mIsFirstTimeReg is saved as "0" in the current user's
 * directory and a success line naming the record is logged; other codes change nothing.
 */
package com.ralvivex.main.new_login

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.ralvivex.main.mvp.bean.BaseResponse
import com.ralvivex.main.mvp.bean.BeanInsertInviteRecord
import com.jalmetro.common.control.DebugControl
import com.jalmetro.common.control.MyFileControl
import com.jalmetro.common.download.FileStore
import com.jalmetro.common.log.AppLog
import com.jalmetro.common.utils.Preference
import io.reactivex.functions.Consumer

internal class InviteRecordConsumer<T>(private val record: BeanInsertInviteRecord) : Consumer<BaseResponse<Int>> {

    override fun accept(t: BaseResponse<Int>) {
        if (DebugControl.isDebug()) {
            ToastUtils.showLong(JSON.toJSONString(t))
        }
        if (t.code == 200) {
            MyFileControl().userDir(Preference.getInstance().userId).also {
                FileStore.save(it.absolutePath, "mIsFirstTimeReg", "0")
                AppLog.logDebug("show", "绑定邀请关系成功 $record")
            }
        }
    }
}
