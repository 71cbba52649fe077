/*
 * Shows a screen for sending a request to join a group. onCreate reads the required "groupId"
 * extra, then initView styles the title and the send button and puts the invite message in the
 * input hint. After that, addClickListener wires the back, clear and send views to listeners that
 * are each built with this activity.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import com.ralvivex.main.R
import com.ralvivex.main.base.BaseActivity
import com.jalmetro.common.layout.UiScaler
import com.jalmetro.common.layout.ViewLayoutBuilder
import com.jalmetro.common.utils.Preference
import kotlinx.android.synthetic.main.activity_group_askforjoin.*

/**
 * 申请加入班级
 */
class GroupAskForJoinActivity : BaseActivity() {
    var groupId: String = ""
    // Built once when the activity object is constructed, so it uses the user name stored in
    // Preference at that moment.
    val inviteMessage: String = "我是" + Preference.getInstance().userName + "，想加入你们一起学习,求通过"

    fun addClickListener() {
        back1000.setOnClickListener(GroupAskForJoinCloseClickListener(this))
        clear156.setOnClickListener(ClearInputClickListener(this))
        menu1000.setOnClickListener(GroupJoinClickListener(this))
    }

    fun initView() {
        title1000.text = "申请加入班级"
        title1000.setTextColor(Color.parseColor("#333333"))
        menu1000.text = "发送"
        // Every size, padding, margin, text size and corner radius below is passed through this
        // scaler, which is built from the screen's pixel width and 750.
        val uiScaler = UiScaler.forRatio(realWidthHeight.widthPixels, 750)
        val builder = ViewLayoutBuilder(menu1000)
        builder.setScaler(uiScaler)
        builder.updateSize(110, 60)
        builder.setPadding(0, 0, 0, 0)
        builder.setConstraintMargins(0, 0, 30, 0)
        builder.apply()
        menu1000.gravity = Gravity.CENTER
        uiScaler.applyTextStyle(menu1000, 32, null, -1)
        // Gives the send button a rounded background, with its corner radius scaled by the same
        // scaler.
        val drawable = GradientDrawable()
        drawable.setColor(Color.parseColor("#6F5FA8"))
        drawable.cornerRadius = uiScaler.scaleValue(10f)
        menu1000.background = drawable
        editText156.addTextChangedListener(GroupAskForJoinTextWatcher(this))
        editText156.hint = inviteMessage
        back1000.setImageResource(R.drawable.yellow_back)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_group_askforjoin)
        transparentStatusBar(true)
        // The !! throws a NullPointerException if the starting intent has no "groupId" extra, so
        // callers must always supply one.
        groupId = intent.getStringExtra("groupId")!!
        initView()
        addClickListener()
    }

}
