/*
 * Handles the read button on the book detail screen. It stops when there is no network or no
 * positive bookId, and shows EnjoyDialog in the VIP case. Otherwise it routes by bookType: types 1
 * and 3 write logs and post a study trace record, and type 2 opens the animated book screen.
 */
package com.ralvivex.main.shop.view

import android.util.Log
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.ralvivex.main.app.Route
import com.ralvivex.main.view.EnjoyDialog
import com.umeng.analytics.MobclickAgent
import com.xs.utils.NetWorkUtil
import com.jalmetro.common.utils.Preference
import com.jalmetro.common.widget.CustomToast

internal class BookReadClickListener(private val activity: BookDetailActivity) : View.OnClickListener{
    override fun onClick(v: View?) {
        if (!NetWorkUtil.getInstance().isConnected(activity)) {
            CustomToast.getInstance().showNoContextText("网络连接异常，请检查网络", 1)
            return
        }
        // A null model yields -1, so the check below returns both for a missing model and for a
        // bookId of 0 or less.
        val bookId = activity.model?.bookId ?: -1
        if (bookId <= 0) return
        MobclickAgent.onEvent(activity, "v2_bookDetail_trace")
        val preference = Preference.getInstance()
        // The dialog replaces navigation only when the stored vipStatus is "1", activity.isVip()
        // is true and the activity is not destroyed; if any test fails, control falls through to
        // the bookType branch.
        if ( preference.vipStatus=="1"&&activity.isVip()&&!activity.isDestroyed){
            activity.enjoyDialog = EnjoyDialog(activity)
            activity.enjoyDialog?.show()
        } else {
            when (activity.model?.bookType) {
                1, 3 -> {
                    activity.setStopped(true)
                    // The logged type label is remapped: model type 0 is logged as 2, type 1 as 1
                    // and anything else as 3, while the "bookShrefOneBook" mode is checked before
                    // type and wins over it.
                    if (activity.model?.mode == "bookShrefOneBook") {
                        Log.i("aaaaaaa","BookDetailActivityEndbookId-->"+activity.model?.bookId + "BookListId" + activity.model?.bookListId + "type" + activity.model?.type + "difficultSort" + activity.model?.difficultSort + "mode" + "bookShrefOneBook")
                        activity.addLog("bookDetailActivityJump bookId = "+activity.model?.bookId+"bookListId = "+activity.model?.bookListId+"mode = "+"bookShrefOneBook"+"type = "+activity.model?.type)
                    }else if (activity.model?.type==0) {
                        Log.i("aaaaaaa","BookDetailActivityEndbookId-->"+activity.model?.bookId + "BookListId" + activity.model?.bookListId + "type" + "2" + "difficultSort" + activity.model?.difficultSort + "mode" + "normal")
                        activity.addLog("bookDetailActivityJump bookId = "+activity.model?.bookId+"bookListId = "+activity.model?.bookListId+"mode = "+"normal"+"type = "+2)
                    }else if (activity.model?.type==1) {
                        Log.i("aaaaaaa","BookDetailActivityEndbookId-->"+activity.model?.bookId + "BookListId" + activity.model?.bookListId + "type" + "1" + "difficultSort" + activity.model?.difficultSort + "mode" + "normal")
                        activity.addLog("bookDetailActivityJump bookId = "+activity.model?.bookId+"bookListId = "+activity.model?.bookListId+"mode = "+"normal"+"type = "+1)
                    }else {
                        Log.i("aaaaaaa","BookDetailActivityEndbookId-->"+activity.model?.bookId + "BookListId" + activity.model?.bookListId + "type" + "3" + "difficultSort" + activity.model?.difficultSort + "mode" + "normal")
                        activity.addLog("bookDetailActivityJump bookId = "+activity.model?.bookId+"bookListId = "+activity.model?.bookListId+"mode = "+"normal"+"type = "+3)
                    }
                    // The !! holds here because bookId passed the positive check above, and that
                    // check read a non-null model.
                    activity.postTraceRecord(activity.model?.bookId!!, "study", 1)
                }
                2 -> {
                    activity.setStopped(true)
                    Route.ToAnimatorBook(activity, bookId, activity.model?.cover)
                }
                else -> {
                    // Any other bookType, including null, shows a long toast naming the type
                    // instead of navigating.
                    ToastUtils.showLong("没有此类型书籍(" + activity.model?.bookType + ")，请更新应用")
                }
            }
        }
    }

}
