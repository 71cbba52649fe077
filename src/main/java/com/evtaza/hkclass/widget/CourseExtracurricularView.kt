package com.evtaza.hkclass.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtaza.hkclass.R
import kotlinx.android.synthetic.main.view_course_extracurricular.view.*

class CourseExtracurricularView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle)  {

    private var goIcon: ImageView? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_course_extracurricular, this, true)
        goIcon = findViewById(R.id.iv_go)
    }

    val goView:View?
        get() = goIcon


    override fun onFinishInflate() {
        super.onFinishInflate()

        // goIcon is set in init as well. onFinishInflate runs only when this view is inflated from XML,
        // so a view built in code relies on the init assignment.
        goIcon = findViewById(R.id.iv_go)
    }

    fun setTips(text: String) {
        tvTips.text = text
    }

}
