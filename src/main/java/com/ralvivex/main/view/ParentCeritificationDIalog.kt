/*
 * Shows a multiplication question in a dialog and takes a two-digit answer, typed one digit at a
 * time on ten digit buttons. The question, the first digit entered and a wrong-answer flag are
 * saved through ParentModelStore on every change. Reopening the dialog therefore restores the same
 * question and progress instead of drawing a new one. A correct answer notifies the
 * ParentCertifyDismissListener and closes the dialog. A wrong one clears the entry, shows the
 * error text, and draws and saves a new question.
 */
package com.ralvivex.main.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import com.ralvivex.main.R
import com.ralvivex.main.callback.ParentCertifyDismissListener
import com.ralvivex.main.controller.ParentModelStore
import com.ralvivex.main.utils.IndexLabelMapper
import kotlinx.android.synthetic.main.dialog_parent_certification.*
import java.util.Random

class ParentCeritificationDIalog(context: Context, private var onParentCertifiDismissListener: ParentCertifyDismissListener) : Dialog(context, R.style.DarkDialog){

    /**
     * The factors on screen; onCreate replaces these defaults of 2 with either a random draw or
     * the saved values.
     */
    private var firstNumber = 2
    private var secondNumber = 2
    /**
     * Digits typed so far, with -1 meaning not entered; only firstAnswer is restored from the
     * store, so after a reopen the second slot always starts empty.
     */
    private var firstAnswer = -1
    private var secondAnswer = -1

    /**
     * Each digit button passes its own value to calculate; the close button dismisses without
     * notifying the listener.
     */
    private fun setListener(){
        tv0.setOnClickListener{calculate(0)}
        tv1.setOnClickListener{calculate(1)}
        tv2.setOnClickListener{calculate(2)}
        tv3.setOnClickListener{calculate(3)}
        tv4.setOnClickListener{calculate(4)}
        tv5.setOnClickListener{calculate(5)}
        tv6.setOnClickListener{calculate(6)}
        tv7.setOnClickListener{calculate(7)}
        tv8.setOnClickListener{calculate(8)}
        tv9.setOnClickListener{calculate(9)}
        iv_close.setOnClickListener{dismiss()}
    }

    /**
     * Fills the tens slot, then the units slot; a tap while both slots hold a digit matches
     * neither branch and is ignored until the delayed check clears them.
     */
    private fun calculate(number: Int) {
        val parentModel = ParentModelStore.loadParentModel()

        // The first digit is persisted at once so that a reopened dialog shows it again.
        if (text142.text.toString().isEmpty()){
            firstAnswer = number
            text142.text = number.toString()
            parentModel.firstAnswer = firstAnswer
            ParentModelStore.saveParentModel(parentModel)
        }else if (text143.text.toString().isEmpty()){
            secondAnswer = number
            text143.text = number.toString()
            tv_right.text = ""
            // The check runs 200 ms later, so the second digit is drawn before the result replaces
            // or clears it.
            text143.postDelayed({
                // The two taps form the answer as tens and units: for 7 x 8, tapping 5 then 6
                // gives 5*10+6 = 56, which matches.
                if (firstNumber*secondNumber == firstAnswer*10+secondAnswer){
                    tv_right.text = "正确"
                    onParentCertifiDismissListener.onParentCertifiDismiss()
                    dismiss()
                }else{
                    tv_right.setTextColor(Color.parseColor("#FF5D5D"))
                    tv_right.text = "回答错误，请重试"
                    text142.text = ""
                    text143.text = ""
                    // Resetting the saved digits and setting isWrong makes a reopened dialog show
                    // the error text with empty slots.
                    parentModel.firstAnswer = -1
                    parentModel.secondAnswer = -1
                    parentModel.isWrong = true
                    ParentModelStore.saveParentModel(parentModel)

                    val random = Random()
                    // nextInt(9) gives 0 to 8, and %8 folds 8 back to 0, so firstNumber is 2 to 9,
                    // with 2 twice as likely as the others.
                    firstNumber = random.nextInt(9)%8+2
                    // ranges keep the product at two digits
                    when(firstNumber){
                        // For 2 the second factor is 5 to 9 (products 10 to 18), for 3 it is 4 to
                        // 9 (12 to 27), and otherwise it is 3 to 9 (products from 12 up to 81).
                        2 -> secondNumber = random.nextInt(9)%5+5
                        3 -> secondNumber = random.nextInt(9)%6+4
                        4 -> secondNumber = random.nextInt(9)%7+3
                        else -> secondNumber = random.nextInt(9)%7+3
                    }
                    sum_first.text = IndexLabelMapper.indexToLabel(firstNumber) + " x " + IndexLabelMapper.indexToLabel(secondNumber) + " ="
                    // Saving the new factors lets a reopen resume this question rather than the
                    // one that was answered wrongly.
                    parentModel.firstNumber = firstNumber
                    parentModel.secondNumber = secondNumber
                    parentModel.isFirstShowParent = false
                    ParentModelStore.saveParentModel(parentModel)
                }
            },200)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_parent_certification)

        // The isFirstShowParent flag in the saved model decides whether to draw a fresh question
        // or resume an earlier one.
        val parentModel = ParentModelStore.loadParentModel()

        val random = Random()

        if (parentModel.isFirstShowParent){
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
            firstNumber = parentModel.firstNumber
            secondNumber = parentModel.secondNumber
            firstAnswer = parentModel.firstAnswer

            sum_first.text = IndexLabelMapper.indexToLabel(firstNumber) + " x " + IndexLabelMapper.indexToLabel(secondNumber) + " ="

            // A first digit entered before the dialog closed is shown again, so the next tap goes
            // into the units slot.
            if (firstAnswer != -1){
                text142.text = firstAnswer.toString()
            }

            if (parentModel.isWrong){
                tv_right.setTextColor(Color.parseColor("#FF5D5D"))
                tv_right.text = "回答错误，请重试"
            }
        }
        // Listeners are bound last, after the factors are set, because calculate compares against
        // them.
        setListener()
    }
}
