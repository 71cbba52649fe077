/*
 * Drives the book detail toolbar as its AppBarLayout collapses. As an offset listener, each offset
 * change picks one of three bands by how far the bar has scrolled. In the first band, white icons
 * and title fade out. In the second, grey icons and title fade in over a white toolbar. In the
 * third, everything is opaque and styling passes to the activity's setTopBarTheme(0). In the first
 * two bands, a tag of "success" on love105 chooses the liked artwork over the unliked one.
 */
package com.ralvivex.main.shop.view

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.appbar.AppBarLayout
import com.ralvivex.main.R
import com.ralvivex.main.mvp.activity.ZoonTextView
import kotlin.math.abs

internal class AppBarOffsetListener(private val activity: BookDetailActivity) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        try {
            // Offset callbacks can still arrive while the activity is being torn down, so they are
            // skipped to avoid touching views of a destroyed activity.
            if(!activity.isDestroyed){
                activity.statusHeight
                appBarLayout.totalScrollRange
                SizeUtils.dp2px(343f)

                val offset: Float = verticalOffset * 1.0f
                // verticalOffset runs from 0 when fully expanded to -totalScrollRange when fully
                // collapsed, so percent runs from 0 to 1. With a 600px range, an offset of -600
                // gives exactly 1.0, and only then is title_line105 shown.
                val percent = abs(offset) / appBarLayout.totalScrollRange
                if (percent == 1.0f) {
                    activity.findViewById<View>(R.id.title_line105).visibility = View.VISIBLE
                } else {
                    activity.findViewById<View>(R.id.title_line105).visibility = View.GONE
                }
                // Width of the first band in pixels. At density 3, dp2px(128) gives 384, so
                // offsets up to 384px take the first branch.
                val alphaScale = SizeUtils.dp2px(128f).toFloat()
                if (abs(offset) < alphaScale) {
                    activity.findViewById<ImageView>(R.id.back105)
                        .setImageResource(R.drawable.back)
                    (activity.findViewById<ImageView>(R.id.love105)).tag?.let {
                        if (it.equals("success")) {
                            activity.findViewById<ImageView>(R.id.love105)
                                .setImageResource(R.drawable.icon_like)
                        } else {
                            activity.findViewById<ImageView>(R.id.love105)
                                .setImageResource(R.drawable.icon_dislike)
                        }
                    } ?: run {
                        activity.findViewById<ImageView>(R.id.love105)
                            .setImageResource(R.drawable.icon_dislike)
                    }
                    activity.findViewById<ImageView>(R.id.shape105)
                        .setImageResource(R.drawable.icon_share)

                    activity.findViewById<Toolbar>(R.id.toolbar)
                        .setBackgroundColor(activity.applyAlpha(Color.BLACK, 210f))

                    // Falls from 1 at rest toward 0 at the band edge. With alphaScale 384 and an
                    // offset of -192, a = 0.5, and the text alpha becomes 127.
                    val a = (alphaScale - abs(offset)) / alphaScale
                    activity.findViewById<ImageView>(R.id.back105).alpha = a
                    activity.findViewById<ImageView>(R.id.love105).alpha = a
                    activity.findViewById<ImageView>(R.id.shape105).alpha = a
                    activity.findViewById<ZoonTextView>(R.id.bookname105)
                        .setTextColor(Color.argb((255 * a).toInt(), 255, 255, 255))
                    (activity.findViewById<ZoonTextView>(R.id.bookname106))
                        .setTextColor(Color.argb((255 * a).toInt(), 255, 255, 255))
                } else if (abs(offset) - alphaScale < 100) {
                    // The second band covers the next 100 pixels (not dp) past alphaScale, so with
                    // 384 it spans offsets from 384 up to but not including 484.
                    activity.findViewById<ImageView>(R.id.back105)
                        .setImageResource(R.drawable.back_gray)
                    activity.findViewById<ZoonTextView>(R.id.bookname105)
                        .setTextColor(Color.parseColor("#333333"))
                    activity.findViewById<ZoonTextView>(R.id.bookname106)
                        .setTextColor(Color.parseColor("#333333"))
                    (activity.findViewById<ImageView>(R.id.love105)).tag?.let {
                        // Liked books keep the regular liked icon in this band; only the unliked
                        // state switches to the grey heart.
                        if (it.equals("success")) {
                            activity.findViewById<ImageView>(R.id.love105)
                                .setImageResource(R.drawable.icon_like)
                        } else {
                            activity.findViewById<ImageView>(R.id.love105)
                                .setImageResource(R.drawable.love_gray)
                        }
                    } ?: run {
                        activity.findViewById<ImageView>(R.id.love105)
                            .setImageResource(R.drawable.love_gray)
                    }

                    activity.findViewById<ImageView>(R.id.shape105)
                        .setImageResource(R.drawable.share_gray)
                    // Rises from 0 toward 1 across the band. An offset of -434 with alphaScale 384
                    // gives c = 0.5, which is used for the toolbar background, icon alpha and text
                    // alpha.
                    var c = (abs(offset) - alphaScale) / 100
                    activity.findViewById<Toolbar>(R.id.toolbar)
                        .setBackgroundColor(activity.applyAlpha(Color.WHITE, c))

                    activity.findViewById<ImageView>(R.id.back105).alpha = c
                    activity.findViewById<ImageView>(R.id.love105).alpha = c
                    activity.findViewById<ImageView>(R.id.shape105).alpha = c
                    // 51,51,51 is the same grey as the #333333 set above, so only its alpha
                    // changes as c grows.
                    activity.findViewById<ZoonTextView>(R.id.bookname105)
                        .setTextColor(Color.argb((255 * c).toInt(), 51, 51, 51));
                    (activity.findViewById<ZoonTextView>(R.id.bookname106))
                        .setTextColor(Color.argb((255 * c).toInt(), 51, 51, 51))
                } else {
                    // Past the second band, the icons and toolbar are fully opaque. Image
                    // resources are not changed here, so they stay as the second band last set
                    // them.
                    activity.findViewById<ImageView>(R.id.back105).alpha = 1f
                    activity.findViewById<ImageView>(R.id.love105).alpha = 1f
                    activity.findViewById<ImageView>(R.id.shape105).alpha = 1f
                    activity.findViewById<Toolbar>(R.id.toolbar)
                        .setBackgroundColor(activity.applyAlpha(Color.WHITE, 1f))
                    activity.setTopBarTheme(0)

                }
            }
        }catch (e:Exception){

        }

    }
}
