/*
 * Binds LikeListBean.DataBean entries into item_news rows: a VIP book tag, a gender icon, a VIP
 * tier icon, the nickname, text chosen by like type, the date, an avatar and a cover.
 */
package com.ralvivex.main.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvivex.main.R;
import com.ralvivex.main.mvp.bean.LikeListBean;
import com.ralvivex.main.utils.GlideImageUtils;
import com.ralvivex.main.utils.VipUtils;

public class BePraisedAdapter extends BaseQuickAdapter<LikeListBean.DataBean, BaseViewHolder> {
    public BePraisedAdapter() {
        super(R.layout.item_news);
    }

    @Override
    protected void convert(BaseViewHolder helper, LikeListBean.DataBean item) {
        // A bookVip above 0 shows the VIP book tag. Each branch sets the visibility, so recycled
        // rows are reset.
        if (item.getBookVip() > 0) {
            helper.setVisible(R.id.vip_book, true);
        } else {
            helper.setVisible(R.id.vip_book, false);
        }
        ImageView genderImage = (ImageView) helper.getView(R.id.gender);
        // Gender 0 shows the boy icon. Every other value, including unknown ones, shows the girl
        // icon.
        if (item.getGender() == 0) {
            genderImage.setImageResource(R.drawable.boy);
        } else {
            genderImage.setImageResource(R.drawable.girl);
        }
        // VIP users at level 1 get vip_icon, VIP users at any other level get the SVIP tag, and
        // non-VIP users get no_vip_icon.
        if (VipUtils.isVip(item.getUserType())) {
            int vipLevel = VipUtils.getVipLevel(item.getUserType());
            if (vipLevel == 1) {
                helper.setImageResource(R.id.vip_icon141,R.drawable.vip_icon);
            } else {
                helper.setImageResource(R.id.vip_icon141,R.drawable.ic_svip_tag);
            }
        } else {
            helper.setImageResource(R.id.vip_icon141,R.drawable.no_vip_icon);
        }
        helper.setText(R.id.news_nickname120,item.getUserName());
        // Like types 4 and 6 get the text for a liked comment, types 2 and 5 get the text for a
        // liked work, and any other type gets an empty string.
        if (item.getLikeType() == 4 || item.getLikeType() == 6) {
            helper.setText(R.id.news_content120,"赞了您的评论");
        } else if (item.getLikeType() == 2||item.getLikeType() == 5) {
            helper.setText(R.id.news_content120,"赞了您的作品");
        } else if(item.getLikeType()  ==5){
            helper.setText(R.id.news_content120,"赞了您的作品");
        }else {
            helper.setText(R.id.news_content120,"");
        }
        helper.setText(R.id.news_date120,item.getCreateTime());
        ImageView icon = (ImageView) helper.getView(R.id.news_icon120);
        ImageView cover = (ImageView) helper.getView(R.id.news_cover120);
        GlideImageUtils.loadTransitionWithPlaceholder(item.getUserImage(), icon,R.drawable.ic_default_avatar , icon);
        GlideImageUtils.loadCoverWithDefault(item.getCover(), cover);
    }
}
