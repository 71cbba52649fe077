/*
 * Four-digit password screen used to enter or confirm the teenager-mode password. Digits are typed
 * into a hidden EditText whose watcher drives updatePasswordDots, and the four boxes, the back
 * arrow and the forget link each get their own listener. The mode, the earlier password and
 * closeCount come from the intent. sendTeenagerMode posts the code with the mode as JSON, routing
 * results to PasswordConfirmConsumer and YoungPasswordErrorConsumer. onCreate must call
 * setContentView before any findViewById, and onStart clears the input and reopens the keyboard
 * every time the screen is shown.
 */
package com.ralvivex.main.mvp.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.view.inputmethod.InputMethodManager
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ScreenUtils
import com.ralvivex.main.R
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.mvp.bean.BeanSetTeenagerMode
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class YoungPasswordConfirmActivity: BaseActivity() {
    /**
     * Read from the "isOpenTeenagerMode" extra; 0 means entering the existing password, and any
     * other value means confirming a new one.
     */
    var teenagerMode: Int = 0// 要设置的模式
    /**
     * Read from the "closeCount" extra and only stored here.
     */
    private var closeCount: Int = 0
    /**
     * The earlier password passed in through the "password" extra.
     */
    var password = ""



    /**
     * 提交密码
     */
    fun sendTeenagerMode(code: String) {
        val beanSetTeenagerMode = BeanSetTeenagerMode(code, teenagerMode)
        val jsonData = JSON.toJSONString(beanSetTeenagerMode)
        // The bean is serialized with fastjson and sent as a UTF-8 JSON body.
        val body = jsonData.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // The request is added to mCompositeDisposable, and this activity is handed to both
        // consumers so they can act on it.
        ApiClient.postJson(body, mCompositeDisposable,
                PasswordConfirmConsumer<Any>(this),
                YoungPasswordErrorConsumer<Any>(this)
        )
    }

    private fun setListener() {
        findViewById<EditText>(R.id.et_un_vis142).addTextChangedListener(YoungPasswordWatcher(this))
        findViewById<RelativeLayout>(R.id.rl_pw1).setOnClickListener(PasswordConfirmClickListener(this))
        findViewById<RelativeLayout>(R.id.rl_pw2).setOnClickListener(PasswordConfirmClickListener(this))
        findViewById<RelativeLayout>(R.id.rl_pw3).setOnClickListener(PasswordConfirmClickListener(this))
        findViewById<RelativeLayout>(R.id.rl_pw4).setOnClickListener(PasswordConfirmClickListener(this))
        findViewById<ImageView>(R.id.back).setOnClickListener(YoungPasswordCloseListener(this))
        findViewById<TextView>(R.id.forget).setOnClickListener(ContactServiceClickListener(this))
    }


    @SuppressLint("SetTextI18n") // 去掉更改textView文本警告
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_young_password_confirm)
        setListener()


        // 以下两行代码把 edittext 移到屏幕外（该edittext成了一个不可见的小点）
        val screenHeight = ScreenUtils.getScreenHeight().toFloat()
        val screenWidth = ScreenUtils.getScreenWidth().toFloat()
        // Placing the field at twice the screen size keeps it off-screen while it can still hold
        // focus and take keyboard input.
        findViewById<EditText>(R.id.et_un_vis142).x = screenWidth * 2
        findViewById<EditText>(R.id.et_un_vis142).y = screenHeight * 2


        // The !! throws if the caller did not put a "password" extra.
        password = intent.getStringExtra("password")!!
        teenagerMode = intent.getIntExtra("isOpenTeenagerMode",0)
        closeCount = intent.getIntExtra("closeCount",0)


        // For example, mode 0 shows "输入密码" with the forget link, while mode 1 shows "确认密码" and
        // hides the link.
        if (teenagerMode == 0) {
            // 是用于输入密码的
            findViewById<TextView>(R.id.set_password142).text = "输入密码"
            findViewById<TextView>(R.id.forget).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.set_password142).text = "确认密码"
            findViewById<TextView>(R.id.forget).visibility = View.GONE
        }

        // Long press, selection and the selection action menu are all blocked, so text cannot be
        // copied from or pasted into the hidden field.
        findViewById<EditText>(R.id.et_un_vis142).isLongClickable = false
        findViewById<EditText>(R.id.et_un_vis142).setTextIsSelectable(false)

        // 禁用系统操作显示控制器
        findViewById<EditText>(R.id.et_un_vis142).customSelectionActionModeCallback = DisableSelectionCallback()

    }

    override fun onStart() {
        super.onStart()
        // The keyboard request is posted to the field's queue and runs 100 ms later instead of
        // being called directly.
        findViewById<EditText>(R.id.et_un_vis142).postDelayed(ShowKeyboardRunnable(this), 100)


        // On Huawei devices at API 27 or above, the field is forced to a numeric input type.
        if(isHuawei()) {
            if (Build.VERSION.SDK_INT >= 27) {
                findViewById<EditText>(R.id.et_un_vis142).inputType = InputType.TYPE_CLASS_NUMBER
            }
        }

        // Clearing the text and the dots together keeps them in step whenever the screen is shown
        // again.
        findViewById<EditText>(R.id.et_un_vis142).setText("")
        updatePasswordDots(0)
    }


    fun isHuawei(): Boolean {
        return if (Build.MANUFACTURER == "HUAWEI") {
            true
        } else false
    }







    /**
     * Shows the first len dots and hides the rest, so len 2 shows pw1 and pw2 and hides pw3 and
     * pw4. A len outside 0 to 4 leaves the dots unchanged.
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
        }
    }



    // 以下为密码键盘的方法
    fun showKeyboard() {
        val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val editText = findViewById<EditText>(R.id.et_un_vis142)
        imm.showSoftInput(editText, 0)
    }

    companion object {
        @JvmStatic
        fun showToast10(activity: YoungPasswordConfirmActivity, message: String?) {
            // A null message is shown as an empty toast.
            activity.showNegativeToast(message ?: "")
        }

        @JvmStatic
        fun refreshDots(activity: YoungPasswordConfirmActivity, length: Int) {
            // A static entry point so listener classes can update the dots given only the
            // activity.
            activity.updatePasswordDots(length)
        }
    }
}
