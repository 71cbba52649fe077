/*
 * Removes every child view from the show196 layout of the Debuy's activity whenever the listened
 * view is clicked.
 */
package com.ralvivex.main.course.version1

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

import com.ralvivex.main.R

internal class DebuySaveImageListener(private val debuy: CourseLiveActivity.Debuy) : View.OnClickListener {

    override fun onClick(it: View) {
        val show196 = debuy.activity.findViewById<ConstraintLayout>(R.id.show196)
        show196.removeAllViews()
    }
}
