/*
 * Four-digit screen for choosing a new teenager-mode password. A hidden EditText takes the digits
 * through YoungPasswordTextWatcher, and updatePasswordDots fills the dots. Reaching four opens
 * YoungPasswordConfirmActivity with password, plus the mode and closeCount taken from this
 * activity's intent. Every onStart clears the field and dots and schedules the keyboard, so coming
 * back from the confirm screen restarts entry.
 */
package com.ralvivex.main.mvp.activity

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import com.blankj.utilcode.util.ScreenUtils
import com.ralvivex.main.R
import com.ralvivex.main.app.Route
import com.ralvivex.main.base.BaseActivity

class YoungSetPasswpordActivity: BaseActivity() {
    /**
     * Read from the "isOpenTeenagerMode" extra and only forwarded to the confirm screen.
     */
    private var teenagerMode: Int = 0// 要设置的模式
    private var closeCount: Int = 0

    /**
     * Starts empty and is forwarded to the confirm screen; this class never assigns it.
     */
    var password = ""



    private fun setListener() {
        findViewById<EditText>(R.id.et_un_vis142).addTextChangedListener(YoungPasswordTextWatcher(this))



        findViewById<RelativeLayout>(R.id.rl_pw1).setOnClickListener(YoungPasswordClickListener(this))
        findViewById<RelativeLayout>(R.id.rl_pw2).setOnClickListener(YoungPasswordClickListener(this))
        // The last two boxes get YoungSetPasswordClickListener, while the first two get
        // YoungPasswordClickListener.
        findViewById<RelativeLayout>(R.id.rl_pw3).setOnClickListener(YoungSetPasswordClickListener(this))
        findViewById<RelativeLayout>(R.id.rl_pw4).setOnClickListener(YoungSetPasswordClickListener(this))
        findViewById<ImageView>(R.id.back).setOnClickListener(BackClickListener(this))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_young_set_password)

        setListener()

        teenagerMode = intent.getIntExtra("isOpenTeenagerMode",0)
        closeCount = intent.getIntExtra("closeCount",0)


        // 以下两行代码把 edittext 移到屏幕边缘外（该edittext成了一个不可见的小点）
        val screenHeight = ScreenUtils.getScreenHeight()
        val screenWidth = ScreenUtils.getScreenWidth()
        // The field is placed at the screen's far corner, exactly one screen width and one screen
        // height from the origin.
        findViewById<EditText>(R.id.et_un_vis142).x = screenWidth.toFloat()
        findViewById<EditText>(R.id.et_un_vis142).y = screenHeight.toFloat()

    }

    override fun onStart() {
        super.onStart()
        // The keyboard request is posted to the field and runs 100 ms later.
        findViewById<EditText>(R.id.et_un_vis142).postDelayed(ShowSetPasswordKeyboardRunnable(this), 100)


        if(isHuawei()) {
            // Numeric input is forced only on Huawei devices from API 27.
            if (Build.VERSION.SDK_INT >= 27) {
                findViewById<EditText>(R.id.et_un_vis142).inputType = InputType.TYPE_CLASS_NUMBER
            }
        }

        findViewById<EditText>(R.id.et_un_vis142).setText("")
        updatePasswordDots(0)
    }


    /**
     * Exact, case-sensitive match of Build.MANUFACTURER against "HUAWEI".
     */
    fun isHuawei(): Boolean {
        return if (Build.MANUFACTURER == "HUAWEI") {
            true
        } else false
    }



    /**
     * Shows the first len dots and hides the rest. Navigation happens only when the length passed
     * in is exactly 4, and values above 4 change nothing.
     */
    fun updatePasswordDots(len: Int) {
        if (len == 0) {
            findViewById<ImageView>(R.id.pw1).visibility = View.GONE
            findViewById<ImageView>(R.id.pw2).visibility = View.GONE
            findViewById<ImageView>(R.id.pw3).visibility = View.GONE
            findViewById<ImageView>(R.id.pw4).visibility = View.GONE
        }
        if (len == 1) {
            findViewById<ImageView>(R.id.pw1).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.pw2).visibility = View.GONE
            findViewById<ImageView>(R.id.pw3).visibility = View.GONE
            findViewById<ImageView>(R.id.pw4).visibility = View.GONE
        }
        if (len == 2) {
            findViewById<ImageView>(R.id.pw1).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.pw2).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.pw3).visibility = View.GONE
            findViewById<ImageView>(R.id.pw4).visibility = View.GONE
        }
        if (len == 3) {
            findViewById<ImageView>(R.id.pw1).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.pw2).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.pw3).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.pw4).visibility = View.GONE
        }
        if (len == 4) {
            findViewById<ImageView>(R.id.pw1).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.pw2).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.pw3).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.pw4).visibility = View.VISIBLE

            // 跳转到下一个页面
            Route.ToYoungPasswordConfirmActivity(this, password,teenagerMode ,closeCount)
        }
    }


    // 以下为密码键盘的方法
    fun showKeyboard() {
        val imm = this.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        val editText = findViewById<EditText>(R.id.et_un_vis142)
        imm.showSoftInput(editText, 0)
    }
}
