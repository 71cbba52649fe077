/*
 * Translucent translation popup that reads "words", "bookId" and "bookDetailId" from the intent
 * and exposes them as public fields. It sends the words to ApiClient.translate with a
 * TranslateResultCallback and wires close, no-op, feedback and highlight click listeners, each
 * given this activity. Like TranslateActivity, it applies an Android 8.0 orientation fix before
 * super.onCreate, and audioPlayer follows pause, resume and destroy. Back presses end with a fade.
 */
package com.ralvivex.main.mvp.activity

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvivex.main.R
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.utils.AudioPlayer2
import com.jalmetro.common.log.AppLog

class TranslateActivity2 : BaseActivity() {

    var words = ""
    var bookId = 0
    var bookDetailId = "0"
    var audioPlayer: AudioPlayer2? = null
    //判断是否是8.0系统加透明主题的bug
    private fun isTranslucentTheme(): Boolean {
        // Asks the hidden static ActivityInfo.isTranslucentOrFloating, by reflection, about this
        // activity's resolved Window attributes. Any failure is printed and yields false, which
        // skips the fix.
        try {
            //通过反射,获取isTranslucentOrFloating方法.
            val styleableClass = Class.forName("com.android.internal.R\$styleable")
            val windowStyle = styleableClass.getField("Window")
            val ints = windowStyle.get(null) as IntArray
            val ta = obtainStyledAttributes(ints)
            val m = ActivityInfo::class.java.getMethod("isTranslucentOrFloating", TypedArray::class.java)
            m.isAccessible = true
            val result = m.invoke(null, ta) as Boolean
            ta.recycle()
            m.isAccessible = false
            return result
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    //8.0系统修复bug
    private fun resetScreenOrientation(): Boolean {
        // Clears the orientation on Activity's private mActivityInfo through reflection; returns
        // false if the field cannot be reached.
        try {
            val field = Activity::class.java.getDeclaredField("mActivityInfo")
            with(field) {
                isAccessible = true
                val o = field.get(this@TranslateActivity2)
                (o as ActivityInfo).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                setAccessible(false)
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    private fun translateWords(words: String) {
        AppLog.logDebug("words", words)
        ApiClient.translate(words, TranslateResultCallback(this, words))
    }


    /**
     * Also fetches the AudioPlayer2 instance; until this runs, audioPlayer is null and the
     * lifecycle calls below do nothing.
     */
    fun bindUkClick(words: String) {
        audioPlayer = AudioPlayer2.getInstance()

        findViewById<LinearLayout>(R.id.ll_uk).setOnClickListener(TranslateVoiceClickListener(this, words))
    }

    fun bindUsClick(words: String) {

        //朗读


        findViewById<LinearLayout>(R.id.ll_us).setOnClickListener(UsVoiceClickListener(
                this, words))
    }


    override fun onBackPressed() {
        super.onBackPressed()
        // By default, super.onBackPressed finishes the activity; overriding the pending transition
        // right after swaps in a fade for the exit.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * On Android 8.0, Activity.onCreate throws for a translucent or floating activity with a fixed
     * orientation, so the reset has to come before super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        //8.0系统透明主题下重置屏幕方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentTheme()) {
            resetScreenOrientation()
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_translate2)
        transparentStatusBar(true)
        // The words and bookDetailId extras are required, since a null from getStringExtra
        // assigned to these non-null Strings throws; a missing bookId reads as 0.
        words = intent.getStringExtra("words")
        bookId = intent.getIntExtra("bookId", 0)
        bookDetailId = intent.getStringExtra("bookDetailId")
        //点击区域关闭单词翻译页(包括阴影部分)
        findViewById<View>(R.id.view_trans).setOnClickListener(TransViewBackClickListener(this))
        findViewById<RelativeLayout>(R.id.root).setOnClickListener(TranslateBackClickListener(this))
        //屏蔽点击红框区域关闭单词翻译页
        findViewById<ConstraintLayout>(R.id.cons).setOnClickListener(NoOpViewClickListener.INSTANCE)
        // Setting a click listener makes each panel layout clickable, so the layout takes the tap
        // itself.
        findViewById<ConstraintLayout>(R.id.content).setOnClickListener(NoOpClickAction.INSTANCE)

        translateWords(words)

        //点击句子反馈
        findViewById<TextView>(R.id.tv_translate).setOnClickListener(
                TranslateFeedBackClickListener(this))
        findViewById<TextView>(R.id.tv_highLight).setOnClickListener(HighlightClickListener(
                this))
    }

    override fun onDestroy() {
        super.onDestroy()
        audioPlayer?.stop()
    }

    override fun onPause() {
        super.onPause()
        audioPlayer?.pause()
    }

    override fun onResume() {
        super.onResume()
        audioPlayer?.resume()
    }
}
