package com.ralvivex.main.mvp.activity

import android.view.View
import com.ralvivex.main.utils.ClickThrottle

/**
 * Share button of the practice result: loads the share background, then PracticeBackgroundCallback
 * fills the result card and PreviewLoadTask offers it for sharing.
 */
internal class PracticeShareClickListener(private val activity: PracticeActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (ClickThrottle.isRapidClick()) {
            return
        }
        activity.showLoading()
        activity.fetchPracticeData()
    }
}
