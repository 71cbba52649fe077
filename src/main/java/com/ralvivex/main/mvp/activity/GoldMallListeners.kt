package com.ralvivex.main.mvp.activity

import android.view.View
import com.ralvivex.main.app.Route
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/** The mall's title: a tap on it does nothing. */
object TitleClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}

/** The mall's title, as set last: a tap on it does nothing. */
object TitleClickListener2 : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}

/** Pull to refresh: the goods list starts again from page 1. */
class RefreshListener(private val activity: GoldMallActivity) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.page = 1
        GoldMallActivity.requestGoods(activity, true, activity.page)
    }
}

/** The certificate count: the certificates come from donations, listed in the donate record. */
class CardNumClickListener(private val activity: GoldMallActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        Route.ToDonateRecordActivity(activity)
    }
}

/** The chosen honour: opens the honour screen. */
class HonorClickListener(private val activity: GoldMallActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        Route.ToHonerActivity(activity)
    }
}
