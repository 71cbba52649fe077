/*
 * Handles a tap on a star-rating row in the book comment screen. It moves the single selection to
 * that row and records its star value on the activity. Half a second later it runs a
 * BookCommentNavigateTask.
 */
package com.ralvivex.main.new_study;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralvivex.main.mvp.bean.BookStarBean;
import com.ralvivex.main.utils.VipUtils;

class BookCommentItemClickListener implements OnItemClickListener {

    final BookCommentActivity activity;

    BookCommentItemClickListener(BookCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
        // The tap is handled only when VipUtils.isFastClick(800) returns true; otherwise nothing
        // changes.
        if (VipUtils.isFastClick(800)) {

            // A negative selectedIndex means no row is selected yet, so there is no earlier flag
            // to clear.
            if (activity.selectedIndex >= 0) {
                activity.starList.get(activity.selectedIndex).setChose(false);
            }
            activity.selectedIndex = position;
            activity.starList.get(position).setChose(true);
            adapter.notifyDataSetChanged();

            activity.defaultStar = activity.starList.get(position).getStar();

            activity.lvStart.postDelayed(new BookCommentNavigateTask(this), 500L);
        }
    }

}
