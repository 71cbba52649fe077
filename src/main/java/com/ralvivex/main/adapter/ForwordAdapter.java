/*
 * Fills one item_forward row per ShareListBean.DataBean: BaseQuickAdapter inflates the layout and
 * calls convert for each row it binds. No click handling is set here.
 */
package com.ralvivex.main.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvivex.main.R;
import com.ralvivex.main.mvp.bean.ShareListBean;
import com.ralvivex.main.utils.GlideImageUtils;

/**
 * Who shared the user's works: the sharer's avatar, name and time, and the shared book's cover.
 */
public class ForwordAdapter extends BaseQuickAdapter<ShareListBean.DataBean, BaseViewHolder> {

    public ForwordAdapter() {
        super(R.layout.item_forward);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShareListBean.DataBean item) {
        holder.setText(R.id.forward_nickname, item.getNickName());
        holder.setText(R.id.forward_time, item.getCreateTime());
        // The avatar and the cover both go through the same loadCoverWithDefault loader.
        GlideImageUtils.loadCoverWithDefault(item.getAvatar(), (ImageView) holder.getView(R.id.forward_avatar));
        GlideImageUtils.loadCoverWithDefault(item.getBookCover(), (ImageView) holder.getView(R.id.forward_cover));
    }
}
