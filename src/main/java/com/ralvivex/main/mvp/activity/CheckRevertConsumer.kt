/*
 * On an error, sets the button back to the opposite of wasChecked; a null button throws.
 */
package com.ralvivex.main.mvp.activity

import android.widget.CompoundButton
import io.reactivex.functions.Consumer

internal class CheckRevertConsumer<T>(internal val button: CompoundButton?, internal val wasChecked: Boolean) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        button!!.isChecked = !this.wasChecked
    }
}
