package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.RelativeLayout
import androidx.core.widget.NestedScrollView
import com.ralvivex.main.R

class DonateRecordScrollListener(private val activity: DonateRecordActivity) : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // The bar stays GONE up to the SizeUtils.dp2px(10f) threshold. Above it, opacity rises linearly over a
        // span of SizeUtils.dp2px(50f) that starts at SizeUtils.dp2px(60f).
        if (scrollY > com.blankj.utilcode.util.SizeUtils.dp2px(10f)) {
            activity.findViewById<RelativeLayout>(R.id.titleBar1).visibility = View.VISIBLE
            var alpha = (scrollY - com.blankj.utilcode.util.SizeUtils.dp2px(60f)).toFloat() / com.blankj.utilcode.util.SizeUtils.dp2px(50f)
            activity.findViewById<RelativeLayout>(R.id.titleBar1).setAlpha(alpha)
        } else {
            activity.findViewById<RelativeLayout>(R.id.titleBar1).visibility = View.GONE
        }
    }
}
