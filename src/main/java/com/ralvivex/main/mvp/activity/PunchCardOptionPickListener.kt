package com.ralvivex.main.mvp.activity

import com.ralvivex.main.R
import com.ralvivex.main.view.dialog.SmartDialog
import com.ralvivex.main.view.picker.picker.OptionPicker
import kotlin.jvm.internal.Ref

class PunchCardOptionPickListener(private val activity: PunchCardActivity, private val lastIndex: Ref.IntRef) : OptionPicker.OnOptionPickListener() {
    override fun onOptionPicked(index: Int, item: String) {
        if (activity.getDifficultyIdArray().size >= index && index!=lastIndex.element) {
            if (activity.isReadFinished()) {
                SmartDialog.with(activity, R.string.hint, R.string.punch_content)
                    .setPositive(R.string.ok, SmartDialogConfirmListener(this,index))
                    .show()
            } else {
                activity.onDifficultySelected(index)
            }
        }
    }
}
