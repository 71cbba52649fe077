/*
 * Runs once, after the root layout is measured, to set up the reading screen for its size. It
 * takes the longer side of root104 as the width. The activity's scaling and layout are rebuilt
 * only when the scale for the height against 750 changes. The book player then gets a BookProvider
 * for that geometry, and the storage permission check starts. The listener removes itself at the
 * end, so later layout passes do not repeat this.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.PointF
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvivex.bookplayer.control.BookProvider
import com.ralvivex.main.R
import com.jalmetro.common.layout.UiScaler

class ReadAnimatorLayoutListener(private val activity: ReadAnimatorBookActivity) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        var width = activity.findViewById<ConstraintLayout>(R.id.root104).width
        var height = activity.findViewById<ConstraintLayout>(R.id.root104).height
        // 以较长边作为宽度
        if (width < height) {
            width = activity.findViewById<ConstraintLayout>(R.id.root104).height
            height = activity.findViewById<ConstraintLayout>(R.id.root104).width
        }

        val screenFit = UiScaler.forRatio(height, 750)
        if (screenFit.scale != activity.screenFit.scale) {
            activity.screenFit = screenFit
            activity.layoutViews()
        }

        // For example, a 1334 by 750 root gives scale 1.0 and a centre point of (667, 375).
        val bookProvider = BookProvider(height / 750f, PointF(0.5f * width, 0.5f * height), width, height)
        activity.bookPlayerFragment?.setCallback(bookProvider)
        // the pages are drawn for this geometry: the book loads (storage asked first) once it is known
        activity.checkStoragePermission(true)
        activity.findViewById<ConstraintLayout>(R.id.root104).viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

}
