/*
 * Routes child-view clicks in the history course list by view id. The cancel111 view logs an
 * analytics event, opens the study park for the activity's course and finishes the activity. The
 * cons143 view opens either a course ask screen or a live history screen for the tapped item, and
 * work_wall143 opens the works wall for it. The checks are separate ifs, but a view has one id, so
 * at most one branch runs.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralvivex.main.R
import com.ralvivex.main.app.Route
import com.umeng.analytics.MobclickAgent
import com.ralvivex.main.mvp.bean.HistoryCourseBean

class HistoryCourseChildClickListener(mActivity: HistortyCourseActivity) : OnItemChildClickListener {

    private var mActivity = mActivity

    override fun onItemChildClick(mAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Finishing after routing takes this history screen off the back stack.
        if (view.id == R.id.cancel111) {
            MobclickAgent.onEvent(mActivity, "v3_lesson_back_class")
            Route.ToStudyParkActivity(mActivity, mActivity.courseId)
            mActivity.finish()
        }

        if (view.id == R.id.cons143) {
            val item: HistoryCourseBean? = mActivity.adapter.getItem(position)
            // Type 2 items open course ask by practiceId. Any other item with a non-null id opens
            // live history, and a null item or null id does nothing.
            if (item != null && item.type == 2) {
                Route.ToCourseASKActivity(mActivity, item.practiceId)
            } else if (item?.id != null) {
                Route.ToLiveHistoryActivity(mActivity, item.id)
            }
        }

        if (view.id == R.id.work_wall143) {
            val item: HistoryCourseBean? = mActivity.adapter.getItem(position)
            // A null item skips navigation.
            item?.let {
                Route.ToCourseWorksWallActivity(mActivity, it.practiceId);
            }
        }


    }
}
