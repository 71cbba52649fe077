/*
 * Sets up a BaseQuickAdapter over LiveCourseBean items with the item_my_course row layout. convert
 * writes nothing, so each row keeps the content its layout defines.
 */
package com.ralvivex.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvivex.main.R;
import com.ralvivex.main.mvp.bean.LiveCourseBean;

public class MyLessonAdapter extends BaseQuickAdapter<LiveCourseBean, BaseViewHolder>{

    public MyLessonAdapter() {
        super(R.layout.item_my_course);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveCourseBean item) {

    }

}
