/*
 * Compound view that inflates view_classinfo into itself during construction and shows a title and
 * a count. initData sets the text of both.
 */
package com.jalmetro.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.jalmetro.commonLibs.R

class ClassInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs,defStyleAttr) {


    /**
     * The ids are looked up on each call and depend on init having inflated the layout.
     */
    fun initData(title:String,count:String){
            findViewById<TextView>(R.id.tvTitle).text = title

            findViewById<TextView>(R.id.tvCount).text = count

    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_classinfo,this,true)
    }

}
