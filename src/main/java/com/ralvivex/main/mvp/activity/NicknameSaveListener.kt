package com.ralvivex.main.mvp.activity

import com.tencent.imsdk.TIMCallBack

/**
 * Result of saving the class nickname: success closes the page, failure tells the error.
 */
internal class NicknameSaveListener(private val owner: GroupNicknameSaveListener) : TIMCallBack {
    override fun onError(errCode: Int, errMsg: String?) {
        owner.activity.showNegativeToast("$errCode)$errMsg")
    }

    override fun onSuccess() {
        owner.activity.finish()
    }
}
