/*
 * Maps a QiNiu token response to its data string, first writing a non-empty value as text into the
 * app's files directory through FileStore.saveText.
 */
package com.ralvivex.main.mvp.activity

import android.text.TextUtils
import com.blankj.utilcode.util.Utils
import com.ralvivex.main.net.bean.QiNiuTokenBean
import com.jalmetro.common.download.FileStore
import io.reactivex.functions.Function

internal object QiNiuTokenToPathFunction: Function<QiNiuTokenBean, String> {
    override fun apply(qiNiuTokenBean:QiNiuTokenBean): String {
        val data = qiNiuTokenBean.data
        if (!TextUtils.isEmpty(data)) {
            // 把 token 写入应用私有目录
            val baseFile = Utils.getApp().filesDir
            FileStore.saveText(baseFile.absolutePath,
                    "NameNotFoundException", data)
        }
        // The data is returned whether or not it was empty, so empty data passes downstream
        // unchanged.
        return qiNiuTokenBean.data
    }
}
