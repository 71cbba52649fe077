/*
 * Shows one avatar per ListSentenceUserBean.DataBean row; the adapter is built without initial
 * data, so rows come from data supplied later through BaseQuickAdapter.
 */
package com.ralvivex.main.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvivex.main.R;
import com.ralvivex.main.mvp.bean.ListSentenceUserBean;
import com.ralvivex.main.utils.GlideImageUtils;

public class SentenceUserAdapter extends BaseQuickAdapter<ListSentenceUserBean.DataBean, BaseViewHolder> {

    public SentenceUserAdapter(){
        super(R.layout.item_sentence_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListSentenceUserBean.DataBean item) {
        ImageView headImage=(ImageView) helper.itemView.findViewById(R.id.iv_head128);
        // Loads the avatar URL into the head image, with the small default avatar drawable as
        // placeholder.
        GlideImageUtils.loadTransitionWithPlaceholder(item.getAvatar(),headImage, R.drawable.ic_default_avatar_small,headImage);
    }
}
