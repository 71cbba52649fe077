/*
 * Binds one honor badge: an unlit badge (isLighted 0) gets the grey icon and the unlit image URL,
 * and any other value the blue icon and the lit URL. The badge's name is shown below.
 */
package com.ralvivex.main.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvivex.main.R;
import com.ralvivex.main.mvp.bean.HonerBean;
import com.ralvivex.main.utils.GlideImageUtils;

public class FindWordsAdapter extends BaseQuickAdapter<HonerBean, BaseViewHolder> {

    public FindWordsAdapter() {
        super(R.layout.honer_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, HonerBean item) {
        ImageView item_pet = holder.getView(R.id.item_pet120);
        // Only 0 counts as unlit; each branch also passes its icon drawable as the fallback for
        // loading the URL.
        if (item.getIsLighted()==0){
            holder.setImageResource(R.id.item_iv_icon120,R.drawable.pet_honer_grey);
            GlideImageUtils.loadResourceOrUrl(item.getNewUnLightedUrl(),R.drawable.pet_honer_grey,item_pet);
        }else {
            holder.setImageResource(R.id.item_iv_icon120,R.drawable.honer_blue);
            GlideImageUtils.loadResourceOrUrl(item.getNewLightedUrl(),R.drawable.honer_blue,item_pet);
        }
        holder.setText(R.id.item_tv_name120,item.getName());
    }
}
