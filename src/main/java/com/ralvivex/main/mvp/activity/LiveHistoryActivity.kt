/*
 * Shows the history panel for one live lesson, using the activity id taken from the intent. Each
 * onStart requests the user's lesson record through ApiClient with a LiveHistoryCallback that
 * holds this activity. The public fields are read when their buttons are clicked: totalCount,
 * playBackUrl and pageName feed the playback and practice routes. Before super.onCreate, on API
 * level 26 with a translucent or floating window theme, the requested orientation is cleared
 * through reflection.
 */
package com.ralvivex.main.mvp.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ScreenUtils
import com.ralvivex.main.R
import com.ralvivex.main.app.Route
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.http.ApiClient
import com.jalmetro.common.layout.UiScaler
import com.jalmetro.common.utils.Preference

class LiveHistoryActivity : BaseActivity() {

    private var activityId = 0

    var recordCount = 0
    var totalCount = 0

    private var screenFitFactory: UiScaler? = null
    private var statusBarHeight = 0
    var sourceTag = ""
    var eventId = ""
    var pageName = ""
    var playBackUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate, and only when both conditions hold.
        if (Build.VERSION.SDK_INT == 26 && isTranslucent) {
            fixOrientation()
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live_history)
        val screenWidth = resources.displayMetrics.widthPixels
        val screenHeight = resources.displayMetrics.heightPixels
        statusBarHeight = ScreenUtils.getScreenHeight()
        // The factor is based on the shorter screen side, so portrait and landscape get the same
        // value. For example, a 1080×1920 screen gives forRatio(1080, 750) in either orientation.
        screenFitFactory = if (screenWidth < screenHeight) {
            UiScaler.forRatio(screenWidth, 750)
        } else {
            UiScaler.forRatio(screenHeight, 750)
        }
        hideSystemUI()
        // The id is 0 when the intent has no "id" extra.
        activityId = intent.getIntExtra("id", 0)

        setListener()
        initDefaults()
    }

    /**
     * The system UI is hidden again whenever the navigation bar status changes.
     */
    override fun onNavigationBarStatusChanged() {
        hideSystemUI()
    }

    /**
     * Sets screenOrientation to unspecified on the private mActivityInfo field read by reflection.
     * It returns false and prints the stack trace if the field cannot be found or accessed.
     */
    private fun fixOrientation(): Boolean {
        try {
            val field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.isAccessible = true
            val o = field.get(this) as ActivityInfo
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            field.isAccessible = false
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Loads the internal Window styleable array by reflection and obtains the styled attributes
     * for it. It then calls the static ActivityInfo.isTranslucentOrFloating with a null receiver.
     * Any exception leaves the result false, so fixOrientation is then skipped.
     */
    private val isTranslucent: Boolean
        get() {
            var translucent = false
            try {
                val 兼容包名 = "com.android.internal.R\$styleable"
                val c = Class.forName(兼容包名)
                val field = c.getField("Window")
                val styleableObject = field.get(null)
                val typedArray = obtainStyledAttributes(styleableObject as IntArray)
                val getActivityOptions = ActivityInfo::class.java.getMethod("isTranslucentOrFloating", TypedArray::class.java)
                getActivityOptions.isAccessible = true
                translucent = getActivityOptions.invoke(null, typedArray) as Boolean
                typedArray.recycle()
                getActivityOptions.isAccessible = false
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return translucent
        }

    private fun setListener() {
        findViewById<ImageView>(R.id.exit143).setOnClickListener {
            finish()
        }
        // A tap on the root finishes the activity, the same as the exit button.
        findViewById<ConstraintLayout>(R.id.root199).setOnClickListener {
            finish()
        }
        findViewById<RelativeLayout>(R.id.rl_content).setOnClickListener {
            // The empty handler makes the content panel clickable, so taps inside it are consumed
            // and do not reach the root's finish handler.
            return@setOnClickListener
        }

        findViewById<RelativeLayout>(R.id.rl_play_catoon).setOnClickListener(LiveHistoryDailyCheckListener(this))

        findViewById<RelativeLayout>(R.id.rl_play_back).setOnClickListener {
            // The lesson's recorded class (its playback video), under the lesson's name.
            Route.ToCoursePlayBackActivity(this, playBackUrl, totalCount, pageName)
        }

        findViewById<RelativeLayout>(R.id.rl_learn_report).setOnClickListener(LiveHistoryReportListener(this))

        // The event is sent before the route is opened.
        findViewById<RelativeLayout>(R.id.rl_practice).setOnClickListener {
            onUmengEvent("punch_start_pageview")
            // The lesson's after-class practice.
            Route.ToPracticeActivity(this, totalCount)
        }
    }

    private fun initDefaults() {

    }

    private fun loadHistory() {
        ApiClient.getPbUserLiveLessonRecordNew(Preference.getInstance().userId, activityId, LiveHistoryCallback(this))
    }
    override fun onStart() {
        super.onStart()
        // The record is requested again every time the activity becomes visible.
        loadHistory()
    }

    companion object {
        @JvmStatic
        fun sendUmengEvent(activity: LiveHistoryActivity, eventId: String) = BaseActivity.onUmengEvent(eventId)

        @JvmStatic
        fun showErrorToast(activity: LiveHistoryActivity, msg: String) = activity.showNegativeToast(msg)
    }
}
