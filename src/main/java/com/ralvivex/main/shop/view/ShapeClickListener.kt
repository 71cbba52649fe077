package com.ralvivex.main.shop.view

import android.view.View
import com.umeng.analytics.MobclickAgent

/**
 * The share icon of the book detail top bar (kept hidden by initView): counts the tap.
 */
internal class ShapeClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        MobclickAgent.onEvent(v.context, "v2_bookDetail_share")
    }
}
