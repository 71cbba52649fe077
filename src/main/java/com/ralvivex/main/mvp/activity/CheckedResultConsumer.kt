/*
 * Checks the server's reply to a toggle change; only code 200 keeps the new state.
 */
package com.ralvivex.main.mvp.activity

import android.widget.CompoundButton
import com.ralvivex.main.mvp.bean.BaseResponse
import io.reactivex.functions.Consumer

internal class CheckedResultConsumer(private val buttonView: CompoundButton, private val checked: Boolean) : Consumer<BaseResponse<Int>> {

    override fun accept(it: BaseResponse<Int>) {
        // Revert the toggle when the server rejects the change
        if (it.code != 200) {
            // For example, checked true with code 500 turns the button back off.
            buttonView.isChecked = !checked
        }
    }
}
