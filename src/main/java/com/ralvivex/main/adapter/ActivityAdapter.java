/*
 * Binds HonerBean honour items into honer_item rows: a state icon, the name and a badge image
 * loaded without caching.
 */
package com.ralvivex.main.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvivex.main.R;
import com.ralvivex.main.mvp.bean.HonerBean;
import com.ralvivex.main.utils.GlideImageUtils;

public class ActivityAdapter extends BaseQuickAdapter<HonerBean, BaseViewHolder> {
    public ActivityAdapter() {
        super(R.layout.honer_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, HonerBean item) {
        ImageView image = (ImageView) helper.getView(R.id.item_pet120);
        // isLighted 0 picks the gray icon and the unlighted URL, with gray as the placeholder. Any
        // other value picks the pink icon, the lighted URL and the pink placeholder.
        if (item.getIsLighted() == 0) {
            helper.setImageResource(R.id.item_iv_icon120,R.drawable.pet_honer_gray);
            GlideImageUtils.loadUncachedWithPlaceholder(item.getUnlightedUrl(), image, R.drawable.pet_honer_gray, image);
        } else {
            helper.setImageResource(R.id.item_iv_icon120,R.drawable.honer_pink);
            GlideImageUtils.loadUncachedWithPlaceholder(item.getLightedUrl(), image, R.drawable.honer_pink, image);
        }
        helper.setText(R.id.item_tv_name120,item.getName());

    }
}
