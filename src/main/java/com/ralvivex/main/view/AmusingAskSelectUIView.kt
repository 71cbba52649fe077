/*
 * A panel that inflates its layout into itself, sizes each child through the shared scale, and
 * offers setters for the title and the click listeners of its buttons. Every constructor runs
 * init, so inflation happens before resize reads the child views. scale is ready by then because
 * property initializers run before the secondary constructor bodies. Each setter returns the view
 * so calls can be chained.
 */
package com.ralvivex.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvivex.main.R
import com.ralvivex.main.view.picker.util.ScreenUtils
import com.jalmetro.common.layout.UiScaler
import com.jalmetro.common.layout.ViewLayoutBuilder
import kotlinx.android.synthetic.main.view_course_ask.view.*

class AmusingAskSelectUIView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    // Built from the screen width in pixels and 750. Only resize reads it, so assigning a new
    // scaler after construction leaves the children at their old sizes.
    var scale = UiScaler.forRatio(ScreenUtils.widthPixels(context), 750)

    private fun init() {
        inflate(context, R.layout.view_course_ask, this)
        resize()
    }

    private fun resize() {
        // Every child goes through the same steps: attach the scaler, set its size and margins as
        // numbers handed to that scaler, then apply.
        ViewLayoutBuilder(icon202).apply {
            this.setScaler(scale)
            this.updateSize(616, 450)
            this.setConstraintMargins(0, 196, 0, 0)
            this.apply()
        }
        ViewLayoutBuilder(back202).apply {
            this.setScaler(scale)
            this.updateSize(80, 80)
            this.setConstraintMargins(0, 20, 0, 0)
            this.setPadding(20, 20, 20, 20)
            this.apply()
        }
        ViewLayoutBuilder(title202).apply {
            this.setScaler(scale)
            this.updateSize(0, 0)
            this.setConstraintMargins(0, 69, 0, 0)
            this.apply()
        }
        // Text size is set through the scaler after the builder has been applied, and hit202 below
        // gets the same treatment.
        scale.setTextSize(title202, 35)
        ViewLayoutBuilder(start202).apply {
            this.setScaler(scale)
            this.updateSize(490, 100)
            this.apply()
        }
        ViewLayoutBuilder(answer202).apply {
            this.setScaler(scale)
            this.updateSize(490, 100)
            this.apply()
        }
        ViewLayoutBuilder(works202).apply {
            this.setScaler(scale)
            this.updateSize(143, 37)
            this.apply()
        }
        ViewLayoutBuilder(hit202).apply {
            this.setScaler(scale)
            this.updateSize(0, 0)
            this.apply()
        }
        scale.setTextSize(hit202, 25)
    }

    fun setTitle(title: String) : AmusingAskSelectUIView{
        title202.text = title
        return this
    }
    fun setBackListener(listener:View.OnClickListener):AmusingAskSelectUIView {
        back202.setOnClickListener(listener)
        return this
    }

    fun setStartButtonListener(listener: View.OnClickListener?) : AmusingAskSelectUIView{
        start202.setOnClickListener(listener)
        return this
    }

    // A null listener hides the answer button with GONE, so it takes no space and loses its old
    // listener. Any other listener makes it visible again.
    fun setAnswerButtonListener(listener: View.OnClickListener?) : AmusingAskSelectUIView{
        if (listener == null){
            answer202.visibility = View.GONE
        }else{
            answer202.visibility = View.VISIBLE
        }
        answer202.setOnClickListener(listener)
        return this
    }

    fun setWorksListListener(listener: View.OnClickListener) :AmusingAskSelectUIView{
        works202.setOnClickListener(listener)
        return this
    }
}
