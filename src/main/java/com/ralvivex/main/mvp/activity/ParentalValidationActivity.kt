/*
 * Shows the eye-protection setting and app usage time on a parental screen. initView reads the
 * stored flag and minutes from Preference to set the switch, show or hide the options row and mark
 * one of four durations, and then shows usage in minutes. setListeners then attaches handlers to
 * the switch, the back button and each duration row.
 */
package com.ralvivex.main.mvp.activity

import android.os.Bundle
import android.view.View
import com.ralvivex.main.R
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.controller.UseTimeRecorder
import com.jalmetro.common.utils.Preference
import kotlinx.android.synthetic.main.activity_parental_validation.*

class ParentalValidationActivity : BaseActivity() {

    private fun initView() {
        val preferenceUtil = Preference.getInstance()
        if (preferenceUtil.isEyeProtection) {
            openEyeProtection140.isChecked = true
            ll_huyan.visibility = View.VISIBLE
            // All four marks are hidden first so that only the stored duration is marked; a value
            // other than 15, 30, 40 or 60 leaves none visible.
            iv140.visibility = View.GONE
            iv141.visibility = View.GONE
            iv142.visibility = View.GONE
            iv143.visibility = View.GONE
            when (preferenceUtil.eyeProtectionMinutes) {
                15 -> iv140.visibility = View.VISIBLE
                30 -> iv141.visibility = View.VISIBLE
                40 -> iv142.visibility = View.VISIBLE
                60 -> iv143.visibility = View.VISIBLE

            }
        } else {
            openEyeProtection140.isChecked = false
            ll_huyan.visibility = View.GONE
        }

        val recorder = UseTimeRecorder.create()
        // A null recorder counts as no usage, which the floor below then shows as one minute.
        val time = if (recorder == null) 0L else recorder.addAppTime()
        var time1 = time
        // Minutes are whole numbers: 45000 ms is raised to 60000 and shows 1分钟, while 150000 ms
        // shows 2分钟.
        if (time1 < 60000L) time1 = 60000L//最少算一分钟
        time194.text = "${time1 / 60000L}分钟"
    }

    private fun setListeners() {
        openEyeProtection140.setOnCheckedChangeListener(ParentalCheckListener(this))
        back.setOnClickListener(BackClickListener(this))
        rl_fifteen140.setOnClickListener(ParentalClickListener(this))
        rl_thirty140.setOnClickListener(ParentalValidationSwitchListener(this))
        rl_fourty140.setOnClickListener(ParentalLevel40ClickListener(this))
        rl_sixty140.setOnClickListener(ParentalLevel60ClickListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_parental_validation)
        initView()
        setListeners()
    }
}
