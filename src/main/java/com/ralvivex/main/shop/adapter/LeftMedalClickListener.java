package com.ralvivex.main.shop.adapter;

import android.view.View;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvivex.main.net.bean.UserHonerBean;

/**
 * A tap on the medal shown on the left of a row: handed on to the adapter's item click listener
 * with the medal's position.
 */
class LeftMedalClickListener implements View.OnClickListener {
    private final MyMedalAdapter adapter;
    private final BaseViewHolder helper;
    private final UserHonerBean.DataBeanX.DataBean item;

    LeftMedalClickListener(MyMedalAdapter adapter, BaseViewHolder helper, UserHonerBean.DataBeanX.DataBean item) {
        this.adapter = adapter;
        this.helper = helper;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        OnItemClickListener listener = adapter.getOnItemClickListener();
        int position = adapter.getItemPosition(item);
        if (listener != null && position >= 0) {
            listener.onItemClick(adapter, v, position);
        }
    }
}
