/*
 * Shows a class report for the classroom and lesson passed in the starting intent and lets the
 * user share an image of it. onCreate sets up listeners, reads the intent ids and then sends three
 * requests: the class report, the lesson detail and the practice report, each with its own
 * callback holding this activity. shareBitmap either saves the bitmap to the album or records the
 * share on the server and sends the image to WeChat. The companion method lets other classes
 * request the share template again, since loadShareTemplate is private.
 */
package com.ralvivex.main.mvp.activity

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.blankj.utilcode.util.ScreenUtils
import com.ralvivex.main.R
import com.ralvivex.main.app.QCBModuleInit
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.http.BookApiService
import com.ralvivex.main.http.RetrofitClient as RetrofitManager
import com.ralvivex.main.http.RxUtils
import com.ralvivex.main.mvp.bean.BeanSavePbShare
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.jalmetro.common.utils.Preference
import com.jalmetro.common.widget.CustomToast
import java.io.File
import java.io.FileOutputStream

class ClassReportActivity : BaseActivity() {
    /**
     * Both are 0 until initPreviewAndArgs reads them from the intent, and stay 0 if the extra is
     * missing.
     */
    private var classRoomId: Int = 0
    var lessonId: Int = 0

    private fun setListener(){
        findViewById<ImageView>(R.id.iv_class_report148).setOnClickListener(ClassReportClickListener(this))
        findViewById<ImageView>(R.id.iv_practice_report148).setOnClickListener(ClassReportToggleListener(this))
        findViewById<ImageView>(R.id.close197).setOnClickListener(ClassReportFinishListener(this))
        findViewById<ImageView>(R.id.iv_share147).setOnClickListener(ClassReportShareClickListener(this))
        findViewById<TextView>(R.id.to_practice148).setOnClickListener(ClassReportPracticeClickListener(this))
    }

    /**
     * Every request uses the ids set in initPreviewAndArgs, so this has to run after it.
     */
    private fun loadReportData(){
        ApiClient.getClassReport(Preference.getInstance().getUserId(), classRoomId, ClassReportCallback(this))
        ApiClient.getLessonDetail(lessonId, LessonReportCallback(this))
        ApiClient.getPracticeReport(Preference.getInstance().getUserId(), lessonId, PracticeReportCallback(this))
    }

    private fun loadShareTemplate() {
        // The fixed 13 and 1 are passed as given; the result goes to ClassReportShareCallback.
        ApiClient.getShareTemplates(null, 13, 1, null,
            ClassReportShareCallback(this)
        )
    }

    /**
     * Makes the preview layout visible but moves it to the screen's bottom-right edge, so it lies
     * outside the visible area, and reads the intent ids.
     */
    private fun initPreviewAndArgs(){
        findViewById<RelativeLayout>(R.id.rl_preview143).visibility = View.VISIBLE
        // The preview is placed at the coordinates returned by ScreenUtils.getScreenWidth() and ScreenUtils.getScreenHeight().
        val huawei = ScreenUtils.getScreenWidth()
        val heightPixels = ScreenUtils.getScreenHeight()
        findViewById<RelativeLayout>(R.id.rl_preview143).x = huawei.toFloat()
        findViewById<RelativeLayout>(R.id.rl_preview143).y = heightPixels.toFloat()
        classRoomId = this.intent.getIntExtra("classRoomId", 0)
        lessonId = this.intent.getIntExtra("lessonId", 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_class_report)
        hideSystemUI()
        setListener()
        // Must come before loadReportData, or the requests would go out with ids of 0.
        initPreviewAndArgs()
        loadReportData()
    }

    override fun onNavigationBarStatusChanged() {
        hideSystemUI()
    }

    /**
     * Scene 3 saves to the album. Any other scene is first recorded on the server with type scene
     * + 1, then sent to WeChat. For example, scene 1 is recorded as 2 and sent to the timeline.
     */
    @SuppressLint("CheckResult")
    fun shareBitmap(bitmap:Bitmap, scene:Int) {
        Log.e("--------->>>", "--------"+scene+"---"+bitmap.height)
        if (scene == 3){
            saveBitmapToAlbum(bitmap)
        } else {
            // The record is sent before the install check below, so it is posted even when WeChat
            // is missing. Both its result and its error are ignored.
            val share = BeanSavePbShare(lessonId, 7, scene + 1, Preference.getInstance().getUserId(), Preference.getInstance().getToken())
            val retrofitManager = RetrofitManager.getInstance()
            retrofitManager.init()
            retrofitManager.createService(BookApiService::class.java)
                .savePbShareRecordResult(share)
                .compose(RxUtils.ioMainTransformer())
                .subscribe({ result ->
                }, { throwable ->
                })
            // Without WeChat only a toast is shown and the bitmap is left as it is.
            if (!QCBModuleInit.mIWXAPI.isWXAppInstalled()) {
                CustomToast.getInstance().showText(this, "您还未安装微信客户端", Toast.LENGTH_LONG)
                return
            }
            val wxImageObject = WXImageObject(bitmap)
            val msg = WXMediaMessage()
            msg.mediaObject = wxImageObject
            bitmap.recycle()
            val req = SendMessageToWX.Req()
            req.message = msg
            // Only scene 0 goes to a chat session; every other scene that reaches here goes to the
            // timeline.
            req.scene = if (scene == 0) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
            req.transaction = "punch_shared"
            QCBModuleInit.mIWXAPI.sendReq(req)
        }
    }

    fun saveBitmapToAlbum(bitmap: Bitmap?) {
        // mkdir creates only the last directory level, and its result is not checked; a missing
        // parent makes the write below fail and return.
        val appDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "/Camera/")
        if (!appDir.exists()) {
            appDir.mkdir()
        }
        // The current time in milliseconds names the file, so saves made in the same millisecond
        // share a name.
        val fileName = System.currentTimeMillis().toString() + ".jpg"
        val file = File(appDir, fileName)
        // A null bitmap or a failed write is caught and printed. The MediaStore row, broadcast and
        // success toast are then skipped.
        try {
            FileOutputStream(file).use { fos ->
                bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        // The file is registered in MediaStore by its absolute path and then scanned, so the
        // gallery can list it.
        val contentValues = ContentValues()
        contentValues.put(MediaStore.Images.Media.DATA, file.absolutePath)
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
        CustomToast.getInstance().showText(this, R.string.save_success, Toast.LENGTH_SHORT)
    }


    /**
     * Only reaches the private loadShareTemplate through a given activity instance.
     */
    companion object {
        /** The share button: loads the share template again, which opens the share panel. */
        @JvmStatic
        fun reloadShareInfo(activity: ClassReportActivity) {
            activity.loadShareTemplate()
        }
    }
}
