/*
 * Error consumer that sets a toggle to the opposite of the value whose update failed. Setting
 * isChecked fires the button's change listener again.
 */
package com.ralvivex.main.mvp.activity

import android.widget.CompoundButton
import io.reactivex.functions.Consumer

internal class ToggleRevertListener(val buttonView: CompoundButton, val isChecked: Boolean) :
        Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        buttonView.isChecked = !isChecked
    }
}
