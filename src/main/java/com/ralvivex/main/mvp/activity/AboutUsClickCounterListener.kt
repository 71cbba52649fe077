/*
 * Counts taps on a view of AboutUsActivity in its pageIndex field and shows a toast with the given
 * text and stored debug info once enough taps build up.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import com.jalmetro.common.utils.Preference

internal class AboutUsClickCounterListener(private val activity: AboutUsActivity, private val text: String) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.pageIndex = activity.pageIndex + 1
        // Starting from 0, the sixth tap triggers the toast; because the count resets to 1 rather
        // than 0, each later toast needs only five more taps.
        if (activity.pageIndex > 5) {
            activity.pageIndex = 1
            val msg = text + Preference.getInstance().getDebugInfo() + " code:110"
            AboutUsActivity.toastPositive(activity, msg)
        }
    }
}
