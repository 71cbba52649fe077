/*
 * Shows the avatar image URL from the "avater" extra full screen in a PhotoView, with the default
 * avatar as a placeholder while Glide loads it. Every touch event passing through the activity is
 * also fed to a GestureDetector built with a GestureListener that holds this activity.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Color
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import com.luck.picture.lib.photoview.PhotoView
import com.ralvivex.main.R
import com.ralvivex.main.base.BaseActivity
import com.jalmetro.common.app.GlideApp

class LookAvaterActivity : BaseActivity() {
    private var gestureDetector: GestureDetector? = null

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The detector sees each event before normal dispatch, so child views handling touches do
        // not hide them from it. It is null until onCreate creates it.
        gestureDetector?.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_look_avater)

        // The layout extends under the status bar, and the bar itself is made transparent.
        findViewById<RelativeLayout>(R.id.root125).systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT

        val avater = intent.getStringExtra("avater")

        GlideApp.with(this)
                .load(avater)
                .placeholder(R.drawable.ic_default_avatar)
                .into(findViewById<PhotoView>(R.id.preview_image))

        gestureDetector = GestureDetector(this, GestureListener(this))
    }
}
