/*
 * Reverts a toggle when the server rejects it: any response code other than 200 sets the
 * CompoundButton back to the opposite of the state that was sent.
 */
package com.ralvivex.main.mvp.activity

import android.widget.CompoundButton
import com.ralvivex.main.mvp.bean.BaseResponse
import io.reactivex.functions.Consumer

/**
 * 操作结果失败回滚
 */
class CheckedRollbackConsumer<T>(
    private val buttonView: CompoundButton,
    private val state: Boolean
) : Consumer<BaseResponse<Int>> {

    override fun accept(data: BaseResponse<Int>) {
        if (data.code != 200) {
            //失败,回滚
            buttonView.isChecked = !state
        }
    }
}
