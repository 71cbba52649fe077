/*
 * Full-screen preview screen for a video whose path comes in the "path" intent extra. onCreate
 * hides the system UI and records the screen size in portrait terms. It then sizes the
 * GLSurfaceView preview to four fifths of each side, starts with the loading view hidden and wires
 * the close button. showLoadingAnimation toggles the load124 image. It starts the image's frame
 * animation if one is already set, and otherwise asks FrameAnimationLoader to build one, with
 * PreStoryAnimationCallback as the receiver.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.drawable.AnimationDrawable
import android.opengl.GLSurfaceView
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvivex.main.R
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.controller.VideoFileController
import com.jalmetro.common.animation.FrameAnimationLoader
import com.jalmetro.common.baseclass.Size
import com.jalmetro.common.layout.UiScaler
import com.jalmetro.common.layout.ViewLayoutBuilder

class PreStoryActivity : BaseActivity() {
    /**
     * Shorter and longer screen sides, filled in by onCreate.
     */
    private var widthPixels: Int = 0
    private var heightPixels: Int = 0
    private var videoPath = ""
    private var fitFactory: UiScaler = UiScaler()
    private var teText: String = ""
    private val videoFileController = VideoFileController()

    fun showLoadingAnimation(show: Boolean) {
        // The view is made clickable on every call, so while it is visible it consumes touches
        // that would reach views beneath it.
        findViewById<ImageView>(R.id.load124).isClickable = true
        val loadVIew = findViewById<ImageView>(R.id.load124)
        val animation = loadVIew.drawable

        if (show) {
            findViewById<ImageView>(R.id.load124).visibility = View.VISIBLE
            if (animation is AnimationDrawable) {
                animation.start()
            } else {
                // With no AnimationDrawable yet, six frames are loaded, each shown for 180 ms,
                // giving a cycle of 1080 ms.
                val resourceIds = ArrayList<Int>()
                resourceIds.add(R.drawable.bear_fresh1)
                resourceIds.add(R.drawable.bear_fresh2)
                resourceIds.add(R.drawable.bear_fresh3)
                resourceIds.add(R.drawable.bear_fresh4)
                resourceIds.add(R.drawable.bear_fresh5)
                resourceIds.add(R.drawable.bear_fresh6)

                val durations = ArrayList<Int>()
                durations.add(180)
                durations.add(180)
                durations.add(180)
                durations.add(180)
                durations.add(180)
                durations.add(180)

                // The frame size is 277 by 281 design units, converted through fitFactory.
                val size = Size(fitFactory.scaleToInt(277.0f), fitFactory.scaleToInt(281.0f))
                FrameAnimationLoader.loadFramesFromResources(this, resourceIds, size, durations, false, PreStoryAnimationCallback(this))
            }
        } else {
            findViewById<ImageView>(R.id.load124).visibility = View.GONE
            if (animation is AnimationDrawable) {
                animation.stop()
            }
        }
    }


    override fun setStatusBar() {
        super.setStatusBar()

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideSystemUI()
        setContentView(R.layout.shop_activity_prestory)
        findViewById<ConstraintLayout>(R.id.root124).systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        val width = realWidthHeight.widthPixels
        val height = realWidthHeight.heightPixels
        // widthPixels always holds the shorter side, whatever the orientation; for example, 2340
        // by 1080 becomes width 1080 and height 2340.
        if (width < height) {
            this.widthPixels = width
            this.heightPixels = height
        } else {
            this.widthPixels = height
            this.heightPixels = width
        }
        // fitFactory has to be built here, after widthPixels is set; until then the default
        // UiScaler from the field initializer is in place.
        fitFactory = UiScaler.forRatio(widthPixels, 750)
        videoPath = intent.getStringExtra("path")
        val borderController = ViewLayoutBuilder(findViewById<GLSurfaceView>(R.id.preview124))
        // With width 1080 and height 2340, the preview becomes 864 by 1872; integer division drops
        // any fraction.
        borderController.updateSize(widthPixels * 4 / 5, heightPixels * 4 / 5)
        borderController.apply()
        showLoadingAnimation(false)

        findViewById<ImageView>(R.id.close124).setOnClickListener(BackClickListener(this))
    }


    /**
     * The system UI is hidden again whenever the navigation bar state changes, keeping the screen
     * full-screen.
     */
    override fun onNavigationBarStatusChanged() {
        hideSystemUI()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }
}
