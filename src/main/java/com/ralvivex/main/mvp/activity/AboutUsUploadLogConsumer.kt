/*
 * Handles a successful log-upload response for the about screen by logging the returned message,
 * closing the loading dialog and showing a short success toast on the activity.
 */
package com.ralvivex.main.mvp.activity

import android.widget.Toast
import com.ralvivex.main.net.bean.BaseBean
import com.ralvivex.main.utils.LogUtils
import com.ralvivex.main.view.Loading
import io.reactivex.functions.Consumer

internal class AboutUsUploadLogConsumer<T>(private val activity: AboutUsActivity): Consumer<BaseBean> {
    override fun accept(t: BaseBean) {
        LogUtils.logTest("------上传日志-next--->>" + t.message)
        Loading.closeLoadingDialog()
        Toast.makeText(activity, "上传成功", Toast.LENGTH_SHORT).show()
    }
}
