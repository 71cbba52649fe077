/*
 * Handles a click in ClassReportActivity by showing the practice cell, hiding the learning-report
 * cell and resizing the two report images. The sizes come from dimension resources and depend on
 * whether BaseActivity.isPad reports a tablet, so each branch sets width and height for both
 * images. Every view is looked up again on each click, so the listener holds no state beyond the
 * activity reference.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvivex.main.R
import com.ralvivex.main.base.BaseActivity

class ClassReportToggleListener(private val activity: ClassReportActivity) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        activity.findViewById<ConstraintLayout>(R.id.cell_practice148).visibility =
            View.VISIBLE
        activity.findViewById<ConstraintLayout>(R.id.cell_learn_report148).visibility =
            View.GONE

        // The LayoutParams object is changed in place and then assigned back through the
        // layoutParams setter, because that assignment is what makes the view request a new
        // layout; changing the fields alone would not trigger one.
        val layoutParams =
            activity.findViewById<ImageView>(R.id.iv_class_report148).layoutParams
        if (BaseActivity.isPad(activity)) {
            // getDimension returns pixels as a float and toInt truncates toward zero, so a value
            // of 52.5 becomes 52.
            layoutParams.width =
                activity.resources.getDimension(R.dimen.dimen_dp19)
                    .toInt()
            layoutParams.height =
                activity.resources.getDimension(R.dimen.dimen_dp53)
                    .toInt()
            activity.findViewById<ImageView>(R.id.iv_class_report148)
                .layoutParams = layoutParams

            val layoutParams1 =
                activity.findViewById<ImageView>(R.id.iv_practice_report148).layoutParams
            layoutParams1.width =
                activity.resources.getDimension(R.dimen.dimen_dp24)
                    .toInt()
            layoutParams1.height =
                activity.resources.getDimension(R.dimen.dimen_dp64)
                    .toInt()
            activity.findViewById<ImageView>(R.id.iv_practice_report148)
                .layoutParams = layoutParams1
        } else {
            // The phone branch shifts the pairs: the class-report image here takes the dp24 by
            // dp64 size that the tablet branch gives the practice image.
            layoutParams.width =
                activity.resources.getDimension(R.dimen.dimen_dp24)
                    .toInt()
            layoutParams.height =
                activity.resources.getDimension(R.dimen.dimen_dp64)
                    .toInt()
            activity.findViewById<ImageView>(R.id.iv_class_report148)
                .layoutParams = layoutParams

            val layoutParams1 =
                activity.findViewById<ImageView>(R.id.iv_practice_report148).layoutParams
            layoutParams1.width =
                activity.resources.getDimension(R.dimen.dimen_dp30)
                    .toInt()
            layoutParams1.height =
                activity.resources.getDimension(R.dimen.dimen_dp80)
                    .toInt()
            activity.findViewById<ImageView>(R.id.iv_practice_report148)
                .layoutParams = layoutParams1
        }
    }
}
