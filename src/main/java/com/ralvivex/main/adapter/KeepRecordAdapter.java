/*
 * Binds each HonerBean to an honer_item row: an item whose isLighted value is 0 gets the grey
 * drawable and its unlighted URL, any other value gets the green drawable and its lighted URL, and
 * the item's name goes into the text view.
 */
package com.ralvivex.main.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvivex.main.R;
import com.ralvivex.main.mvp.bean.HonerBean;
import com.ralvivex.main.utils.GlideImageUtils;

public class KeepRecordAdapter extends BaseQuickAdapter<HonerBean ,BaseViewHolder> {

    public KeepRecordAdapter() {
        super(R.layout.honer_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, HonerBean item) {
        ImageView icon = helper.getView(R.id.item_pet120);
        // Only 0 takes the unlit branch. In each branch the same drawable fills the first image
        // view and is passed to loadResourceOrUrl as its resource for the second.
        if (item.getIsLighted() == 0) {
            helper.setImageResource(R.id.item_iv_icon120, R.drawable.pet_honer_grey);
            GlideImageUtils.loadResourceOrUrl(item.getNewUnLightedUrl(), R.drawable.pet_honer_grey, icon);
        } else {
            helper.setImageResource(R.id.item_iv_icon120, R.drawable.honer_green);
            GlideImageUtils.loadResourceOrUrl(item.getNewLightedUrl(), R.drawable.honer_green, icon);
        }
        helper.setText(R.id.item_tv_name120,item.getName());
    }


}
