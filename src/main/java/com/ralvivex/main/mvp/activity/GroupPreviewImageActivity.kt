/*
 * Shows a full-screen preview of the image carried by the message held in GroupManagerHelper,
 * loads its large variant through Glide, and offers a download of the original. onCreate reads the
 * first element of that message, records the uuids of its Original and Large entries, decides
 * whether the outlined download button is shown, and then loads the large image into the switching
 * view. ImageLoadListener reveals the close and download controls once the bitmap arrives. A
 * runnable posted to the content view sets ready, so later layout passes re-apply the immersive
 * flags. A download starts from the download button or from the switching view's changeEnd
 * callback, and both pass a "<uuid>.png" name to GroupImageDownloadCallback.
 */
package com.ralvivex.main.mvp.activity

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Environment
import android.transition.Fade
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.ralvivex.main.R
import com.ralvivex.main.chat.GroupManagerHelper
import com.ralvivex.main.view.SmoothSwitchingMoreLargerImageView
import com.tencent.imsdk.TIMElemType
import com.tencent.imsdk.TIMImage
import com.tencent.imsdk.TIMImageElem
import com.tencent.imsdk.TIMImageType
import com.jalmetro.common.app.GlideApp
import com.jalmetro.common.log.AppLog
import java.io.File

/**
 * The activity is its own global-layout listener, so it can hide the system bars again after each
 * layout pass once ready is set.
 */
class GroupPreviewImageActivity : Activity(), ViewTreeObserver.OnGlobalLayoutListener  {

    private lateinit var contentView: FrameLayout
    /**
     * Stays false until GroupPreviewShowRunnable runs, so onGlobalLayout ignores the layout passes
     * that happen while the view is still being set up.
     */
    var ready = false
    /**
     * Holds the uuid of the Large image entry, as set in handleParamer, and stays null when the
     * message has no Large entry.
     */
    private var pathLarge: String? = null
    /**
     * Holds the uuid of the Original entry. While it is null, downloadImage and changeEnd both
     * return without requesting anything.
     */
    var pathOrigin: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Android requires requestFeature to be called before setContentView, so this must stay
        // ahead of the layout inflation below.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        window.exitTransition = Fade()
        window.enterTransition = Fade()
        hideSystemUi()

        contentView = findViewById(android.R.id.content)
        // The posted runnable runs on the main thread after the current setup finishes, and that
        // is the point at which ready becomes true.
        contentView.post(GroupPreviewShowRunnable(this))
        // onDestroy removes this listener again.
        contentView.viewTreeObserver.addOnGlobalLayoutListener(this)

        setContentView(R.layout.activity_group_preview)

        val msg = GroupManagerHelper.getMessageHolder()
        if (msg != null) {
            handleParamer(msg)
        } else {
            finish()
        }

        // Falls back to "x" when no Large entry was found. For example, uuid "abc" gives
        // DCIM/Camera/abc.png under the public external storage directory.
        val uuid = image?.uuid ?: "x"
        val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + "/Camera/" + uuid + ".png"
        val file = File(path)
        AppLog.logDebug("show","preview msg?.messageInfo?.dataPath：" + msg?.message?.getElement(0))
        // If either the saved file or a file at the pathOrigin value exists, the download button
        // is hidden. Otherwise it gets a white outline and a click handler.
        if (file.exists() || File(pathOrigin ?: "").exists()) {
            // 如果存在，那么描边框直接隐藏（本地）
            findViewById<TextView>(R.id.download148)?.visibility = View.GONE
        } else {
            // 如果不存在，那么显示描边框
            val drawable = GradientDrawable()
            drawable.cornerRadius = 2f
            drawable.setStroke(3, Color.WHITE)
            findViewById<TextView>(R.id.download148)?.background = drawable
            findViewById<TextView>(R.id.download148)?.setOnClickListener(DownloadClickListener(this))
        }

        // The large image is loaded only when pathLarge names an existing file. Otherwise the
        // activity finishes.
        if (File(pathLarge ?: "").exists()) {
            // 如果存在，那么直接使用pathLarge
            AppLog.logDebug("show", "预览图片，使用pathLarge :" + pathLarge)
            // The image is loaded as a Bitmap into ImageLoadListener rather than directly into the
            // view, so the loading, close and download views can be updated when it arrives.
            GlideApp.with(findViewById<SmoothSwitchingMoreLargerImageView>(R.id.switch148)).asBitmap().load(pathLarge).into(ImageLoadListener(this))
            findViewById<ImageView>(R.id.close148).setOnClickListener(CloseClickListener(this))
            findViewById<SmoothSwitchingMoreLargerImageView>(R.id.switch148).setChangeCallback(
                SwitchChangeCallback(this))
        } else {
            finish()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener added in onCreate so the observer no longer holds this activity.
        contentView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    /**
     * Runs on every global layout pass. Before the posted runnable has run, it returns without
     * doing anything.
     */
    override fun onGlobalLayout() {
        if (!ready) return
        hideSystemUi()
    }

    override fun onStart() {
        super.onStart()
    }

    fun hideSystemUi() {
        val decorView = window.decorView
        // The LAYOUT_* flags let content extend under the bars, the HIDE_NAVIGATION and FULLSCREEN
        // flags hide the bars, and IMMERSIVE keeps them hidden while the user touches the content.
        decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE
    }

    private var image: TIMImage? = null
    /**
     * Only element 0 is inspected, so for a non-image message every field stays null. If several
     * entries share a type, the last one in imageList wins.
     */
    fun handleParamer(paramer: GroupManagerHelper.GroupMessageHolder) {
        when (paramer.message.getElement(0).type) {
            TIMElemType.Image -> {
                var t = paramer.message.getElement(0) as TIMImageElem
                var list = t.imageList
                for (l in list) {
                    when (l.type) {
                        TIMImageType.Original -> {
                            pathOrigin = l.getUuid()
                        }
                        TIMImageType.Thumb -> {

                        }
                        TIMImageType.Large -> {
                            // The Large entry itself is kept because both downloadImage and
                            // changeEnd call getImage on it.
                            image = l
                            pathLarge = image?.getUuid()

                        }
                        else -> {
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    class SwitchChangeCallback(val activity: GroupPreviewImageActivity): SmoothSwitchingMoreLargerImageView.ChangeCallback {
        override fun changeBegin() {
        }

        /**
         * When the switching view finishes changing, this starts the original download
         * automatically, but only if pathOrigin is set and no file exists at that value. It also
         * hides the download button.
         */
        override fun changeEnd() {
            if (activity.pathOrigin == null) {
                return
            }
            val uuid = activity.pathOrigin
            var  uu1 = activity.pathOrigin
            Log.d("show","预览 是否存在？${activity.pathOrigin}")
            if ((uuid != null) && !File(uu1 ?: "").exists()) {
                // Here the file name is built from pathOrigin, while downloadImage builds it from
                // the Large entry's uuid.
                activity.image?.getImage(activity.pathOrigin ?: "", GroupImageDownloadCallback(activity, uuid + ".png"))
                activity.findViewById<TextView>(R.id.download148)?.visibility = View.GONE
            }
        }
    }

    class CloseClickListener(val activity: GroupPreviewImageActivity): View.OnClickListener {
        override fun onClick(v: View?) {
            activity.finish()
        }
    }

    class ImageLoadListener(val activity: GroupPreviewImageActivity): SimpleTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            activity.findViewById<SmoothSwitchingMoreLargerImageView>(R.id.switch148)?.setImageBitmap(resource)
            activity.findViewById<TextView>(R.id.loading147)?.visibility = View.GONE
            activity.findViewById<ImageView>(R.id.close148)?.visibility = View.VISIBLE
            // This applies the same outlined style as onCreate's not-found branch. Visibility is
            // not touched here, so a button hidden in onCreate stays hidden.
            val drawable = GradientDrawable()
            drawable.cornerRadius = 2f
            drawable.setStroke(3, Color.WHITE)
            activity.findViewById<TextView?>(R.id.download148)?.background = drawable
            activity.findViewById<TextView?>(R.id.download148)?.setOnClickListener(DownloadClickListener(activity))
        }
    }

    class DownloadClickListener(val activity: GroupPreviewImageActivity): View.OnClickListener {
        override fun onClick(v: View?) {
            activity.downloadImage()
        }
    }

    /**
     * Needs both the Original uuid and the Large entry. Unlike changeEnd, it does not check
     * whether a file already exists before requesting.
     */
    fun downloadImage() {
        if (pathOrigin == null || image == null) {
            return
        }
        val s = image?.uuid + ".png"
        val urlC = pathOrigin
        if (urlC != null) {
            image?.getImage(pathOrigin ?: "", GroupImageDownloadCallback(this@GroupPreviewImageActivity, s))
        }

    }

    class GroupPreviewShowRunnable(val activity: GroupPreviewImageActivity): Runnable  {
        override fun run() {
            val window: Window? = activity.window
            // If the window is gone by the time the runnable executes, ready is left false and the
            // bars are not touched.
            if (window == null) {
                return
            }
            activity.ready = true
            activity.hideSystemUi()
        }
    }

}
