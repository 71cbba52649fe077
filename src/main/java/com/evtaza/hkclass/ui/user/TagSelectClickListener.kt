/*
 * Rebuilds the activity's selectedLabels from the label adapter's current selection on each click,
 * adding each entity's k as a string. A null adapter or selection throws.
 */
package com.evtaza.hkclass.ui.user

import android.view.View

/**
 * 标签选择
 */
internal class TagSelectClickListener(private val activity: CourseEvaluationActivity) : View.OnClickListener {

    override fun onClick(view: View?) {

        val selectedList = activity.labelAdapter?.selected
        activity.selectedLabels.clear()
        if (selectedList!!.size > 0) {
            for (entity in selectedList) {
                activity.selectedLabels.add(entity.k.toString())
            }
        }
    }

}
