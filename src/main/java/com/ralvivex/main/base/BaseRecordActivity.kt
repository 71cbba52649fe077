/*
 * Reads recording parameters from the query string of the launching intent's data URI. It then
 * points the shared RecordFileController at three directories derived from bookId and recordId.
 * When mode is "playother", it also reports the record through ApiClient. onCreate and onNewIntent
 * run the same parse, directory and report steps, so a reused activity is retargeted in place. The
 * activity registers itself on the default EventBus in both entry points and unregisters in
 * onDestroy, which also stops the RecordDirector task.
 */
package com.ralvivex.main.base

import android.content.Intent
import android.os.Bundle
import com.alibaba.fastjson.JSON
import com.ralvivex.main.app.Route
import com.ralvivex.main.controller.RecordDirector
import com.ralvivex.main.controller.RecordFileController
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.m.RecordPageItemModel
import com.ralvivex.main.mvp.bean.BeanInsertOtherWorkRecord
import com.jalmetro.common.layout.UiScaler
import com.jalmetro.common.log.AppLog
import com.jalmetro.common.utils.Preference
import org.greenrobot.eventbus.EventBus

open class BaseRecordActivity : BaseActivity() {
    @JvmField
    var bookId = 0              // 绘本id

    @JvmField
    var recordId = 0            // 已生成作品的id

    protected var levelId = 0
    /**
     * Captured once when the activity is constructed; insertOtherWorkRecord reads the preference
     * again rather than using this value.
     */
    private val userId = Preference.getInstance().userId
    @JvmField
    protected var coverUrl: String = ""
    protected var sourceTitle: String = ""
    @JvmField
    var mode: String = ""
    private var pageStatus = 1
    protected var extraText: String = ""
    private var screenFitter = UiScaler()
    protected val file = RecordFileController()
    var playController = RecordDirector()
    var trackUrl: String = ""
    var audioPath: String = ""
    private val pageItems = ArrayList<RecordPageItemModel>()
    @JvmField
    var taskId = 0
    var groupId = 0
    var imageUrl: String? = null
    var contentName: String? = null
    var difficultId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val preference = Preference.getInstance()
        if (!preference.isLogin) {
            Route.ToLoginActivity()
            finish()
        }
        EventBus.getDefault().register(this)
        // Replaces the default UiScaler with one built from the screen width in pixels and 750.
        screenFitter = UiScaler.forRatio(resources.displayMetrics.widthPixels, 750)

        val uri = intent.data
        if (uri != null) {
            try {
                // A missing coverUrl becomes the literal text "null", whereas missing string
                // parameters below become empty and missing numbers become 0.
                coverUrl = uri.getQueryParameter("coverUrl")?:"null"
                // toInt throws on non-numeric text such as bookId=abc; the catch then finishes the
                // activity, with coverUrl already updated and every later field left at its
                // previous value.
                bookId = uri.getQueryParameter("bookId")?.toInt() ?: 0
                mode = uri.getQueryParameter("mode")?:""
                recordId = uri.getQueryParameter("recordId")?.toInt()?:0
                levelId = uri.getQueryParameter("levelId")?.toInt()?:0
                taskId = uri.getQueryParameter("taskId")?.toInt()?:0
                groupId = uri.getQueryParameter("groupId")?.toInt()?:0
                imageUrl = uri.getQueryParameter("imageUrl")?:""
                contentName = uri.getQueryParameter("contentName")?:""
                difficultId = uri.getQueryParameter("difficultId")?.toInt()?:0
            } catch (e: Exception) {
                AppLog.logException("", e.toString(), e)
                finish()
            }
        }

        // Runs even when there is no URI, so ids left at 0 are passed here as "0".
        file.setBookDir(file.getAnBookDirectory(bookId.toString() + "").absolutePath)  //解压
        file.setSubDir(file.getDraftBookDirectory(bookId.toString()).absolutePath)//草稿
        file.setRecordName(file.getRecordBookDirectory(recordId.toString()).absolutePath)//正式录制

        if (mode == "playother") {
            insertOtherWorkRecord()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        playController.stopTask()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // EventBus throws if the same subscriber registers twice, hence the isRegistered check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Only five parameters are re-read here; taskId, groupId, imageUrl, contentName and
        // difficultId keep their values from the earlier intent.
        val uri = intent?.data
        if (uri != null) {
            try {
                coverUrl = uri.getQueryParameter("coverUrl")?:"null"
                bookId = uri.getQueryParameter("bookId")?.toInt() ?: 0
                mode = uri.getQueryParameter("mode")?:""
                recordId = uri.getQueryParameter("recordId")?.toInt()?:0
                levelId = uri.getQueryParameter("levelId")?.toInt()?:0
            } catch (e: Exception) {
                AppLog.logException("", e.toString(), e)
                finish()
            }
        }

        // Recomputed so the file controller follows the new bookId and recordId.
        file.setBookDir(file.getAnBookDirectory(bookId.toString() + "").absolutePath)  //解压
        file.setSubDir(file.getDraftBookDirectory(bookId.toString()).absolutePath)//草稿
        file.setRecordName(file.getRecordBookDirectory(recordId.toString()).absolutePath)//正式录制

        if (mode == "playother") {
            insertOtherWorkRecord()
        }
    }

    /**
     * Posts BeanInsertOtherWorkRecord(recordId, 2, current user id) as JSON, tied to
     * mCompositeDisposable, with results going to EmptyInsertRecordConsumer and
     * EmptyThrowableConsumer; nothing is sent while recordId is 0.
     */
    fun insertOtherWorkRecord() {
        if (0 != recordId) {
            val userId = Preference.getInstance().userId
            ApiClient.insertOtherWorkRecord(JSON.toJSONString(
                    BeanInsertOtherWorkRecord(recordId, 2, userId)),
                    mCompositeDisposable, EmptyInsertRecordConsumer, EmptyThrowableConsumer)
        }
    }

}
