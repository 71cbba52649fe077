/*
 * Shows tapped words as popping text views, at most six at a time, and reuses views from a pool.
 * showWord limits how many views exist and applies a 2-second throttle. addWordView styles a
 * pooled view, adds it with a rotating tilt and registers a layout listener. layoutPopView anchors
 * the measured view to the nearer edges of the group and starts its pop animation from the tap
 * point.
 */
package com.jalmetro.childrenreader.demo.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.ralvivex.main.readplayer.version4.pictruebook.widget.QCXPopTextView
import com.ralvivex.main.readplayer.version4.pictruebook.widget.WordDataAction
import com.jalmetro.common.layout.UiScaler
import com.jalmetro.common.layout.ViewLayoutBuilder
import java.util.Vector

class PopWordGroup : ConstraintLayout {
    /**
     * Grows by one per shown word and serves both as the view's z order and as the source of its
     * tilt.
     */
    private var zIndex = 0f
    private var lastShowTime: Long = 0
    private var throttled = false
    /**
     * Pool of reusable word views that textView takes from.
     */
    private val textViews = Vector<QCXPopTextView>()

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    /**
     * With fewer than six children, all shown views are quietly hidden and the new word is added.
     * At six, throttling starts and holds until more than 2000 ms have passed since the last shown
     * word. Tilt cycles as zIndex goes 0, 1, 2: (0%3-1)*5 = -5, then 0, then 5 degrees.
     */
    fun showWord(data: WordDataAction): Boolean {
        if (throttled) {
            //节流
            if (System.currentTimeMillis() - lastShowTime > 2000) {
                throttled = false
            } else {
                return false
            }
        }
        if (childCount < 6) {
            if (data.word.isNullOrEmpty()) {
                return false
            }
            for (i in 0 until childCount) {
                // Assumes every child is a QCXPopTextView.
                val childAt = getChildAt(i) as QCXPopTextView
                childAt.quiteHide()
            }
            addWordView(data, ((zIndex % 3 - 1) * 5).toFloat())
            return true
        }
        throttled = true
        return false
    }

    /**
     * Takes the first pooled view; when the pool is empty, a new view is created and given the
     * pool through register.
     */
    val textView: QCXPopTextView
        get() = if (textViews.isEmpty()) {
            val view = QCXPopTextView(context)
            view.register(textViews)
            view
        } else {
            val view = textViews[0]
            textViews.remove(view)
            view
        }

    fun getVector(): Vector<QCXPopTextView> {
        return textViews
    }

    fun init() {
        // Fills the pool up to 14 styled views.
        while (textViews.size < 14) {
            val view = QCXPopTextView(context)
            view.setStrokeWidth(12)
            view.setStrokeColor(Color.WHITE)
            view.setTextColor(Color.RED)
            textViews.add(view)
        }
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }

    fun addWordView(data: WordDataAction, rotation: Float) {
        val title = data.word
        if (title.isNullOrEmpty()) {
            return
        }
        // Scales sizes by the shorter screen side against a 750 base.
        val scale = UiScaler.forRatio(Math.min(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()), 750)
        val tv = textView
        tv.z = zIndex++
        applyScaleAnimation(tv, title.length, scale)
        tv.text = data.word
        val startTime =System.currentTimeMillis()
        tv.setStartTime(startTime)
        lastShowTime = startTime
        tv.maxWidth = (width * 0.7).toInt()
        val builder = ViewLayoutBuilder(tv)
        builder.setConstraintSize(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        builder.setConstraintAnchors(true, true, false, false)
        builder.apply()
        tv.rotation = rotation
        addView(tv)
        // layoutPopView reads tv's measured width and height, which exist only after a layout
        // pass. The listener gets the group, the view and the data for that step.
        tv.viewTreeObserver.addOnGlobalLayoutListener(
            PopWordLayoutListener(
                this,
                tv,
                data
            )
        )
    }

    /**
     * Each axis anchors to the nearer edge. Example: width 1000, x 300, tvWidth 200 gives startX
     * 200 from the start edge and endX 300. With x 800, startX is 100 from the end edge and endX
     * is 800. Margins are clamped to at least 10% of the group width on both axes.
     */
    fun layoutPopView(tv: QCXPopTextView, data: WordDataAction) {
        val tvWidth = (tv.width).toDouble()
        val tvHeight = (tv.height).toDouble()
        val params = tv.layoutParams as LayoutParams
        var startX = 0.0
        var startY = 0.0
        val endX: Double
        val endY: Double
        if (data.x.toDouble() <= width - data.x) {
            startX = data.x.toDouble() - tvWidth / 2
            if (startX < width * 0.1) {
                startX = width * 0.1
            }
            endX = startX + tvWidth / 2
            params.startToStart = 0
            params.endToEnd = -1
            params.marginStart = startX.toInt()
        } else {
            startX = (width - data.x) - tvWidth / 2
            if (startX < width * 0.1) {
                startX = width * 0.1
            }
            endX = width - startX - tvWidth / 2
            params.startToStart = -1
            params.endToEnd = 0
            params.marginEnd = startX.toInt()
        }
        if (data.y < height - data.y) {
            startY = data.y - tvHeight / 2
            if (startY < width * 0.1) {
                startY = width * 0.1
            }

            endY = startY + tvHeight / 2
            params.topToTop = 0
            params.bottomToBottom = -1
            params.topMargin = startY.toInt()
        } else {
            startY = (height - data.y) - tvHeight / 2
            if (startY < width * 0.1) {
                startY = width * 0.1
            }
            endY = height - startY - tvHeight / 2
            params.topToTop = -1
            params.bottomToBottom = 0
            params.bottomMargin = startY.toInt()
        }
        // Pads the measured size by 12dp on each axis.
        params.width = (tvWidth + SizeUtils.dp2px(12F)).toInt()
        params.height = (tvHeight + SizeUtils.dp2px(12F)).toInt()
        tv.layoutParams = params
        // Animates from the tap point to the computed end point over data.durtion.
        tv.startPop(
            data.x.toInt(), data.y.toInt(),
            endX.toInt(), endY.toInt(), data.durtion
        )
    }

    /**
     * 根据屏幕宽高的尺寸比例缩放字体大小
     *
     * @param tv
     * @param length
     * @param scale
     */
    fun applyScaleAnimation(tv: QCXPopTextView, length: Int, scale: UiScaler) {
        // Text size tiers by word length: under 8 gives 140, under 20 gives 100, under 30 gives
        // 75, and longer gives 50, all scaled. A 10-character word takes the 100 tier, and only
        // the two middle tiers call sets with extra scaled values.
        if (length < 8) {
            scale.setTextSize(tv, 140)
        } else if (length < 20) {
            tv.sets(scale.scaleToInt(8.0f), scale.scaleValue(1.5f), scale.scaleValue(1.5f), scale.scaleValue(1.5f), scale.scaleValue(1.0f), scale.scaleValue(-2.0f))
            scale.setTextSize(tv, 100)
        } else if (length < 30) {
            tv.sets(scale.scaleToInt(5.0f), scale.scaleValue(1.5f), scale.scaleValue(1.5f), scale.scaleValue(1.5f), scale.scaleValue(1.0f), scale.scaleValue(-2.0f))
            scale.setTextSize(tv, 75)
        } else {
            scale.setTextSize(tv, 50)
        }
    }
}
