/*
 * Receives the comments result for a homework detail screen. When the result carries data, it
 * creates a CommentFragment, stores it in activity.commentFragment, adds it to frame127 and passes
 * it the position, the data and commentsFlag. A null result or null data changes nothing.
 */
package com.ralvivex.main.mvp.activity

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.ralvivex.main.R
import com.ralvivex.main.fragment.CommentFragment
import com.ralvivex.main.mvp.bean.WorkCommentsBean
import io.reactivex.functions.Consumer

internal class WorkCommentsConsumer<T>(
    private val activity: HomeWorkDetailActivty,
    private val position: Int,
    private val commentsFlag: Boolean
): Consumer<WorkCommentsBean> {
    override fun accept(workCommentsBean: WorkCommentsBean?) {
        if (workCommentsBean == null || workCommentsBean.data == null) {
            workCommentsBean?.code
        } else if (workCommentsBean.data != null) {
            activity.commentFragment = CommentFragment()
            val fragmentManager: FragmentManager = activity.supportFragmentManager
            val transaction: FragmentTransaction = fragmentManager.beginTransaction()
            transaction.add(R.id.frame127, activity.commentFragment)
            transaction.commit()
            // commit() only schedules the add, so init runs on the new instance before it is
            // attached.
            activity.commentFragment.init(position, workCommentsBean.data, commentsFlag)
        }
    }
}
