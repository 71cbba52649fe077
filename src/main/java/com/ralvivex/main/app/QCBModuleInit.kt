/*
 * Starts app-wide services through onInitAhead: the OkDownload singleton, Fresco, the WeChat API,
 * Bugly with its upgrade dialog rules, and then activity lifecycle callbacks. The callbacks feed
 * UseTimeRecorder. Each pause ends app timing, and also read timing when the read-time preference
 * is on. Each resume restarts app timing and resumes read timing only for the reading screens. The
 * companion holds a main-looper handler that opens EyeActivity, and the WeChat API object that
 * initWx assigns; reading MIWXAPI before initWx has run throws, because mIWXAPI is lateinit.
 */
package com.ralvivex.main.app

import android.annotation.TargetApi
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import com.facebook.drawee.backends.pipeline.Fresco
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ActivityUtils
import com.liulishuo.okdownload.OkDownload
import com.liulishuo.okdownload.core.file.ProcessFileStrategy
import com.ralvivex.main.controller.UseTimeRecorder
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.mvp.activity.EyeActivity
import com.ralvivex.main.mvp.activity.MainActivity
import com.ralvivex.main.mvp.activity.ReadAnimatorBookActivity
import com.ralvivex.main.mvp.activity.RecordActivity
import com.ralvivex.main.mvp.activity.SplashActivity
import com.ralvivex.main.mvp.activity.VideoRecordActivity
import com.ralvivex.main.readplayer.version3.V3Player
import com.ralvivex.main.shop.view.ReadBookActivity
import com.tencent.bugly.Bugly
import com.tencent.bugly.beta.Beta
import com.tencent.bugly.beta.UpgradeInfo
import com.tencent.bugly.beta.ui.UILifecycleListener
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.jalmetro.common.BuglyAppLike
import com.jalmetro.common.app.IModuleInit
import com.jalmetro.common.log.AppLog
import com.jalmetro.common.utils.Preference
import com.jalmetro.commonLibs.R

class QCBModuleInit: IModuleInit {

    /**
     * These fields are static, so constructing another QCBModuleInit replaces the handler assigned
     * by an earlier one.
     */
    companion object {
        lateinit var eyeHandler: Handler
        lateinit var mIWXAPI: IWXAPI

        /** The same WeChat API object under the name most callers read. */
        @JvmStatic
        @get:JvmName("getWxApi")
        val MIWXAPI: IWXAPI
            get() = mIWXAPI
    }

    /**
     * Any message posted here, whatever its what value, starts a read record and then opens
     * EyeActivity on the main thread; returning true marks the message handled.
     */
    init {
        eyeHandler = Handler(Looper.getMainLooper(), Handler.Callback(){ msg->
            AppLog.logDebug("readtime", "视力保护handler:")
            UseTimeRecorder.create()?.beginReadRecord()
            // A failed launch is only logged, and the handler still returns true.
            try {
                ActivityUtils.startActivity(Intent(BuglyAppLike.sContext, EyeActivity::class.java))
            } catch (e: Exception) {
                AppLog.logDebug("readtime", "打开保护视力出错:")
            }
            true
        })
    }

    private val debugListener = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityPaused(activity: Activity) {
            // create() may return null, and then this pause records nothing.
            UseTimeRecorder.create()?.run {

                finishApp()

                // The preference is read at pause time, so read timing is finished only if the
                // setting is on at that moment.
                if (Preference.getInstance().isReadTimeEnabled) {
                    finishRead()
                }
            }
        }

        override fun onActivityResumed(activity: Activity) {

            // The activity type checks are made before entering the recorder block, which uses
            // them to choose whether read timing resumes.
            val isReadAnimatorBookActivity = activity is ReadAnimatorBookActivity
            val isVideoPlayerActivity = activity is  ReadBookActivity
            val isRecordActivity = activity is RecordActivity
            val isVideoRecordActivity = activity is VideoRecordActivity

            UseTimeRecorder.create()?.run {

                startApp()

                // Example: resuming ReadBookActivity with read time on calls startApp and then
                // resumeRead; resuming MainActivity calls only startApp.
                if (Preference.getInstance().isReadTimeEnabled) {
                    var needResume = false
                    if (isReadAnimatorBookActivity) {
                        needResume = true// 读绘本
                    } else if (isVideoPlayerActivity) {
                        needResume = true // 读绘本
                    } else if (activity is V3Player) {
                        needResume = true // 读绘本
                    }
                    if (needResume) {
                        resumeRead()
                    }
                }
            }
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle?) {
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (activity is MainActivity) {
                if (Preference.getInstance().isTimingEnabled) {
                    if (Preference.getInstance().appDuration > 0) {
                        val aa = Preference.getInstance().appDuration
                    }
                }
            }
        }

        override fun onActivityStopped(activity: Activity) {
        }
    }

    /**
     * The constructor's init block always assigns eyeHandler, so this call cannot hit an
     * uninitialized field once an instance exists.
     */
    fun getEyeHandler(): Handler {
        return eyeHandler
    }

    /**
     * Lets the upgrade dialog appear on MainActivity but not on SplashActivity, and draws it with
     * the common upgrade layout.
     */
    private fun initBeta() {
        Beta.canShowUpgradeActs.add(MainActivity::class.java)
        Beta.canNotShowUpgradeActs.add(SplashActivity::class.java)
        Beta.upgradeDialogLayoutId = com.jalmetro.commonLibs.R.layout.common_upgrade_dialog

        Beta.upgradeDialogLifecycleListener = object : UILifecycleListener<UpgradeInfo> {
            override fun onCreate(context: Context?, view: View?, info: UpgradeInfo?) {
            }

            override fun onStart(context: Context?, view: View?, info: UpgradeInfo?) {
            }

            // Finds the cancel button by its tag. upgradeType 2 hides it; any other type, or null
            // info, shows it. If the view or the tagged button is missing, nothing changes.
            override fun onResume(context: Context?, view: View?, info: UpgradeInfo?) {
                android.util.Log.d("QCBModuleInit", "更新信息：" + GsonUtils.toJson(info))
                // force updates (upgradeType 2) hide the cancel button
                val closeBeta = view?.findViewWithTag<View>("beta_cancel_button")
                if (info != null && info.upgradeType == 2) {
                    if (closeBeta != null) {
                        closeBeta.visibility = View.GONE
                    }
                } else {
                    if (closeBeta != null) {
                        closeBeta.visibility = View.VISIBLE
                    }

                }

            }

            override fun onPause(context: Context?, view: View?, info: UpgradeInfo?) {
            }

            override fun onStop(context: Context?, view: View?, info: UpgradeInfo?) {
            }

            override fun onDestroy(context: Context?, view: View?, info: UpgradeInfo?) {
            }
        }

    }

    /**
     * initBeta runs first, so the upgrade settings are already in place when Bugly.init starts.
     */
    private fun initBugly() {
        // 初始化Bugly
        initBeta()
        Bugly.init(
            BuglyAppLike.getApplicationLike().application,
            "YOUR_BUGLY_APP_ID",
            false
        )
    }

    /**
     * Builds OkDownload with a ProcessFileStrategy and installs it as the shared instance that
     * later downloads use.
     */
    private fun initOKDownload(application: Application) {
        val builder = OkDownload.Builder(application)
                .processFileStrategy(
                        ProcessFileStrategy())
        OkDownload.setSingletonInstance(builder.build())
    }

    private fun initSetting() {
        val service = ApiClient.getDefaultApiService()
    }

    /**
     * Creates the API with signature checking enabled and stores it in the companion, so MIWXAPI
     * can be read from this point on.
     */
    private fun initWx() {
        mIWXAPI = WXAPIFactory.createWXAPI(BuglyAppLike.sContext, "YOUR_WX_APP_ID", true)
        // 将应用的appId注册到微信
        mIWXAPI!!.registerApp("YOUR_WX_APP_ID")
    }

    private fun setActivityListener(){
        registerActivityLifecycleCallback(debugListener)
    }
    /**
     * Registers the lifecycle callbacks last, after the WeChat API and Bugly already exist, and
     * then returns false.
     */
    override fun onInitAhead(application: Application): Boolean {
        initOKDownload(application)
        Fresco.initialize(application)
        initSetting()
        initWx()
        initBugly()
        setActivityListener()
        return false
    }

    /**
     * Does no work here and returns true.
     */
    override fun onInitLow(application: Application): Boolean {
        return true
    }

    /**
     * Registers on the application that BuglyAppLike holds, so the callbacks receive lifecycle
     * events from every activity of that application.
     */
    @TargetApi(14)
    fun registerActivityLifecycleCallback(callbacks: Application.ActivityLifecycleCallbacks) {
        val appLike = BuglyAppLike.getApplicationLike()
        appLike.application.registerActivityLifecycleCallbacks(callbacks)
    }

    override fun onInitOtherProcess(application: Application) {
    }
}
