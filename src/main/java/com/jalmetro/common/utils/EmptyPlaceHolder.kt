/*
 * Acts as a View factory for an empty page. Each invocation inflates the shared state layout
 * through the owning PageStateManager. It then fills in the message and icon from resource ids,
 * plus an optional action button.
 */
package com.jalmetro.common.utils

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jalmetro.commonLibs.R

/**
 * 空页面占位视图
 */
internal class EmptyPlaceHolder(
    private val owner: PageStateManager,
    private val textRes: Int,
    private val isShowAction: Boolean,
    private val actionTextRes: Int,
    private val actionListener: (() -> Unit)?,
    private val iconRes: Int
) : () -> View {
    override fun invoke(): View {
        val emptyView = owner.inflateLayout(R.layout.layout_page_with_action)
        val tv = emptyView.findViewById<TextView>(R.id.tvStateDesc)
        tv.text = owner.container.context.getText(textRes)
        val btn = emptyView.findViewById<TextView>(R.id.tvStateBtn)
        if (isShowAction) {
            btn.visibility = View.VISIBLE
            btn.text = owner.container.context.getText(actionTextRes)
            // If the button is shown but no listener was given, it stays visible with no click
            // handler attached.
            actionListener?.also {
                btn.setOnClickListener(ActionClickListener(it))
            }
        } else {
            btn.visibility = View.GONE
        }
        val img = emptyView.findViewById<ImageView>(R.id.imgState)
        img.setImageResource(iconRes)
        return emptyView
    }
}
