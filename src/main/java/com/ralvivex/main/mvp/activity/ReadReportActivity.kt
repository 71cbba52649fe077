/*
 * Shows a user's reading report: avatar, weekly counts, up to two favourite books and a pie chart
 * of reading by label. onCreate sets up the header and parks the share view below the screen. It
 * also makes the share buttons unclickable, then fetches the report through Retrofit with RxJava,
 * on the io scheduler and observed on the main thread. ReadReportConsumer receives the result and
 * fills the screen through the public show methods; showSummary makes sharing clickable again.
 * Errors go to NoopThrowableConsumer.
 */
package com.ralvivex.main.mvp.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.ralvivex.main.R
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.controller.ReadReportChart
import com.ralvivex.main.controller.ShareImageHelper
import com.ralvivex.main.http.BookApiService
import com.ralvivex.main.http.RetrofitClient as RetrofitManager
import com.ralvivex.main.mvp.bean.ReadReportBean
import com.ralvivex.main.utils.CommonUtils
import com.ralvivex.main.utils.GlideImageUtils
import com.ralvivex.main.view.PieChartView
import com.jalmetro.common.app.GlideApp
import com.jalmetro.common.log.AppLog
import com.jalmetro.common.utils.Preference
import com.zhy.view.flowlayout.TagFlowLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activtiy_read_report.*

class ReadReportActivity : BaseActivity() {
    // Used by showReadLikeChart to pick the labels for the chart when there are more than five.
    val bookController = ReadReportChart()
    var reportController: ShareImageHelper? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        transparentStatusBar(true)
        setContentView(R.layout.activtiy_read_report)
        GlideApp.with(iv_avater)
                .load(Preference.getInstance().avatar)
                .placeholder(R.drawable.ic_default_avatar)
                .circleCrop()
                .into(iv_avater)
        // The listener goes on the view tree observer, so it is called on global layout passes of
        // the hierarchy, including those after the report data changes view visibility.
        baby_most_like_report.viewTreeObserver.addOnGlobalLayoutListener(ReportBackgroundListener(this))
        // place the share view just below the visible screen
        val y = ScreenUtils.getScreenHeight()
        share_view.y = y.toFloat()
        setListener()
        loadReport()
    }

    private fun setListener() {
        back.setOnClickListener {
            finish()
        }
        share.setOnClickListener(ReadReportShareClickListener(this))
        // This must come after setOnClickListener, because Android's setOnClickListener makes a
        // view clickable again; reversing the order would let sharing start before the report has
        // loaded.
        share.isClickable = false
        share117.setOnClickListener(ReportShareClickListener(this))
        share117.isClickable = false
    }

    private fun loadReport() {
        val manager = RetrofitManager.getInstance()
        manager.buildUnsafeRetrofit()
        val service = manager.createService(BookApiService::class.java)
        // The request uses the user id from preferences, and the view updates are made in
        // ReadReportConsumer on the main thread.
        service.getUserReport(Preference.getInstance().userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ReadReportConsumer<Any>(this), NoopThrowableConsumer.INSTANCE)
    }

    // The bean may be null. With a null bean, reportBean?.x evaluates to null and its toString
    // gives the text "null" in each count field.
    fun showSummary(reportBean: ReadReportBean.DataBean?) {
        GlideImageUtils.loadTransitionWithPlaceholder(Preference.getInstance().avatar,iv_cover,R.drawable.ic_default_avatar,iv_cover)
        tv_user_name.text = Preference.getInstance().nickname.toString()
        tv_num.text = reportBean?.thisWeekReads.toString() + ""
        tv_record_num.text = reportBean?.thisWeekRecords.toString() + ""
        tv_learn.text = reportBean?.thisWeekWords.toString() + ""
        val sceStr = tv_sec.text
        val sceText = SpannableString(sceStr)
        val color =  Color.parseColor("")
        // The span covers characters 4 to 8 of tv_sec's current text, because the end index 9 is
        // exclusive. The text must be at least 9 characters long, or setSpan throws
        // IndexOutOfBoundsException.
        sceText.setSpan(ForegroundColorSpan(color), 4, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv_sec.text = sceText
        // This percentage comes from preferences, not from the report bean.
        thanOther.text =""+Preference.getInstance().surpassPercent+""
        // Sharing becomes possible only here, once the summary fields hold report data.
        share.isClickable = true
        share117.isClickable = true
    }

    @SuppressLint("")
    fun showLikestBooks(likeBookList: List<ReadReportBean.DataBean.LikestBooksDtoListBean>) {
        if (likeBookList.isEmpty()) {
            baby_most_like_report.visibility = View.GONE
            view_bg.visibility = View.GONE
        } else if (likeBookList.size == 1) {
            like117.visibility = View.VISIBLE
            like118.visibility = View.GONE
            GlideImageUtils.loadCoverWithDefault(likeBookList[0].cover, cover117)
            name117.text = likeBookList[0].name
            readTimeNum117.text = likeBookList[0].times.toString() + ""
            // totalTime is in milliseconds. It becomes whole seconds, and from 60 s up it becomes
            // minutes plus one: 150000 ms gives 150 s, and 150 / 60 + 1 = 3.
            val readTime = likeBookList[0].totalTime / 1000
            if (readTime < 60) {
                readNum117.text = ""
            } else {
                readNum117.text = (readTime / 60 + 1).toString() + ""
            }
            if (!TextUtils.isEmpty(likeBookList[0].labelNames)) {
                val tags = likeBookList[0].labelNames
                // Each comma-separated part becomes one tag as it stands, with no trimming, so "a,
                // b" gives "a" and " b".
                val tagsList = tags.split(",").toList()
                setTags(tagFlowLayout1, tagsList)
            }
            difficulty117.text = likeBookList[0].difficulty
            like117.setOnClickListener(ReadReportBookClickListener(this, likeBookList))
            if (likeBookList[0].vip > 0) {
                vip_book1.visibility = View.VISIBLE
            } else {
                vip_book1.visibility = View.GONE
            }

        } else {
            // This branch does not set the cards' visibility, so like117 and like118 keep whatever
            // visibility they already have.
            GlideImageUtils.loadCoverWithDefault(likeBookList[0].cover, cover117)
            GlideImageUtils.loadCoverWithDefault(likeBookList[1].cover, cover118)
            name117.text = likeBookList[0].name
            name118.text = likeBookList[1].name
            readTimeNum117.text = likeBookList[0].times.toString() + ""
            readTimeNum118.text = likeBookList[1].times.toString() + ""
            difficulty117.text = likeBookList[0].difficulty
            difficulty118.text = likeBookList[1].difficulty
            val readTime1 = likeBookList[0].totalTime / 1000
            if (likeBookList[0].vip > 0) {
                vip_book1.visibility = View.VISIBLE
            } else {
                vip_book1.visibility = View.GONE
            }
            if (likeBookList[1].vip > 0) {
                vip_book.visibility = View.VISIBLE
            } else {
                vip_book.visibility = View.GONE
            }

            // Here the test is <= 60, so exactly 60000 ms takes the fixed text. The second card's
            // < 60 test would give 60 / 60 + 1 = 2 for the same time.
            if (readTime1 <= 60) {
                readNum117.text = ""
            } else {
                readNum117.text = (readTime1 / 60 + 1).toString() + ""
            }
            val readTime2 = likeBookList[1].totalTime / 1000
            if (readTime2 < 60) {
                readNum118.text = ""
            } else {
                readNum118.text = (readTime2 / 60 + 1).toString() + ""
            }
            if (!TextUtils.isEmpty(likeBookList[0].labelNames)) {
                val tags = likeBookList[0].labelNames
                val tagsList = tags.split(",").toList()
                setTags(tagFlowLayout1, tagsList)
            }
            if (!TextUtils.isEmpty(likeBookList[1].labelNames)) {
                val tags = likeBookList[1].labelNames
                val tagsList = tags.split(",").toList()
                setTags(tagFlowLayout2, tagsList)
            }
            // Separate listeners for each card both receive the whole list.
            like117.setOnClickListener(ReadReportFirstBookClickListener(this, likeBookList))
            like118.setOnClickListener(ReadReportSecondBookClickListener(this, likeBookList))
        }
    }

    private fun setTags(tagFlowLayout: TagFlowLayout, tagsList: List<String>) {
        tagFlowLayout.adapter = ReadReportTagAdapter(this, tagsList, tagsList)
    }

    // Inner radius and text size are set before the branch, so they apply even when the section is
    // then hidden.
    fun showReadLikeChart(labelLikeList: List<ReadReportBean.DataBean.ReadLikeListBean>) {
        read_like_chart.setInnerRadius(0.45f)
        read_like_chart.setItemTextSize(CommonUtils.dpToPx(12f,resources).toInt())
        if (labelLikeList.isEmpty()) {
            read_book_like_report.visibility = View.GONE
        } else if (labelLikeList.size > 5) {
            // Only lists longer than five go through collectTopLikes, and its result may be a
            // different size, so it is checked again.
            val labelList = bookController.collectTopLikes(labelLikeList.toMutableList())
            if (labelList.size > 5) {
                // 0..5 is an inclusive range, so this adds six slices, indices 0 to 5.
                for (i in 0..5) {
                    var color = Color.BLACK
                    // Color.parseColor throws IllegalArgumentException on a string it cannot
                    // parse. This slice then stays black and the exception is logged.
                    try {
                        color = Color.parseColor(labelList[i].color)
                    } catch (e: Exception) {
                        AppLog.logException("", e.toString(), e)
                    }
                    read_like_chart.addItemType( PieChartView.ItemType(labelList[i].labelName, labelList[i].readTimes.toFloat(),color))
                }
                read_like_chart.startAnim()
            } else {
                for (i in 0 until labelList.size) {
                    // Here parseColor is not guarded, so an unparsable color throws out of
                    // showReadLikeChart.
                    read_like_chart.addItemType( PieChartView.ItemType(labelList[i].labelName, labelList[i].readTimes.toFloat(), Color.parseColor(labelList[i].color)))
                }
                read_like_chart.startAnim()
            }
        } else {
            for (labelLike in labelLikeList) {
                // A null labelName is replaced with a fixed name and color instead of being passed
                // to ItemType.
                if (labelLike.labelName == null) {
                    read_like_chart.addItemType( PieChartView.ItemType("", labelLike.readTimes.toFloat(), Color.parseColor("")))
                } else {
                    read_like_chart.addItemType( PieChartView.ItemType(labelLike.labelName, labelLike.readTimes.toFloat(), Color.parseColor(labelLike.color)))
                }
            }
            // The animation starts only after every slice has been added.
            read_like_chart.startAnim()
        }
    }
}
