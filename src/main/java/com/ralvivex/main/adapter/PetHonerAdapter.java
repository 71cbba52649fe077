/*
 * Binds honor badges into honer_item rows. The first three adapter positions show the view_bg123
 * background. Each badge shows a lit or unlit icon and image depending on getIsLighted, followed
 * by its name.
 */
package com.ralvivex.main.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvivex.main.R;
import com.ralvivex.main.mvp.bean.HonerBean;
import com.ralvivex.main.utils.GlideImageUtils;

public class PetHonerAdapter extends BaseQuickAdapter<HonerBean, BaseViewHolder> {

    public PetHonerAdapter() {
        super(R.layout.honer_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HonerBean honerBean) {
        ImageView iv = baseViewHolder.getView(R.id.item_pet120);
        View view = baseViewHolder.getView(R.id.view_bg123);
        // Positions 0, 1 and 2 get the background. Both branches set the visibility, so a rebound
        // row is reset.
        if(baseViewHolder.getAdapterPosition() == 0 || baseViewHolder.getAdapterPosition() == 1
                || baseViewHolder.getAdapterPosition() == 2 ){
            view.setVisibility(View.VISIBLE);
        }else {
            view.setVisibility(View.GONE);
        }

        // Unlit (0) uses the grey drawable both as the fixed icon and as the fallback passed with
        // the unlit image URL. Any other value uses pet_honer1 and the lit URL.
        if (honerBean.getIsLighted() == 0) {
            baseViewHolder.setImageResource(R.id.item_iv_icon120, R.drawable.pet_honer_grey);
            GlideImageUtils.loadResourceOrUrl(honerBean.getNewUnLightedUrl(), R.drawable.pet_honer_grey, iv);
        } else {
            baseViewHolder.setImageResource(R.id.item_iv_icon120, R.drawable.pet_honer1);
            GlideImageUtils.loadResourceOrUrl(honerBean.getNewLightedUrl(), R.drawable.pet_honer1, iv);
        }
        baseViewHolder.setText(R.id.item_tv_name120, honerBean.getName());
    }


}
