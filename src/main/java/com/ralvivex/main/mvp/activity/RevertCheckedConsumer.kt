/*
 * Error handler that, on any Throwable, sets the button to the opposite of the isChecked value it
 * was built with, undoing that toggle when the stream fails.
 */
package com.ralvivex.main.mvp.activity

import android.widget.CompoundButton
import io.reactivex.functions.Consumer

internal class RevertCheckedConsumer<T>(private val buttonView: CompoundButton, private val isChecked: Boolean) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        buttonView.isChecked = !isChecked
    }
}
