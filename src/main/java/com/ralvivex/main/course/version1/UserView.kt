/*
 * A ConstraintLayout that builds, in code, a circular avatar with a single-line name label under
 * it and can pop itself into view with a scale animation. setLayoutParameter must run first: it
 * creates both children, adds them and stores the scaler. Until then setAvatar and setTextSet find
 * null children and change nothing. startShowAnimation hides the view, then reveals and scales it
 * after a delay. Detaching from the window cancels that animation.
 */
package com.ralvivex.main.course.version1

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvivex.main.R
import com.jalmetro.common.app.GlideApp
import com.jalmetro.common.layout.UiScaler
import com.jalmetro.common.layout.ViewLayoutBuilder
import de.hdodenhof.circleimageview.CircleImageView

class UserView : ConstraintLayout {

    var usericon200: CircleImageView? = null
    var username200: TextView? = null
    var animator: ValueAnimator? = null
    /**
     * Set by setLayoutParameter and read by setAvatar and setTextSet; while it is null, setAvatar
     * uses a fixed border width of 3 and setTextSet leaves the text size alone.
     */
    var scale: UiScaler? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private fun showImageUrl(
        view: CircleImageView?,
        picture: String?,
        errorHolder: Int,
        backgroundDrawable: Drawable?
    ) {
        // The placeholder goes on the background, so it shows behind the image and stays in view
        // if no image is set or loaded.
        view?.setBackgroundResource(errorHolder)
        // A supplied drawable takes priority; the URL is loaded through Glide only when the
        // drawable is null.
        if (backgroundDrawable != null) view?.setImageDrawable(backgroundDrawable) else view?.let {
            GlideApp.with(it)
                    .load(picture)
                    .into(it)
        }
    }

    override fun isAttachedToWindow(): Boolean {
        return super.isAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Stops the update listener from changing visibility and scale after detach; the next
        // startShowAnimation call creates a new animator.
        animator?.cancel()
        animator = null
    }

    fun setAvatar(avatar: String?, width: Float, borderColor: Int, backgroudDrawable: Drawable?): UserView {
        usericon200?.setBorderColor(borderColor)
        usericon200?.setBorderWidth(scale?.scaleToInt(width) ?: 3)
        usericon200?.let {
            showImageUrl(
                it,
                avatar,
                R.drawable.ic_default_avatar,
                backgroudDrawable
            )
        }
        return this
    }

    fun setLayoutParameter(scale: UiScaler, width: Int, height: Int, x: Int, y: Int): UserView {
        this@UserView.scale = scale
        // Anchors top and start to the parent, so x and y become the view's scaled offset from the
        // parent's top-left corner.
        ViewLayoutBuilder(this)
                .setScaler(scale)
                .setConstraintSize(width, height)
                .setConstraintAnchors(true, true, false, false)
                .setConstraintMargins(x, y, 0, 0)
                .apply()

        // full width, height taken from the 1:1 ratio
        usericon200 = CircleImageView(context)
        // With width -1, height 0 and a 1:1 ratio, the height follows the width, so the icon is a
        // square as wide as the view less its 3-unit side margins.
        val help1 = ViewLayoutBuilder(usericon200)
                .setScaler(scale)
                .setConstraintSize(-1, 0)
                .setConstraintAnchors(true, true, true, false)
                .setConstraintMargins(3, 0, 3, 0)
        (help1.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "1:1"
        help1.apply()
        addView(usericon200)

        // match parent width, wrap content height
        username200 = TextView(context)
        val help2 = ViewLayoutBuilder(username200)
                .setScaler(scale)
                .setConstraintSize(-1, -2)
        val textParams = help2.layoutParams as ConstraintLayout.LayoutParams
        textParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        textParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        textParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        // The top margin is the scaled view width, so the label starts just below the icon; with
        // width 100, the margin is scale.scaleToInt(100f).
        textParams.setMargins(0, scale.scaleToInt(width.toFloat()), 0, 0)
        help2.apply()
        username200?.setTextColor(Color.WHITE)
        username200?.setSingleLine()
        username200?.ellipsize = TextUtils.TruncateAt.END
        username200?.gravity = Gravity.CENTER
        addView(username200)
        return this
    }

    fun setTextSet(color: Int, userName: String?, width: Int): UserView {
        username200?.setText(userName)
        scale?.setTextSize(username200, width)
        username200?.setTextColor(color)
        return this
    }

    fun startShowAnimation(delay: Long) {
        // Keyframes are evenly spaced over 300 ms, so each step takes about 75 ms: grow from 0 to
        // 2x, shrink to 1x, bounce to 1.5x and settle at 1x.
        animator = ValueAnimator.ofFloat(0f, 2f, 1f, 1.5f, 1.0f)
        animator?.addUpdateListener {
            (it.animatedValue as? Float)?.run {
                // Visibility is set in the first frame, so the view stays GONE for the whole start
                // delay.
                visibility = View.VISIBLE
                scaleX = this
                scaleY = this
            }
        }
        animator?.duration = 300
        animator?.startDelay = delay
        visibility = View.GONE
        animator?.start()
    }

}
