/*
 * Builds the sign-in prompt for a page state. Each invocation inflates the shared state layout
 * through the owning PageStateManager and sets the message from a string resource. It labels the
 * action button 去登录 and hands itself to LoginClickListener for the button's clicks.
 */
package com.jalmetro.common.utils

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jalmetro.commonLibs.R

/**
 * 需要登录时的占位视图
 */
internal class NeedLoginPlaceHolder(
    private val owner: PageStateManager,
    private val textRes: Int,
    val loginListener: () -> Unit,
    private val isShowIcon: Boolean
) : () -> View {
    override fun invoke(): View {
        val emptyView = owner.inflateLayout(R.layout.layout_page_with_action)
        val textView: TextView = emptyView.findViewById(R.id.tvStateDesc)
        textView.text = owner.container.context.getText(textRes)
        emptyView.findViewById<TextView>(R.id.tvStateBtn).setOnClickListener(LoginClickListener(this))
        emptyView.findViewById<TextView>(R.id.tvStateBtn).text = "去登录"
        // When the icon is hidden it is set to GONE, so it takes no space in the layout.
        if (isShowIcon) {
            emptyView.findViewById<ImageView>(R.id.imgState).visibility = View.VISIBLE
            emptyView.findViewById<ImageView>(R.id.imgState).setImageResource(R.drawable.empty_page_need_login)
        } else {
            emptyView.findViewById<ImageView>(R.id.imgState).visibility = View.GONE
        }
        return emptyView
    }
}
