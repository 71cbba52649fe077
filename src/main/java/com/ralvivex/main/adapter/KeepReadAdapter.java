/*
 * Shows honor badges in a BaseQuickAdapter list, each with its name and a lit or unlit look chosen
 * by getIsLighted.
 */
package com.ralvivex.main.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvivex.main.R;
import com.ralvivex.main.mvp.bean.HonerBean;
import com.ralvivex.main.utils.GlideImageUtils;

public class KeepReadAdapter extends BaseQuickAdapter<HonerBean, BaseViewHolder> {

    public KeepReadAdapter() {
        super(R.layout.honer_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, HonerBean item) {
            ImageView iv1= helper.getView(R.id.item_pet120);
        // 0 means unlit: the icon is the grey honor image, and the pet image loads the unlit URL
        // with the grey image as fallback. Any other value uses the yellow image and the lit URL.
        if (item.getIsLighted()==0){
            helper.setImageResource(R.id.item_iv_icon120,R.drawable.pet_honer_grey);
            GlideImageUtils.loadResourceOrUrl(item.getNewUnLightedUrl(), R.drawable.pet_honer_grey, iv1);
        }else {
            helper.setImageResource(R.id.item_iv_icon120,R.drawable.honer_yellow);
            GlideImageUtils.loadResourceOrUrl(item.getNewLightedUrl(), R.drawable.honer_yellow, iv1);
        }
        // Set after both branches, so the name is shown for lit and unlit badges alike.
        helper.setText(R.id.item_tv_name120,item.getName());
    }
}
