/*
 * Handles the play button on BookListDetailActivity: based on the stored VIP status and the
 * activity's type, it either shows a VIP dialog or writes a log line and opens the V4 player for
 * the current book list.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import com.ralvivex.main.app.Route
import com.ralvivex.main.view.BookDetailVipDialog
import com.jalmetro.common.utils.Preference

internal class BookListDetailPlayClickListener(private val activity: BookListDetailActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        // Only a status of exactly "1" shows the dialog instead of playing; the new dialog is
        // stored in the activity's vipDialog field and replaces any earlier one.
        if (Preference.getInstance().getVipStatus() == "1") {
            activity.vipDialog = BookDetailVipDialog(activity, "开通VIP即可免费畅读全网10000+绘本")
            activity.vipDialog?.show()
        } else if (activity.type == 0) {
            BookListDetailActivity.writeLog(activity, "BookListDetailActivity:bookListId -->" + activity.bookListId + "type -->" + 1)
            Route.ToV4PlayerActivity(activity, 0, activity.bookListId, "normal", 1)
        } else {
            BookListDetailActivity.writeLog(activity, "BookListDetailActivity:bookListId -->" + activity.bookListId + "type -->" + 3)
            Route.ToV4PlayerActivity(activity, 0, activity.bookListId, "normal", 3)
        }
    }
}
