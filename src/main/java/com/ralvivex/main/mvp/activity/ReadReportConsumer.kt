/*
 * Fills the read-report screen from one ReadReportBean. Two bar charts compare this week with last
 * week, and two line charts plot per-day values taken from readTimeList. A styled vocabulary line,
 * the favourite books, a like chart and a summary follow. Chart setup and data conversion go
 * through the activity's bookController, while the lists are shown through the activity's own
 * methods.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.ralvivex.main.R
import com.ralvivex.main.mvp.bean.ReadReportBean
import io.reactivex.functions.Consumer

internal class ReadReportConsumer<T>(private val activity: ReadReportActivity) : Consumer<ReadReportBean> {

    override fun accept(t: ReadReportBean) {
        activity.bookController.let {
            val readDatas = t.data
            //亲子阅读 上周，本周对比
            it.setupBarChart(activity.findViewById<BarChart>(R.id.read_chart), readDatas.thisWeekReads, readDatas.thisWeekOtherRead, readDatas.lastWeekReads, 0)
            //亲子录音 上周，本周对比
            it.setupBarChart(activity.findViewById<BarChart>(R.id.record_chart), readDatas.thisWeekRecords, readDatas.thisWeedOtherRecords, readDatas.lastWeekRecords, 1)
            // The same readTimeList feeds both line charts, converted first by getReadTimeMinutes
            // and then by getReadNumByWeek.
            val dayDatas = readDatas.readTimeList
            //亲子阅读时长
            it.setupLineChart(activity, activity.findViewById<LineChart>(R.id.read_time_chart), it.getReadTimeMinutes(dayDatas), 0)
            //阅读绘本数量
            it.setupLineChart(activity, activity.findViewById<LineChart>(R.id.read_book_chart), it.getReadNumByWeek(dayDatas), 1)
            val booklist = readDatas.likestBooksDtoList
            val learnVocabulary = "本周新学词汇量   ${readDatas.thisWeekWords}个"
            val vocabularySpan = SpannableString(learnVocabulary)
            //数字部分放大并变色
            vocabularySpan.setSpan(AbsoluteSizeSpan(22, true), 10, learnVocabulary.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            // The colour span uses exclusive bounds while the size span above is inclusive, which
            // matters only if the text is later edited at the span edges.
            vocabularySpan.setSpan(ForegroundColorSpan(Color.parseColor("#4BB5FF")), 10, learnVocabulary.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            activity.findViewById<TextView>(R.id.tv_learn_vocabulary).text = vocabularySpan
            activity.showLikestBooks(booklist)
            val likelist = readDatas.readLikeList
            activity.showReadLikeChart(likelist)
            activity.showSummary(t.data)
        }
    }

}
