/*
 * Handles a loaded comments response for the work-detail activity. When the response has data, it
 * creates a new CommentFragment, stores it on the activity, adds it to the frame127 container and
 * passes it the work id, data, isSelf flag and paging values.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.R
import com.ralvivex.main.fragment.CommentFragment
import com.ralvivex.main.mvp.bean.WorkCommentsBean
import io.reactivex.functions.Consumer

internal class CommentsLoadConsumer<T> (
        private val activity: HomeWorkDetailActivty,
        private val workId: Int,
        private val isSelf: Boolean,
        private val pageIndex: Int,
        private val pageSize: Int
) : Consumer<WorkCommentsBean>{
    override fun accept(bean: WorkCommentsBean?) {
        // A null response or a response with null data leaves the screen unchanged.
        if (bean?.data == null){
            bean?.code
        }else{
            if(bean.data != null){
                activity.commentFragment = CommentFragment()
                val transaction = activity.supportFragmentManager.beginTransaction()
                transaction.add(R.id.frame127, activity.commentFragment)
                transaction?.commit()
                // init runs right after the commit is scheduled, on the same instance just
                // assigned to activity.commentFragment.
                activity.commentFragment.init(workId, bean.data, isSelf, pageIndex, pageSize)
            }
        }
    }
}
