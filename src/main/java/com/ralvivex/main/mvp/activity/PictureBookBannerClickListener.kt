/*
 * Opens the banner screen for the picture book, passing its title and the text in the title view,
 * which is read at the moment of the click.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.TextView
import com.ralvivex.main.R
import com.ralvivex.main.app.Route

internal class PictureBookBannerClickListener(private val activity: SystemPictureBookDetailActivity) : View.OnClickListener {

    override fun onClick(it: View) {

        Route.ToBannerActivity(activity, SystemPictureBookDetailActivity.getBookTitle(activity), activity.findViewById<TextView>(R.id.tv_title174).text.toString(), false, 0)
    }
}
