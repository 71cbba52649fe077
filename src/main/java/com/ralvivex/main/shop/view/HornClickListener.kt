package com.ralvivex.main.shop.view

import android.view.View
import com.umeng.analytics.MobclickAgent

/**
 * The horn icon beside the book title: counts the tap.
 */
internal class HornClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        MobclickAgent.onEvent(v.context, "v2_bookDetail_horn")
    }
}
