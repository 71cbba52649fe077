/*
 * Builds each tag view for a TagFlowLayout as a bold TextView on a rounded coloured background.
 * Text size, padding and corner radius are scaled by the fragment's screenFitFactory, reached
 * through the BookInfoConsumer holder.
 */
package com.ralvivex.main.shop.view

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import com.jalmetro.common.log.AppLog
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class WordTagAdapter(private val holder: BookInfoConsumer, private val tags:List<String>, data: List<String>) :
        TagAdapter<String>(data) {

    override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
        try {
            val tv_text = TextView(parent?.context)
            tv_text.setTextColor(Color.parseColor(""))
            tv_text.paint.isFakeBoldText = true
            // The text size is 40 units, scaled by screenFitFactory.
            holder.fragment.screenFitFactory.setTextSize(tv_text, 40)
            // The padding is 20 units at the sides and 16 at the top and bottom, each scaled.
            tv_text.setPadding(
                    holder.fragment.screenFitFactory.scaleToInt(20f),
                    holder.fragment.screenFitFactory.scaleToInt(16f),
                    holder.fragment.screenFitFactory.scaleToInt(20f),
                    holder.fragment.screenFitFactory.scaleToInt(16f)
            )
            tv_text.text = t
            // A new drawable is made for each tag, so tag backgrounds are never shared between
            // views.
            val shense = GradientDrawable()
            shense.setColor(Color.parseColor(""))
            shense.cornerRadius = holder.fragment.screenFitFactory.scaleToInt(8f).toFloat()
            tv_text.background = shense
            return tv_text
        } catch (e: Exception) {
            AppLog.logException("", e.toString(), e)
            return TextView(holder.fragment.context)
        }
    }
}
