/*
 * Runs the same two-digit multiplication check as a DialogFragment. It shares its saved state in
 * ParentModelStore with the plain dialog version, so a question drawn in one is resumed by the
 * other. Views are wired in onActivityCreated, after onCreateView has inflated the layout that the
 * synthetic view references read from. Unlike the plain dialog, a wrong answer here keeps the same
 * question: only the entered digits are cleared and the error flag saved. The dismiss listener is
 * notified on success only if it has been assigned.
 */
package com.ralvivex.main.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvivex.main.R
import com.ralvivex.main.base.BaseDialogFragment
import com.ralvivex.main.callback.ParentCertifyDismissListener
import com.ralvivex.main.controller.ParentModelStore
import com.ralvivex.main.utils.IndexLabelMapper
import kotlinx.android.synthetic.main.dialog_parent_certification.*
import java.util.Random

class ParentCertificationDialogFragment : BaseDialogFragment() {

    private var firstNumber = 2
    private var secondNumber = 2
    private var firstAnswer = -1
    private var secondAnswer = -1
    /**
     * calculate checks isInitialized before using this, so a success with no listener set only
     * dismisses.
     */
    private lateinit var onParentCertifiDismissListener: ParentCertifyDismissListener

    companion object {
        /**
         * Returns a fragment with an empty arguments bundle; all of its state comes from
         * ParentModelStore, not from arguments.
         */
        fun newInstance() =
            ParentCertificationDialogFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only inflates the layout; views are not touched until onActivityCreated, when the
        // synthetic properties can find them.
        return inflater.inflate(R.layout.dialog_parent_certification, container, false)
    }

    private fun setListener() {
        tv0.setOnClickListener { calculate(0) }
        tv1.setOnClickListener { calculate(1) }
        tv2.setOnClickListener { calculate(2) }
        tv3.setOnClickListener { calculate(3) }
        tv4.setOnClickListener { calculate(4) }
        tv5.setOnClickListener { calculate(5) }
        tv6.setOnClickListener { calculate(6) }
        tv7.setOnClickListener { calculate(7) }
        tv8.setOnClickListener { calculate(8) }
        tv9.setOnClickListener { calculate(9) }
        iv_close.setOnClickListener { dismiss() }
    }

    /**
     * Uses the same tens-then-units entry as the plain dialog: taps are ignored once both slots
     * are filled, until a wrong answer clears them.
     */
    private fun calculate(number: Int) {

        val parentModel = ParentModelStore.loadParentModel()

        // Persisting the first digit at once lets a reopened fragment show it again.
        if (text142.text.toString().isEmpty()){
            firstAnswer = number
            text142.text = number.toString()
            parentModel.firstAnswer = firstAnswer
            ParentModelStore.saveParentModel(parentModel)
        }else if (text143.text.toString().isEmpty()){
            secondAnswer = number
            text143.text = number.toString()
            tv_right.text = ""
            // Delayed 200 ms so the second digit appears before the result; for 6 x 4, tapping 2
            // then 4 gives 2*10+4 = 24, a match.
            text143.postDelayed({
                if (firstNumber*secondNumber == firstAnswer*10+secondAnswer){
                    tv_right.text = "正确"
                    if (::onParentCertifiDismissListener.isInitialized) onParentCertifiDismissListener.onParentCertifiDismiss()
                    dismiss()
                }else{
                    tv_right.setTextColor(Color.parseColor("#FF5D5D"))
                    tv_right.text = "回答错误，请重试"
                    text142.text = ""
                    text143.text = ""
                    // The factors are left unchanged, so the user retries the same question; the
                    // reset digits and isWrong are what a reopen restores.
                    parentModel.firstAnswer = -1
                    parentModel.secondAnswer = -1
                    parentModel.isWrong = true
                    ParentModelStore.saveParentModel(parentModel)
                }
            },200)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val parentModel = ParentModelStore.loadParentModel()

        val random = Random()

        if (parentModel.isFirstShowParent){
            // firstNumber is 2 to 9, with 2 drawn from both 0 and 8; the branches below bound the
            // second factor so the product stays between 10 and 81.
            firstNumber = random.nextInt(9)%8+2
            // ranges keep the product at two digits
            when(firstNumber){
                2 -> secondNumber = random.nextInt(9)%5+5
                3 -> secondNumber = random.nextInt(9)%6+4
                4 -> secondNumber = random.nextInt(9)%7+3
                else -> secondNumber = random.nextInt(9)%7+3
            }
            sum_first.text = IndexLabelMapper.indexToLabel(firstNumber) + " x " + IndexLabelMapper.indexToLabel(secondNumber) + " ="

            parentModel.firstNumber = firstNumber
            parentModel.secondNumber = secondNumber
            parentModel.isFirstShowParent = false
            ParentModelStore.saveParentModel(parentModel)
        }else{
            // On the resume path, the saved factors and first digit are reused, and the second
            // slot always starts empty because it is never restored.
            firstNumber = parentModel.firstNumber
            secondNumber = parentModel.secondNumber
            firstAnswer = parentModel.firstAnswer

            sum_first.text = IndexLabelMapper.indexToLabel(firstNumber) + " x " + IndexLabelMapper.indexToLabel(secondNumber) + " ="

            if (firstAnswer != -1){
                text142.text = firstAnswer.toString()
            }

            if (parentModel.isWrong){
                tv_right.setTextColor(Color.parseColor("#FF5D5D"))
                tv_right.text = "回答错误，请重试"
            }
        }
        // Bound after the factors are set, because calculate compares against them.
        setListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
