package com.ralvivex.main;

import android.view.View;

public interface OnItemClickListener {

    /**
     * 点击事件回调
     * @param view 点击元素
     * @param position 点击position
     */
    void onItemClick(View view, int position);
}
