/*
 * Handles a tap on a lesson in the buy list. It shows that lesson's details, then rewrites every
 * lesson's selectedPos so only the tapped one differs, and pushes the list back into the adapter.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ralvivex.main.mvp.bean.HorBuyLessonBean

internal class BuyLessonItemClickListener(
    private val activity: BuyLessonActivity
) : OnItemClickListener {
    override fun onItemClick(mAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = activity.lessonList[position]
        activity.showLessonDetail(bean)

        // Mark the clicked item as selected (0) and every other item as unselected (1).
        val arr = ArrayList<HorBuyLessonBean>()
        for (i in 0 until activity.lessonList.size) {
            val horLessonBean = activity.lessonList[i]
            if (i == position) {
                horLessonBean.selectedPos = 0
            } else {
                horLessonBean.selectedPos = 1
            }
            arr.add(horLessonBean)
        }
        // The new list holds the same bean objects in the same order. Tapping position 2 of four
        // lessons gives flags 1, 1, 0, 1.
        activity.adapter.replaceData(arr)
    }
}
