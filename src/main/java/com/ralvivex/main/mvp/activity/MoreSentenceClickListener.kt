package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.TextView
import com.ralvivex.main.R

class MoreSentenceClickListener(private val activity: EveryDayLessonActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        if (activity.findViewById<TextView>(R.id.tv_more_sentence).text == "查看更多每日一课") {
            activity.pageIndex++
            activity.loadSentenceByDate(false)
        }
    }
}
