/*
 * Handles the comments response for the work being played. When data is present, a new
 * CommentTraceFragment becomes the activity's commentFragment. It slides up into frame127, the
 * bottom comment text is hidden, and the fragment is initialised with position, the comment data
 * and canReply. A null response or null data leaves the screen unchanged.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.TextView
import com.ralvivex.main.R
import com.ralvivex.main.fragment.CommentTraceFragment
import com.ralvivex.main.mvp.bean.WorkCommentsBean
import io.reactivex.functions.Consumer

internal class RepeatPlayCommentsConsumer<T>(private val mActivity: RepeatPlayActivity,
                                        private val position: Int, private val canReply: Boolean) : Consumer<WorkCommentsBean> {
    override fun accept(t: WorkCommentsBean?) {
        if(t?.data==null){
            t?.code
        }else{
            if (t.data != null) {
                mActivity.commentFragment = CommentTraceFragment()
                val ft = mActivity.supportFragmentManager.beginTransaction()
                ft.setCustomAnimations(R.anim.dialog_slide_bottom_up, R.anim.dialog_slide_bottom_down)
                ft.add(R.id.frame127, mActivity.commentFragment)
                // commitAllowingStateLoss lets the add go ahead even after the activity's state
                // has been saved.
                ft.commitAllowingStateLoss()
                mActivity.findViewById<TextView>(R.id.tv_comment_bottom133).visibility = View.INVISIBLE
                mActivity.commentFragment.init(position, t.data, canReply)
            }
        }
    }
}
