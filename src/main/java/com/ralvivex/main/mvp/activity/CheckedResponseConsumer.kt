/*
 * Undoes a toggle change when the reply fails: any code other than 200 sets the button back to the
 * opposite of isChecked.
 */
package com.ralvivex.main.mvp.activity

import android.widget.CompoundButton
import com.ralvivex.main.mvp.bean.BaseResponse
import io.reactivex.functions.Consumer

internal class CheckedResponseConsumer<T> internal constructor(private val buttonView: CompoundButton, private val isChecked: Boolean) : Consumer<BaseResponse<Int>> {

    override fun accept(t: BaseResponse<Int>) {
        if (t.code != 200) {//未成功的
            buttonView.setChecked(!isChecked)
        }

    }
}
