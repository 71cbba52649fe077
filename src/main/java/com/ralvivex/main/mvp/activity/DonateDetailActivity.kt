/*
 * Displays one donation project: cover, name, description and a running total of hearts taken from
 * the launching Intent, plus donate and back buttons. onCreate makes the status bar transparent
 * and inflates the layout. It then places the share panel, fills views from the extras, and
 * attaches listeners. The listeners receive the activity and can use its public accessors for
 * activityId, loveNum and dialog.
 */
package com.ralvivex.main.mvp.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.blankj.utilcode.util.ScreenUtils
import com.ralvivex.main.R
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.utils.GlideImageUtils

class DonateDetailActivity : BaseActivity() {

    /**
     * Missing String extras come back as null, while the two Int extras fall back to 0. bookName,
     * description and the cover URL are shown right away.
     */
    private fun loadIntentExtras() {
        coverUrl = intent.getStringExtra("cover1")
        bookName = intent.getStringExtra("name")
        description = intent.getStringExtra("description")
        loveQuality = intent.getStringExtra("loveQuality")
        activityId = intent.getIntExtra("activityId", 0)
        totalLoveQuality = intent.getStringExtra("totalLoveQuality")
        loveNum = intent.getIntExtra("loveNum", 0)
        findViewById<TextView>(R.id.tv_donate_book137).text = bookName
        findViewById<TextView>(R.id.tv_description137).text = description
        GlideImageUtils.loadUncachedCover(coverUrl, findViewById<ImageView>(R.id.iv_head137))
        // The fixed prefix is exactly 10 characters long, so totalLoveQuality starts at index 10,
        // and length - 1 stops before the trailing unit character. For a total of "25" the text is
        // 13 characters long, so both spans cover indices 10 and 11 and draw "25" at 18dp in
        // #FF5858. A null total is rendered as "null" by the string template.
        val spannableString =
            SpannableString("本项目已累计获得爱心$totalLoveQuality" + "颗")
        spannableString.setSpan(
            AbsoluteSizeSpan(18, true), 10, spannableString.length - 1,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF5858")),10, spannableString.length - 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        findViewById<TextView>(R.id.love_sum138).text = spannableString

    }

    private fun initView() {
        // The panel is made visible but placed with its top-left corner at the screen's width and
        // height. That puts it past the bottom-right edge of the screen.
        findViewById<RelativeLayout>(R.id.rl_share_big).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.rl_share_big).x = ScreenUtils.getScreenWidth().toFloat()
        findViewById<RelativeLayout>(R.id.rl_share_big).y = ScreenUtils.getScreenHeight().toFloat()
    }

    @SuppressLint("CheckResult")
    private fun setListener() {
        //返回上级 点击事件
        findViewById<RelativeLayout>(R.id.back137).setOnClickListener(DonateDetailCloseListener(this))
        findViewById<TextView>(R.id.tv_donate137).setOnClickListener(DonateClickListener(this))
    }

    private var coverUrl: String? = null
    private var bookName: String? = null
    private var description: String? = null
    private var loveQuality: String? = null
    private var activityId: Int? = 0
    private var totalLoveQuality: String? = null
    /**
     * Internal, and also exposed through getLoveNum and setLoveNum, so the listener objects can
     * read and update the count.
     */
    internal var loveNum: Int? = 0
    /**
     * Has no value until setDialog runs. Calling getDialog before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var dialog: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        transparentStatusBar(true)
        setContentView(R.layout.activity_donate_detail)
        // initView and loadIntentExtras both look up views, so they must follow setContentView.
        initView()
        loadIntentExtras()
        setListener()
    }

    fun getActivityId(): Int? {
        return activityId
    }
    fun getDialog(): Dialog {
        return dialog
    }

    fun getLoveNum(): Int? {
        return loveNum
    }

    fun setDialog(dialog: Dialog) {
        this.dialog = dialog
    }

    fun setLoveNum(loveNum: Int?) {
        this.loveNum = loveNum
    }

}
