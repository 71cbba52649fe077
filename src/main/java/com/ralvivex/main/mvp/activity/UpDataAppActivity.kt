/*
 * This update prompt reads url, appSize, showClose and content from the intent, shows the content
 * text and a confirm button, and downloads the APK when the user confirms. The download goes
 * through checkPermissionAndDownload, which asks for storage permissions if needed, and then
 * downloadApk, which enqueues an OkDownload task that reports to UpdateHolder. The close icon and
 * the back key work only when showClose is true.
 */
package com.ralvivex.main.mvp.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.liulishuo.okdownload.DownloadTask
import com.ralvivex.main.R
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.net.bean.UpDataAppBean
import com.yanzhenjie.permission.AndPermission
import com.jalmetro.common.app.FileController
import com.jalmetro.common.log.AppLog

class UpDataAppActivity : BaseActivity() {
    lateinit var myModel: UpDataAppBean
    private var showClose = false
    private fun setListener() {
        findViewById<ImageView>(R.id.iv_finish138).setOnClickListener(UpDataAppExitClickListener(this))
    }

    fun checkPermissionAndDownload(url: String) {
        // With both storage permissions already held, the download starts at once; otherwise the
        // request is started and the granted listener receives the url to continue.
        if (AndPermission.hasPermissions(
                this, "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
            )
        ) {
            downloadApk(url)
        } else {
            val builder = AndPermission.with(this).runtime().permission(
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
            )
            builder.onGranted(UpDataAppPermissionListener<Any>(this, url))
            builder.onDenied(UpDataAppStoragePermissionListener<Any>(this))
            builder.start()
        }
    }

    fun downloadApk(url: String) {
        try {
            // The file name is the current time in milliseconds plus .apk, so each attempt writes
            // a new file.
            val fileName = System.currentTimeMillis().toString() + ".apk"
            val file = FileController().getDownloadDir()
            file.mkdirs()
            // Progress callbacks come at most every 30 ms, and setPassIfAlreadyCompleted(false)
            // makes the task download again even if a completed copy exists.
            DownloadTask.Builder(url, file).setFilename(fileName).setMinIntervalMillisCallbackProcess(
                30
            ).setPassIfAlreadyCompleted(false).build().enqueue(UpdateHolder(this))
        } catch (e: Exception) {
            // Any failure while setting up the task is logged and the screen is closed.
            AppLog.logException("", e.toString(), e)
            finish()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.updataapp_activity_main)
        transparentStatusBar(true)
        setListener()
        val url = intent.extras?.getString("url")
        val size = intent.extras?.getInt("appSize")
        // Missing extras default showClose to false, which hides the close icon and blocks the
        // back key.
        showClose = intent.extras?.getBoolean("showClose") ?: false
        val content = intent.extras?.getString("content")
        val newContent = content?.replace("", "\n", false)
        findViewById<TextView>(R.id.tv_content140).text = newContent
        if (showClose) {
            findViewById<ImageView>(R.id.iv_finish138).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.iv_finish138).visibility = View.GONE
        }
        myModel = UpDataAppBean()
        myModel.setApkUrl(url)
        myModel.setMessage("")
        myModel.setAppSize(size ?: 0)
        // finish only schedules the close, so the rest of the setup still runs with a null or
        // empty url.
        if (url.isNullOrEmpty()) {
            finish()
        }
        findViewById<TextView>(R.id.yes110).text = ""
        findViewById<TextView>(R.id.yes110).setOnClickListener(
            UpDataAppConfirmClickListener(this)
        )
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning false without calling super keeps the back key from closing the screen
            // when showClose is false.
            return if (showClose) {
                super.onKeyDown(keyCode, event)
            } else {
                false
            }
        } else {
            return super.onKeyDown(keyCode, event)
        }
    }

    companion object {
        @JvmStatic
        fun showNegativeMessage(activity: UpDataAppActivity, msg: String) {
            activity.showNegativeToast(msg)
        }
    }
}
