/*
 * Shows a learning report for one classroom, sizes its views with a shared scaler, and shares a
 * report bitmap to WeChat or saves it to the gallery. onCreate reads classRoomId, lessonId and
 * type from the intent. A zero classRoomId shows an alternate layout and skips both the listeners
 * and the report request, so handler stays null in that case. Otherwise setListener wires the
 * share and chuanguan197 buttons and creates the Handler, and loadLearningReport sends the request
 * whose callback holds this activity. Other code reaches the share path and dismissLoading through
 * the companion's static wrappers; onDestroy drops the handler and clears the sound player.
 */
package com.ralvivex.main.mvp.activity

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ScreenUtils
import com.ralvivex.main.R
import com.ralvivex.main.app.QCBModuleInit
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.http.BookApiService
import com.ralvivex.main.http.RetrofitClient as RetrofitManager
import com.ralvivex.main.http.RxUtils
import com.ralvivex.main.mvp.bean.BeanSavePbShare
import com.ralvivex.main.utils.GlideImageUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.jalmetro.common.layout.UiScaler
import com.jalmetro.common.layout.ViewLayoutBuilder
import com.jalmetro.common.sound.SoundPlayer
import com.jalmetro.common.utils.Preference
import com.jalmetro.common.widget.CustomToast

import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference

class LearningReportActivity : BaseActivity() {

    /**
     * The initial 12 never survives onCreate: it is replaced by the "classRoomId" extra, which
     * defaults to 0 and then selects the alternate layout.
     */
    private var classRoomId = 12

    var lessonId = 0

    /**
     * Created during construction, so it refers to this instance from the start; nothing in this
     * class clears it.
     */
    val activityRef = WeakReference(this)

    /**
     * Only setListener assigns it, so it remains null when classRoomId is 0; onDestroy sets it
     * back to null.
     */
    var handler: Handler? = null

    var cover: Drawable? = null

    /**
     * Lives as long as the activity and is released through clear() in onDestroy.
     */
    val soundPlayer = SoundPlayer()

    var type = 0

    var hasShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_course_learningreport)
        hideSystemUI()
        classRoomId = intent.getIntExtra("classRoomId", 0)
        lessonId = intent.getIntExtra("lessonId", 0)
        type = intent.getIntExtra("type", 0)
        // Made VISIBLE rather than left hidden, so the preview still takes part in layout while it
        // sits off screen.
        findViewById<RelativeLayout>(R.id.rl_preview143).visibility = View.VISIBLE
        // Moves the preview to the screen's far corner, out of sight
        val newX = ScreenUtils.getScreenWidth().toFloat()
        val newY = ScreenUtils.getScreenHeight().toFloat()
        findViewById<RelativeLayout>(R.id.rl_preview143).x = newX
        findViewById<RelativeLayout>(R.id.rl_preview143).y = newY
        // A zero classRoomId, which is also what a missing extra yields, shows background200 and
        // bear198 instead of the report layout and never calls setListener or loadLearningReport.
        if (classRoomId == 0) {
            findViewById<ConstraintLayout>(R.id.layout50).visibility = View.GONE
            findViewById<LinearLayout>(R.id.background200).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.bear198).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.bear197).visibility = View.GONE
        } else {
            findViewById<ConstraintLayout>(R.id.layout50).visibility = View.VISIBLE
            setListener()
            loadLearningReport()
        }
        // Runs on both branches, so the report views are sized even while layout50 is hidden.
        layoutViews()

        // close197 is wired here rather than in setListener, so closing works on both branches.
        findViewById<ImageView>(R.id.close197).setOnClickListener(BackClickListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        handler = null
        soundPlayer.clear()
    }

    override fun onNavigationBarStatusChanged() {
        hideSystemUI()
    }

    /**
     * The loading indicator is shown before the request goes out; the call passes null for two
     * arguments with the fixed values 13 and 1, and LearningReportShareBackgroundCallback receives
     * this activity.
     */
    fun fetchReport() {
        showLoading()
        ApiClient.queryWorkList(null, 13, 1, null, LearningReportShareBackgroundCallback(this))
    }

    /**
     * Applies fixed design sizes, margins and text sizes to every report view through one scaler,
     * so all views scale together.
     */
    fun layoutViews() {
        val screenWidth = ScreenUtils.getScreenWidth()
        val screenHeight = ScreenUtils.getScreenHeight()
        val minValue = Math.min(screenHeight, screenWidth)
        // The shorter screen side is paired with the 375 base: a 1080x2340 screen and its
        // 2340x1080 landscape form both give 1080, so rotation leaves the sizes unchanged.
        val scaler = UiScaler.forRatio(minValue, 375)

        var layoutBuilder: ViewLayoutBuilder<*>? = null
        // One builder variable is reassigned for each view in turn, and every block ends with
        // apply() before the next view is taken.
        layoutBuilder = ViewLayoutBuilder(findViewById<View>(R.id.background197))
        layoutBuilder.setScaler(scaler)
        layoutBuilder.updateSize(434, 283)
        layoutBuilder.setConstraintMargins(0, 40, 0, 0)
        layoutBuilder.apply()

        layoutBuilder = ViewLayoutBuilder(findViewById<ImageView>(R.id.bear197))
        layoutBuilder.setScaler(scaler)
        layoutBuilder.updateSize(102, 125)
        layoutBuilder.setConstraintMargins(398, 0, 0, 0)
        layoutBuilder.apply()

        layoutBuilder = ViewLayoutBuilder(findViewById<TextView>(R.id.username197))
        layoutBuilder.setScaler(scaler)
        layoutBuilder.updateSize(0, 0)
        layoutBuilder.setConstraintMargins(0, 66, 0, 0)
        layoutBuilder.apply()

        // Text sizes go through the same scaler as the margins, so the 17 is a design value handed
        // to the scaler rather than set on the view directly.
        scaler.setTextSize(findViewById<TextView>(R.id.username197), 17)

        layoutBuilder = ViewLayoutBuilder(findViewById<TextView>(R.id.title197))
        layoutBuilder.setScaler(scaler)
        layoutBuilder.updateSize(0, 0)
        layoutBuilder.setConstraintMargins(0, 14, 0, 0)
        layoutBuilder.apply()

        scaler.setTextSize(findViewById<TextView>(R.id.title197), 15)

        // jinbicoin197, jinbilianxi197 and jinbicihui197 share the 41x41 size and the second
        // margin value 142 and differ only in the first, 37, 170 and 303, which spaces them 133
        // design units apart.
        layoutBuilder = ViewLayoutBuilder(findViewById<ImageView>(R.id.jinbicoin197))
        layoutBuilder.setScaler(scaler)
        layoutBuilder.updateSize(41, 41)
        layoutBuilder.setConstraintMargins(37, 142, 0, 0)
        layoutBuilder.apply()

        layoutBuilder = ViewLayoutBuilder(findViewById<TextView>(R.id.text197))
        layoutBuilder.setScaler(scaler)
        layoutBuilder.updateSize(0, 0)
        // Each text view beside an icon gets the same first margin of 8; text197, tex197 and te197
        // use text size 12, while coin197, lianxi197 and cihui197 use 20.
        layoutBuilder.setConstraintMargins(8, 0, 0, 0)
        layoutBuilder.apply()

        scaler.setTextSize(findViewById<TextView>(R.id.text197), 12)

        layoutBuilder = ViewLayoutBuilder(findViewById<TextView>(R.id.coin197))
        layoutBuilder.setScaler(scaler)
        layoutBuilder.updateSize(0, 0)
        layoutBuilder.setConstraintMargins(8, 0, 0, 0)
        layoutBuilder.apply()

        scaler.setTextSize(findViewById<TextView>(R.id.coin197), 20)

        layoutBuilder = ViewLayoutBuilder(findViewById<ImageView>(R.id.jinbilianxi197))
        layoutBuilder.setScaler(scaler)
        layoutBuilder.updateSize(41, 41)
        layoutBuilder.setConstraintMargins(170, 142, 0, 0)
        layoutBuilder.apply()

        layoutBuilder = ViewLayoutBuilder(findViewById<TextView>(R.id.tex197))
        layoutBuilder.setScaler(scaler)
        layoutBuilder.updateSize(0, 0)
        layoutBuilder.setConstraintMargins(8, 0, 0, 0)
        layoutBuilder.apply()

        scaler.setTextSize(findViewById<TextView>(R.id.tex197), 12)

        layoutBuilder = ViewLayoutBuilder(findViewById<TextView>(R.id.lianxi197))
        layoutBuilder.setScaler(scaler)
        layoutBuilder.updateSize(0, 0)
        layoutBuilder.setConstraintMargins(8, 0, 0, 0)
        layoutBuilder.apply()

        scaler.setTextSize(findViewById<TextView>(R.id.lianxi197), 20)

        layoutBuilder = ViewLayoutBuilder(findViewById<ImageView>(R.id.jinbicihui197))
        layoutBuilder.setScaler(scaler)
        layoutBuilder.updateSize(41, 41)
        layoutBuilder.setConstraintMargins(303, 142, 0, 0)
        layoutBuilder.apply()

        layoutBuilder = ViewLayoutBuilder(findViewById<TextView>(R.id.te197))
        layoutBuilder.setScaler(scaler)
        layoutBuilder.updateSize(0, 0)
        layoutBuilder.setConstraintMargins(8, 0, 0, 0)
        layoutBuilder.apply()

        scaler.setTextSize(findViewById<TextView>(R.id.te197), 12)

        layoutBuilder = ViewLayoutBuilder(findViewById<TextView>(R.id.cihui197))
        layoutBuilder.setScaler(scaler)
        layoutBuilder.updateSize(0, 0)
        layoutBuilder.setConstraintMargins(8, 0, 0, 0)
        layoutBuilder.apply()

        scaler.setTextSize(findViewById<TextView>(R.id.cihui197), 20)

        layoutBuilder = ViewLayoutBuilder(findViewById<TextView>(R.id.chuanguan197))
        layoutBuilder.setScaler(scaler)
        // chuanguan197 is the only text view here given a fixed size (150x40), and its only
        // nonzero margin is the fourth value, 22.
        layoutBuilder.updateSize(150, 40)
        layoutBuilder.setConstraintMargins(0, 0, 0, 22)
        layoutBuilder.apply()

        scaler.setTextSize(findViewById<TextView>(R.id.chuanguan197), 18)
    }


    /**
     * Called only when classRoomId is non-zero, so the share and chuanguan197 listeners and the
     * Handler exist only on that branch.
     */
    private fun setListener() {
        findViewById<ImageView>(R.id.share197).setOnClickListener(LearningReportShareButtonListener(this))
        findViewById<TextView>(R.id.chuanguan197).setOnClickListener(ChuanguanClickListener(this))
        handler = Handler(LearningReportHandlerCallback(this))
    }

    private fun loadLearningReport() {
        val pref = Preference.getInstance()
        // The request is keyed by the stored user id and the classRoomId from the intent; results
        // arrive in LearningReportCallback, which holds this activity.
        ApiClient.queryLearningReport(pref.getUserId(),classRoomId,LearningReportCallback(this))
    }

    // Channel 3 saves to the gallery; the others record the share and send the image to WeChat
    @SuppressLint("CheckResult")
    fun shareBitmapToWeChat(bitmap: Bitmap, channel: Int) {
        Log.e("--------->>>", "--------" + channel + "---" + bitmap.height)
        if (channel == 3) {
            saveBitmapToGallery(bitmap)
        } else {
            val preference = Preference.getInstance()
            val userId = preference.getUserId()
            val token = preference.getToken()
            // The share record is sent before the WeChat install check, so it is posted even when
            // the send below is abandoned; the channel is shifted by one, so channel 0 is recorded
            // as 1 and channel 1 as 2.
            var shareData = BeanSavePbShare(
                7, (channel + 1), userId, token
            )
            val retrofitClient = RetrofitManager.getInstance()
            retrofitClient.buildUnsafeRetrofit()
            retrofitClient.createService(BookApiService::class.java)
                .savePbShareRecordResult(shareData)
                .compose(RxUtils.ioMainTransformer())
                .subscribe(NoOpBaseResponseConsumer.INSTANCE, NoOpThrowableConsumer2.INSTANCE)
            // With WeChat missing, a long toast is shown and the method returns before any message
            // is built.
            if (!QCBModuleInit.mIWXAPI.isWXAppInstalled()) {
                CustomToast.getInstance().showText(this, "您还未安装微信客户端", Toast.LENGTH_LONG)
                return
            }
            val imageObj = WXImageObject(bitmap)
            val msg = WXMediaMessage()
            msg.mediaObject = imageObj
            val req = SendMessageToWX.Req()
            bitmap.recycle()
            req.message = msg
            // Channel 0 goes to a chat session; every other channel reaching this branch, such as
            // 1 or 2, goes to the timeline.
            req.scene = if (channel == 0) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline

            // The WeChat SDK echoes this transaction string in its response, so a response handler
            // can match it to this share.
            req.transaction = "punch_shared"
            QCBModuleInit.mIWXAPI.sendReq(req)
        }
    }

    /**
     * Writes the bitmap as a quality-100 JPEG into DCIM/Camera, then registers it with MediaStore
     * and asks the media scanner to index it so it appears in the gallery.
     */
    fun saveBitmapToGallery(bmp: Bitmap?) {
        val appDir = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM
            ), "/Camera/"
        )
        if (!appDir.exists()) {
            // mkdir creates only the last folder; if it fails, the FileOutputStream below throws
            // and the catch ends the method.
            appDir.mkdir()
        }
        var fileName = System.currentTimeMillis().toString() + ".jpg"
        val file = File(appDir, fileName)
        try {
            val fos = FileOutputStream(file)
            // A null bmp makes !! throw a NullPointerException, which the catch below also
            // handles, so a null bitmap ends the method with no MediaStore entry and no toast.
            bmp!!.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            // Returning here skips the MediaStore insert, the scan broadcast and the success
            // toast, so a failed write shows the user no message.
            return
        }

        val values = ContentValues()
        // DATA holds the absolute path, so the new MediaStore row points at the file just written.
        values.put(MediaStore.Images.Media.DATA, file.absolutePath)
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")


        contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,values)

        // The scan broadcast uses a file Uri for the same file, so the scanner indexes that one
        // file.
        sendBroadcast(
            Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(
                    file
                )
            )
        )
        // The success toast appears only after the write, insert and broadcast have all run.
        CustomToast.getInstance().showText(this, R.string.save_success, Toast.LENGTH_SHORT)
    }

    /**
     * Lays a translucent full-screen layer over root197 holding a cover image loaded from cover, a
     * button that passes url to LearningReportBannerClickListener, and a close icon. Its sizes are
     * design values on a 750 base paired with the screen height.
     */
    fun showPromoOverlay(cover: String, url: String) {
        val overlay = ConstraintLayout(this)
        var builder: ViewLayoutBuilder<*>? = null
        val screenWidth = ScreenUtils.getScreenHeight()
        val scaler = UiScaler.forRatio(screenWidth, 750)
        builder = ViewLayoutBuilder(overlay)
        builder.setScaler(scaler)
        builder.setConstraintSize(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
        builder.apply()
        // ARGB with alpha 0x4d, which is 77 of 255 or about 30% black, so the report stays visible
        // beneath it.
        overlay.setBackgroundColor(Color.parseColor("#4d000000"))
        // Added last to root197, so it is drawn above the views already there.
        findViewById<ConstraintLayout>(R.id.root197).addView(overlay)

        val imageView = ImageView(this)
        builder = ViewLayoutBuilder(imageView)
        builder.setScaler(scaler)
        builder.setConstraintSize(488, 448)
        builder.setConstraintAnchors(true, true, true, false)
        builder.setConstraintMargins(0, 125, 0, 0)
        builder.apply()
        GlideImageUtils.loadUncachedCover(cover,imageView)
            overlay.addView(imageView)

            val joinTextView = TextView(this)
            builder = ViewLayoutBuilder(joinTextView)
            builder.setScaler(scaler)
            builder.setConstraintSize(260, 70)
            builder.setConstraintAnchors(true, true, true, false)
            builder.setConstraintMargins(0, 474, 0, 0)
            builder.apply()
            joinTextView.setBackgroundResource(R.drawable.shape_rectangle_ffc602_50dp)
            joinTextView.setTextColor(Color.parseColor("#734709"))
            joinTextView.text = "立即使用"
            joinTextView.gravity = Gravity.CENTER
            // The size is scaled by the same scaler and set in raw pixels, so the 36 design units
            // track the 750 base like the view sizes.
            joinTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaler.scaleValue(36.0f))
            overlay.addView(joinTextView)
            joinTextView.setOnClickListener(LearningReportBannerClickListener(this,url))

            val closeImageView = ImageView(this)
            builder = ViewLayoutBuilder(closeImageView)
            builder.setScaler(scaler)
            builder.setConstraintSize(80, 80)
            builder.setConstraintAnchors(true, false, true, true)
            builder.setConstraintMargins(0, 0, 0, 55)
            builder.apply()
            closeImageView.setImageResource(R.drawable.iv_parent_close)
            // The close listener is given the overlay itself, the one view that holds every part
            // of this popup.
            closeImageView.setOnClickListener(PopupCloseClickListener(this,overlay))
            overlay.addView(closeImageView)

    }

    companion object {
        @JvmStatic
        fun shareBitmapTo(activity: LearningReportActivity, bitmap: Bitmap, channel: Int) = activity.shareBitmapToWeChat(bitmap, channel)

        @JvmStatic
        fun dismissLoading(activity: LearningReportActivity) = activity.dismissLoading()
    }
}
