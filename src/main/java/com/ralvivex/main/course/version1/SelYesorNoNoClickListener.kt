/*
 * Handles a tap on the "no" option of a yes/no question. A tap is accepted only while
 * allowSelectItem is true, and the flag is cleared at once so later taps return early. The
 * selection is shown against answer. When "no" is correct, an animated overlay plays over that
 * option for two seconds. Both options are then made unclickable and the callback receives the tap
 * time.
 */
package com.ralvivex.main.course.version1

import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvivex.main.R
import com.ralvivex.main.callback.ItemSelectCallback
import com.jalmetro.common.layout.UiScaler

class SelYesorNoNoClickListener(private val selYesorNo: CourseWareView.SelYesorNo,
                                private val answer: String,
                                private val scale: UiScaler,
                                private val no: ImageView,
                                private val yes: ImageView,
                                private val callBack: ItemSelectCallback?) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (!selYesorNo.allowSelectItem) {
            return
        }
        selYesorNo.mySelectedResult = "no"
        selYesorNo.allowSelectItem = false
        selYesorNo.selectYESNO_showSelect(answer, "no", scale)

        //正确时，切换到正确
        if (answer == "no") {
            val staratView = ImageView(selYesorNo.courseWareView.context)
            // Both sides are 270 scaled through UiScaler, and constraining all four edges to no
            // centres the overlay on that option.
            val layoutParams = ConstraintLayout.LayoutParams(scale.scaleToInt(270f), scale.scaleToInt(270f))
            layoutParams.startToStart = no.id
            layoutParams.topToTop = no.id
            layoutParams.bottomToBottom = no.id
            layoutParams.endToEnd = no.id
            staratView.layoutParams = layoutParams
            // course_answerok must load as an AnimationDrawable, or the cast that starts it
            // throws.
            staratView.setImageResource(R.drawable.course_answerok)
            (staratView.drawable as AnimationDrawable).start()
            selYesorNo.courseWareView.addView(staratView)
            // The overlay is removed after 2000 ms whether or not its animation has finished.
            selYesorNo.courseWareView.postDelayed({
                selYesorNo.courseWareView.removeView(staratView)
            }, 2000)
        }
        yes.isClickable = false
        no.isClickable = false
        // The callback is called for right and wrong answers alike, with the current time in
        // milliseconds.
        callBack?.selectItemClick(System.currentTimeMillis(), "no")
    }
}
