/*
 * When an RxJava stream reports an error, sets the button to the opposite of the state the user
 * asked for. A failed request therefore leaves a just-checked button unchecked, and the reverse.
 */
package com.ralvivex.main.mvp.activity

import android.widget.CompoundButton
import io.reactivex.functions.Consumer

internal class RevertCheckListener<T>(private val buttonView: CompoundButton, private val requestedChecked: Boolean) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        buttonView.isChecked = !requestedChecked
    }
}
