/*
 * Turns integer message codes posted to the course-ask screen's Handler into camera,
 * screen-recording, page, progress and playback steps on the shared CourseASKHolder. Each message
 * first looks up the activity through a weak reference, and does nothing once it is gone or
 * destroyed. Exceptions from any step are shown through state.showError instead of escaping the
 * Handler. The inner listeners feed results back into the holder: the recording start ends the
 * countdown, the animator drives countdown values, clipping reports progress and then video
 * readiness, and the buttons lead to finish, reset or publish. Code 400 runs only once, guarded by
 * previewStarted, and 900 stores coverPath before the snapshot listener reads it.
 */
package com.ralvivex.main.mvp.activity
import java.io.FileOutputStream
import com.tencent.ugc.TXRecordCommon
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener
import com.qiniu.pili.droid.shortvideo.PLScreenRecordStateListener
import android.graphics.Bitmap

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.ArcShape
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ToastUtils
import com.ralvivex.main.R
import com.ralvivex.main.m.CourseAskPageData
import com.ralvivex.main.view.CourseAskPlayView
import com.ralvivex.main.view.SynthesisProgressView
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.ugc.TXUGCRecord
import com.jalmetro.common.control.MyFileControl
import com.jalmetro.common.log.AppLog
import java.io.File

/**
 * 消息处理者
 */
internal class CourseAskMessageHandler(val state: CourseASKActivity.CourseASKHolder) : Handler.Callback {
    /**
     * Returns true for every message, including unknown codes and messages that arrive after the
     * activity is gone, so each one counts as handled.
     */
    override fun handleMessage(msg: Message): Boolean {
        // A message delayed past the activity's life is dropped here rather than touching a
        // destroyed UI.
        val activity: CourseASKActivity? = CourseASKActivity.getWeakActivity(state.activity).get()
        if (activity != null && !activity.isDestroyed) {
            try {
                when (msg.what) {
                    100 -> state.updatePageState()
                    // arg1 == 1 starts the page controller, and any other value, 0 included, stops
                    // it.
                    300 -> if (msg.arg1 == 1) {
                        state.pageController.start()
                    } else {
                        state.pageController.stop()
                    }
                    400 -> {
                        //开启摄像头预览，只开启一次
                        if (state.previewStarted) {
                            // A repeated 400 skips the whole setup and leaves the existing record
                            // and preview untouched.
                            return true
                        }
                        // The flag is set before any setup call, so if a setter throws, a later
                        // 400 still won't retry.
                        state.previewStarted = true
                        // state.record is nullable, so each configuration call below is skipped if
                        // it stays null.
                        state.record = TXUGCRecord.getInstance(state.activity)
                        state.record?.setMute(false)
                        state.record?.setVideoRenderMode(0)
                        state.record?.setHomeOrientation(1)
                        state.record?.setRenderRotation(0)
                        state.record?.setAspectRatio(0)
                        state.record?.setVideoResolution(2)
                        state.record?.setBeautyDepth(1, 1, 0, 0)
                        // The preview renders into the header204 view using state.recordConfig.
                        state.record?.startCameraCustomPreview(state.recordConfig,
                                state.activity.findViewById<TXCloudVideoView>(R.id.header204))
                    }
                    500 -> {
                        // The record size is read from record203's current width and height, which
                        // are 0 until the view has been laid out.
                        val recordArea = state.activity.findViewById<ConstraintLayout>(R.id.record203)
                        state.activity.startScreenRecord(recordArea.width, recordArea.height, RecordSizeCallback(this))
                    }
                    // hasResult decides whether recording starts, or whether a "preparation
                    // failed" toast is shown and the screen closes.
                    600 -> if (state.activity.hasResult) {
                        state.activity.startRecording()
                    } else {
                        ToastUtils.showLong("准备工作失败")
                        state.activity.finish()
                    }
                    700 -> {
                        //进度动画，时长由 arg1 指定
                        state.progressAnimator?.cancel()
                        state.progressAnimator?.removeAllListeners()
                        // Counts 0 to 100 linearly over arg1 milliseconds; e.g. arg1 = 30000
                        // raises the value by 1 roughly every 300 ms, each passed to
                        // sendCountdown.
                        state.progressAnimator = ValueAnimator.ofInt(0, 100)
                        state.progressAnimator?.setDuration(msg.arg1.toLong())
                        state.progressAnimator?.setInterpolator(LinearInterpolator())
                        state.progressAnimator?.addUpdateListener(ProgressUpdateListener(this))
                        state.progressAnimator?.start()
                    }
                    800 -> {
                        // currentPage indexes pageDataList directly; an out-of-range index throws
                        // and ends up in the catch below.
                        val data: CourseAskPageData = state.activity.pageDataList[state.currentPage]
                        state.showPageContent(data)
                        state.activity.findViewById<ImageView>(R.id.question203)
                                .setOnClickListener(CourseAskClickListener(this, data))
                        state.startPage(data)
                    }
                    900 -> {
                        // The timestamp in the name keeps each cover in a separate file, and the
                        // path is stored first because CoverSnapshotListener reads it from state.
                        state.coverPath = File(MyFileControl().getImageDir(), "cover" + System.currentTimeMillis() + ".png").absolutePath
                        AppLog.logDebug("show", "准备封面 " + state.coverPath)
                        // With no record, no snapshot is taken and no cover is written.
                        state.record?.snapshot(CoverSnapshotListener(this))
                    }
                    1000 -> {
                        //按百分比绘制问题按钮背景的扇形进度
                        val arg1 = msg.arg1
                        // arg1 is a percentage, and 0 clears the background instead of drawing an
                        // empty arc.
                        if (arg1 == 0) {
                            state.activity.findViewById<ImageView>(R.id.question203).background = null
                        } else {
                            // The sweep is arg1 × 360 / 100 degrees from 0; e.g. 25 gives a 90°
                            // quarter wedge.
                            val shape = ArcShape(0f, arg1 * 360f / 100)
                            val drawable = ShapeDrawable(shape)
                            drawable.paint.color = Color.parseColor("#6F5FA8")
                            drawable.paint.style = Paint.Style.FILL
                            state.activity.findViewById<ImageView>(R.id.question203).background = drawable
                        }
                    }
                    1100 -> {
                        // Busy and isClipping are set before the clip starts, and ClipCallback
                        // clears both on success, failure or cancel.
                        state.setBusy(true)
                        AppLog.logDebug("show", "开始裁切")
                        state.isClipping = true
                        val rect = state.activity.findViewById<View>(R.id.rect203)
                        //按宽 480 等比计算裁切高度
                        val clipHeight = 480 * 1.0 * rect.height / rect.width
                        // The clip region is rect's position and size in pixels.
                        state.activity.clipAndTranscode(rect.x.toInt(), rect.y.toInt(), rect.width, rect.height,
                                480, clipHeight.toInt(), 600000, ClipCallback(this))
                    }
                    // arg1 is a percentage scaled to 0..1 for the view, e.g. 45 becomes 0.45.
                    1200 -> state.activity.findViewById<SynthesisProgressView>(R.id.time203)
                            .setProgress(msg.arg1 * 0.01f)
                    1300 -> {
                        val progressView = state.activity.findViewById<SynthesisProgressView>(R.id.time203)
                        // arg1 == 1 shows the view, resets it and sets the predicted time from
                        // arg2; any other value hides it.
                        if (msg.arg1 == 1) {
                            progressView.visibility = View.VISIBLE
                            progressView.returnToZero()
                            progressView.setPredictTime(msg.arg2.toLong())
                            progressView.isClickable = true
                        } else {
                            progressView.visibility = View.GONE
                        }
                    }
                    1400 -> {
                        // The start time is set first, before the state update and page-start
                        // calls run.
                        state.pageStartTime = System.currentTimeMillis()
                        state.updatePageState()
                        state.onPageStart()
                        val next = state.activity.findViewById<ImageView>(R.id.next203)
                        //最后一页显示完成按钮
                        if (state.currentPage == state.activity.pageDataList.size - 1) {
                            next.setImageResource(R.drawable.coure_ask_finish)
                            next.setOnClickListener(FinishClickListener(this))
                        } else {
                            next.setImageResource(R.drawable.course_ask_next)
                            next.setOnClickListener(CourseAskNextClickListener(this))
                        }
                    }
                    1500 -> {
                        // The activity's recordList and the holder's record are both cleared, then
                        // "next" is rebound to restart from the first page.
                        state.activity.recordList.clear()
                        state.resetRecord()
                        state.activity.findViewById<ImageView>(R.id.next203)
                                .setOnClickListener(ResetNextClickListener(this))
                    }
                    1600 -> {
                        //结束录制，移除录制区域并播放录好的视频
                        state.stopRecord()
                        val recordArea = state.activity.findViewById<ConstraintLayout>(R.id.record203)
                        (recordArea.parent as ViewGroup).removeView(recordArea)
                        val player = state.activity.findViewById<CourseAskPlayView>(R.id.player203)
                        player.visibility = View.VISIBLE
                        // The close button goes to ExitClickListener and the release button to
                        // PlayerReleaseListener.
                        player.setCloseListener(ExitClickListener(this)).setReleaseListener(PlayerReleaseListener(this))
                        state.isRecordFinished = true
                        // Plays the file at the activity's transcodePath.
                        player.preLoad(Uri.fromFile(File(state.activity.transcodePath)))
                    }
                    else -> {
                    }
                }
            } catch (e: Exception) {
                // Every failure is shown with an "[Exception]" prefix, and the message still
                // counts as handled.
                state.showError("【异常】$e")
            }
        }
        return true
    }


    /** The screen recorder is set up: once it runs, the first page is shown. */
    inner class RecordSizeCallback(private val owner: CourseAskMessageHandler) : PLScreenRecordStateListener {
        override fun onReady() {
        }

        /**
         * Only the start and error events act, while ready and stopped are ignored.
         */
        override fun onRecordStarted() {
            owner.state.notifyCountdownFinished()
        }

        override fun onRecordStopped() {
        }

        override fun onError(code: Int) {
            // The error code goes straight to showRecordError.
            owner.state.showRecordError(code)
        }
    }

    /** The question's progress ring follows the animator (0..100). */
    inner class ProgressUpdateListener(private val owner: CourseAskMessageHandler) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            // The cast holds because the animator is built with ofInt.
            owner.state.sendCountdown(animation.animatedValue as Int)
        }
    }

    /** The camera snapshot becomes the cover of the answer video. */
    inner class CoverSnapshotListener(private val owner: CourseAskMessageHandler) : TXRecordCommon.ITXSnapshotListener {
        override fun onSnapshot(bmp: Bitmap?) {
            val path = owner.state.coverPath
            // Nothing is written if the bitmap is null or no cover path has been set.
            if (bmp == null || path == null) {
                return
            }
            // use closes the stream even if compress throws; PNG is lossless, so the quality of
            // 100 has no effect.
            FileOutputStream(path).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    /** Clipping of the screen recording: progress on the ring, then the video is shown. */
    inner class ClipCallback(private val owner: CourseAskMessageHandler) : PLVideoSaveListener {
        override fun onSaveVideoSuccess(filePath: String?) {
            // Every outcome clears isClipping and busy, but only success clears the recording flag
            // and announces the video.
            owner.state.isClipping = false
            owner.state.setBusy(false)
            owner.state.sendRecordingFlag(false)
            owner.state.notifyVideoReady()
        }

        override fun onSaveVideoFailed(errorCode: Int) {
            owner.state.isClipping = false
            owner.state.setBusy(false)
            owner.state.showRecordError(errorCode)
        }

        override fun onSaveVideoCanceled() {
            owner.state.isClipping = false
            owner.state.setBusy(false)
        }

        override fun onProgressUpdate(percentage: Float) {
            // The fraction becomes a truncated whole percent, e.g. 0.456 becomes 45.
            owner.state.sendProgress((percentage * 100).toInt())
        }
    }

    /** The last page's finish button ends the recording. */
    inner class FinishClickListener(private val owner: CourseAskMessageHandler) : View.OnClickListener {
        override fun onClick(v: View?) {
            owner.state.finishAnswer()
        }
    }

    /** After a reset, "next" starts again from the first page. */
    inner class ResetNextClickListener(private val owner: CourseAskMessageHandler) : View.OnClickListener {
        override fun onClick(v: View?) {
            // The page index returns to 0 before showCurrent redraws.
            owner.state.currentPage = 0
            owner.state.showCurrent()
        }
    }

    /** The recorded video's button: publishes it, or once published offers sharing. */
    inner class PlayerReleaseListener(private val owner: CourseAskMessageHandler) : View.OnClickListener {
        override fun onClick(v: View?) {
            // publishSuccess decides between showing the published dialog and publishing.
            if (owner.state.publishSuccess) {
                owner.state.activity.showVideoPublishedDialog()
            } else {
                owner.state.publishRecord()
            }
        }
    }
}
