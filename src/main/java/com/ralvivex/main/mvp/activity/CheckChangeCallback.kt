/*
 * Consumer of a server reply to a toggle: any code other than 200 sets the button back to the
 * opposite of isChecked, undoing the change.
 */
package com.ralvivex.main.mvp.activity

import android.widget.CompoundButton
import com.ralvivex.main.mvp.bean.BaseResponse
import io.reactivex.functions.Consumer

class CheckChangeCallback<T>(private val buttonView: CompoundButton, private val isChecked: Boolean) : Consumer<BaseResponse<Int>> {
    override fun accept(baseResponse: BaseResponse<Int>) {
        if (baseResponse.code != 200) {
            buttonView.isChecked = !isChecked
        }
    }
}
