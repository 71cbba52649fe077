/*
 * Asks whether to leave a study session, with wording chosen by the number of questions left, and
 * wires its continue and confirm buttons to click listeners that receive this dialog.
 */
package com.evtaza.hkclass.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.evtaza.hkclass.R
import com.jalmetro.common.base.BaseDialogFragment

class StudyExitDialog() : BaseDialogFragment() {

    // The count is kept in the arguments, so a dialog the system re-creates shows the same text;
    // its buttons then only close it, as the caller's onSure is not kept.
    private val questionsLeft get() = requireArguments().getInt("questionsLeft")
    /**
     * Only the secondary constructor sets this; a dialog made with the empty constructor keeps the
     * no-op default.
     */
    var onSure: (isQuit: Boolean) -> Unit = {}
        private set

    /**
     * The empty primary constructor lets the system re-create the fragment; callers use this one
     * to supply the count and the callback.
     */
    constructor(questionsLeft: Int, onSure: (isQuit: Boolean) -> Unit) : this() {
        arguments = Bundle().apply { putInt("questionsLeft", questionsLeft) }
        this.onSure = onSure
    }

    override fun createLayoutParams(window: Window?, params: WindowManager.LayoutParams?): WindowManager.LayoutParams? {

        window?.setBackgroundDrawableResource(android.R.color.transparent)
        return params
    }

    @SuppressLint("SetTextI18n")
    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val view = inflater.inflate(R.layout.dialog_study_exit, container)
        // requireArguments throws if no arguments were set. -555 gives leave-recording text and
        // relabels the continue button, 0 gives the all-done text, and any other count, such as 3,
        // is put into the text as 还有3道题.
        when (questionsLeft) {
            -555 -> {
                val tvTips: TextView = view.findViewById(R.id.tvTips)
                tvTips.text = "退出将丢失录制进度，是否退出？"
                val tvContinue: TextView = view.findViewById(R.id.tvContinue)
                tvContinue.text = "继续录制"
            }
            0 -> {
                val tvTips: TextView = view.findViewById(R.id.tvTips)
                tvTips.text = "已做完所有题目，是否放弃提交 \n要不要再坚持一下"
            }
            else -> {
                val tvTips: TextView = view.findViewById(R.id.tvTips)
                tvTips.text = "还有" + questionsLeft + "道题就可以完成此模块! \n要不要再坚持一下"
            }
        }
        view.findViewById<TextView>(R.id.tvContinue).setOnClickListener(ExitCancelClickListener(this))
        view.findViewById<TextView>(R.id.tvSure).setOnClickListener(ExitConfirmClickListener(this))
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
