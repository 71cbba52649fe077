/*
 * Handles a loaded comment page for the homework detail screen. It ends the pull-to-refresh, keeps
 * the whole comment list on the activity and hands at most three comments to the adapter. The
 * more-comments label shows only when the list has entries.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.TextView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.ralvivex.main.R
import com.ralvivex.main.mvp.bean.WorkCommentsBean
import io.reactivex.functions.Consumer

internal class CommentsObserver<T>(private val activity: HomeWorkDetailActivty) : Consumer<WorkCommentsBean> {

    override fun accept(t: WorkCommentsBean?) {
        // Runs first, so the refresh spinner stops whatever the response holds.
        activity.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
        if (t?.data==null){
            if (t != null) {
                t.code
            }
        }else{
            if (t.data?.data!=null){
                activity.comments = t.data?.data
                // Lists of up to three go in whole. Longer ones are cut to indexes 0 to 2, so
                // seven comments store seven in activity.comments but display three.
                if (t.data?.data!!.size<4){
                    activity.commentAdapter?.refreshData(t.data?.data)
                }else{
                    val comments = ArrayList<WorkCommentsBean.DataBeanX.DataBean>()
                    for (i in 0..2) {
                        comments.add(t.data!!.data[i])
                    }
                    activity.commentAdapter?.refreshData(comments)
                }
                activity.findViewById<TextView>(R.id.tv_more_comment127).visibility = View.VISIBLE
                // An empty list hides the label that was made visible just above. A null list
                // hides it in the else branch.
                if (t.data!!.data.size == 0) {
                    activity.findViewById<TextView>(R.id.tv_more_comment127).visibility = View.GONE
                } else {
                    activity.findViewById<TextView>(R.id.tv_more_comment127).visibility = View.VISIBLE
                }
            }else{
                activity.findViewById<TextView>(R.id.tv_more_comment127).visibility = View.GONE
            }
        }
    }

}
