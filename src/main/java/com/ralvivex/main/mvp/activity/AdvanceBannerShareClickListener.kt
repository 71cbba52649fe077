package com.ralvivex.main.mvp.activity

import android.view.View
import com.ralvivex.main.http.ApiClient

/**
 * Share button of the advanced banner page: loads the share settings of the page's id, and
 * AdvanceBannerResponseCallback opens the share dialog with them.
 */
class AdvanceBannerShareClickListener(internal val activity: AdvanceBannerActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        ApiClient.request(null, 11, 0, activity.pageId, AdvanceBannerResponseCallback(this))
    }
}
