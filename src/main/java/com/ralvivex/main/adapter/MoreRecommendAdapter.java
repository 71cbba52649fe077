/*
 * Fills one row_more_recommend row per recommended-audio DataBean in a BaseQuickAdapter list.
 * convert runs for each row shown and sets, from that single item, the avatar and cover images,
 * user name, creation time, star score, play, comment and like counts, the VIP badge and the
 * gender icon. It also shows or hides the star block and the book VIP mark.
 */
package com.ralvivex.main.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvivex.main.R;
import com.ralvivex.main.mvp.bean.RecommendAudioBean;
import com.ralvivex.main.utils.GlideImageUtils;
import com.ralvivex.main.utils.VipUtils;
import com.ralvivex.main.view.StarView2;

public class MoreRecommendAdapter extends BaseQuickAdapter<RecommendAudioBean.DataBean, BaseViewHolder>{

    public MoreRecommendAdapter() {
        super(R.layout.row_more_recommend);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendAudioBean.DataBean item) {

        final ImageView avatar127=(ImageView)helper.getView(R.id.avatar127);
        GlideImageUtils.loadTransitionWithPlaceholder(item.getAvatar(), avatar127,R.drawable.ic_default_avatar,avatar127);
        final ImageView iv_cover = helper.getView(R.id.cover);
        GlideImageUtils.loadResourceOrUrl(item.getCover(),R.drawable.ic_default_cover,iv_cover);
        helper.setText(R.id.nickname127,item.getUserName());
        helper.setText(R.id.rec_time127,item.getCreateTime());

        StarView2 starView = (StarView2)helper.getView(R.id.starView);
        starView.setStarNumber(item.getScore());
        // Each number gets an empty-string prefix so it is passed to setText as text. A bare int
        // would be read as a string resource id.
        helper.setText(R.id.score,""+item.getScore());
        helper.setText(R.id.playTimesNumber,""+item.getPlayTimes());
        helper.setText(R.id.commentNumber,""+item.getCommentTimes());
        helper.setText(R.id.likeNumber,""+item.getLikeTimes());

        // Every branch sets the badge, so a recycled row never keeps the previous entry's icon.
        // For example, level 1 gets the plain VIP icon, level 2 or any other VIP level gets the
        // SVIP tag, and non-VIP users get the no-VIP icon.
        if((VipUtils.isVip(item.getUserType()))) {
            int vip_lv = VipUtils.getVipLevel(item.getUserType());
            if(vip_lv == 1)
                helper.setImageResource(R.id.vip_icon141,R.drawable.vip_icon);
            else
                helper.setImageResource(R.id.vip_icon141,R.drawable.ic_svip_tag);
        }else{
            helper.setImageResource(R.id.vip_icon141,R.drawable.no_vip_icon);
        }
        ImageView gender = helper.getView(R.id.gender);
        // Only gender 0 shows the boy icon. Any other value, including unexpected ones, shows the
        // girl icon.
        if (item.getGender() == 0)
            gender.setImageResource(R.drawable.boy);
        else
            gender.setImageResource(R.drawable.girl);

        if (item.getIsShowScore() > 0) {
            helper.setVisible(R.id.ll_star,true);
        }else {
            helper.setVisible(R.id.ll_star,false);
        }
        if (item.getBookVip() > 0) {
            helper.setVisible(R.id.vip_book,true);
        }else {
            helper.setVisible(R.id.vip_book,false);
        }
    }
}
