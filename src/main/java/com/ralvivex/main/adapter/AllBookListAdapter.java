/*
 * Sizes each item_allbook cell to one third of the screen width after 14dp is taken off, and
 * scales the height from that width.
 */
package com.ralvivex.main.adapter;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvivex.main.R;
import com.ralvivex.main.m.AllBook4BookItemModel;

public class AllBookListAdapter extends BaseQuickAdapter<AllBook4BookItemModel, BaseViewHolder> {
    public AllBookListAdapter() {
        super(R.layout.item_allbook);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllBook4BookItemModel item) {
        ConstraintLayout clLayout = (ConstraintLayout) helper.getView(R.id.layout172);
        // Example: on a screen 1080 px wide, 14dp is 42 px at density 3. The width is (1080 - 42)
        // / 3 = 346 px and the height is 346 * 160 / 104 = 532 px, since integer division
        // truncates.
        int mImageWidth = (getContext().getResources().getDisplayMetrics().widthPixels
                - SizeUtils.dp2px(14.0F)) / 3;
        // keeps the 104:160 cover ratio
        int mImageHeight = mImageWidth * 160 / 104;

        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(mImageWidth, mImageHeight);
        clLayout.setLayoutParams(ll);


    }
}
