/*
 * Receives the comments for one work and, if the activity is still alive and the data is not null,
 * adds a new CommentFragment into frame127. It then passes the fragment the work id, the comments,
 * the teacher flag and the tab type.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.R
import com.ralvivex.main.fragment.CommentFragment
import com.ralvivex.main.mvp.bean.WorkCommentsBean

class CommentConsumer<T>(
    private val activity: HomeWorkDetailActivty,
    private val workId: Int,
    private val fromTeacher: Boolean,
    private val tabType: Int
) : io.reactivex.functions.Consumer<WorkCommentsBean> {

    override fun accept(workCommentsBean: WorkCommentsBean) {
        // A destroyed activity can't take a fragment transaction, so the result is dropped.
        if (activity.isDestroyed) {
            return
        } else if (workCommentsBean.data != null) {
            // Each result with data adds another fragment, and the activity's field then points to
            // the newest one.
            activity.commentFragment = CommentFragment()
            val transaction = activity.supportFragmentManager.beginTransaction()
            transaction.add(R.id.frame127, activity.commentFragment)
            transaction.commit()
            activity.commentFragment.init(workId, workCommentsBean.data, fromTeacher, tabType)
        }
    }

}
