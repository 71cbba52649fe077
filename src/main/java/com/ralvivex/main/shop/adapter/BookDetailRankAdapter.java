/*
 * List adapter for a ranking of audio records. Each row shows a VIP or non-VIP badge and name
 * colour, a possibly shortened nickname followed by the age, a gender icon, the creation time,
 * like and play counts, a 24 by 24 cropped avatar and a rank marker. The first three adapter
 * positions get dedicated medal icons and backgrounds, and later rows show their one-based rank as
 * text. Nicknames whose getLength exceeds a limit are cut at the index from getCell, and VIP names
 * get both a lower limit and a wider per-character width.
 */
package com.ralvivex.main.shop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ralvivex.main.R;
import com.ralvivex.main.net.bean.ListHotNewAudioRecordBean;
import com.ralvivex.main.utils.ImageUrlUtils;
import com.ralvivex.main.utils.VipUtils;

public class BookDetailRankAdapter extends BaseQuickAdapter<ListHotNewAudioRecordBean.DataBean, BaseViewHolder> {

    public BookDetailRankAdapter() {
        super(R.layout.item_book_detail_rank);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListHotNewAudioRecordBean.DataBean item) {

        if (VipUtils.isVip(item.getType())) {
            // VIP type 1 gets the VIP icon; any other VIP type gets the SVIP tag.
            if (VipUtils.getVipType(item.getType()) == 1) {
                helper.setImageResource(R.id.vip_icon140, R.drawable.vip_icon);
            } else {
                helper.setImageResource(R.id.vip_icon140, R.drawable.ic_svip_tag);
            }
            helper.setTextColor(R.id.tv_nickname, getContext().getResources().getColor(R.color.color_FF5100));
            if (item.getNickName() != null) {
                // VIP names are cut once their measured length passes 4, using width 0.55 instead
                // of 0.5. For example, when every character adds the width, the total first
                // exceeds 4 at index 7 with 0.55 (7 characters kept) but at index 8 with 0.5 (8
                // characters kept).
                if (getLength(item.getNickName()) > 4) {
                    helper.setText(R.id.tv_nickname, item.getNickName().substring(0, getCell(item.getNickName(), 0.55F)) + "" + item.getAge() + "");
                } else {
                    helper.setText(R.id.tv_nickname, item.getNickName() + "" + item.getAge() + "");
                }
            } else {
                // A null nickname is concatenated as the text null before the age.
                helper.setText(R.id.tv_nickname, item.getNickName() + "" + item.getAge() + "");
            }
        } else {
            helper.setImageResource(R.id.vip_icon140, R.drawable.no_vip_icon);
            helper.setTextColor(R.id.tv_nickname, getContext().getResources().getColor(R.color.color_333333));
            if (item.getNickName() != null) {
                if (getLength(item.getNickName()) > 7) {
                    helper.setText(R.id.tv_nickname, item.getNickName().substring(0, getCell(item.getNickName(), 0.5F)) + "" + item.getAge() + "");
                } else {
                    helper.setText(R.id.tv_nickname, item.getNickName() + "" + item.getAge() + "");
                }
            } else {
                helper.setText(R.id.tv_nickname, item.getNickName() + "" + item.getAge() + "");
            }
        }
        ImageView view = helper.getView(R.id.gender);
        // Gender 0 shows the boy icon; every other value shows the girl icon.
        if (item.getGender() == 0) {
            view.setImageResource(R.drawable.boy);
        } else {
            view.setImageResource(R.drawable.girl);
        }
        helper.setText(R.id.tv_date, item.getCreateTime());
        ImageView imageView = helper.getView(R.id.iv_rank);
        TextView tv_more = helper.getView(R.id.tv_more);
        RelativeLayout rl_icon = helper.getView(R.id.rl_icon);
        // Rank styling comes from the adapter position, not from the item, so whichever rows sit
        // first in list order get the medals.
        if (helper.getAdapterPosition() == 0) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.first_icon);
            tv_more.setVisibility(View.GONE);
            rl_icon.setBackground(getContext().getResources().getDrawable(R.drawable.bg_rank_first));
        } else if (helper.getAdapterPosition() == 1) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.second_icon);
            tv_more.setVisibility(View.GONE);
            rl_icon.setBackground(getContext().getResources().getDrawable(R.drawable.bg_rank_second));
        } else if (helper.getAdapterPosition() == 2) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.third_icon);
            tv_more.setVisibility(View.GONE);
            rl_icon.setBackground(getContext().getResources().getDrawable(R.drawable.bg_rank_third));
        } else {
            imageView.setVisibility(View.INVISIBLE);
            tv_more.setVisibility(View.VISIBLE);
            rl_icon.setBackground(getContext().getResources().getDrawable(R.drawable.bg_none));
            // The rank text is one-based: position 3 shows 4.
            tv_more.setText(helper.getAdapterPosition() + 1 + "");
        }
        helper.setText(R.id.tv_like_count, item.getLikeTimes() + "");
        helper.setText(R.id.tv_play_count, item.getPlayTimes() + "");
        ((SimpleDraweeView) helper.getView(R.id.iv_icon)).setImageURI(ImageUrlUtils.cropUrl(item.getAvatar(), 24, 24));
        // The icon_like drawable needs both the like id and the favorite id to be non-zero; if
        // either is zero, love_icon is shown.
        if (item.getLikeId() != 0 && item.getFavoriteId() != 0) {
            helper.setImageResource(R.id.iv_like_count, R.drawable.icon_like);
        } else {
            helper.setImageResource(R.id.iv_like_count, R.drawable.love_icon);
        }

    }


    // 返回累计长度超过4时的字符下标
    public static int getCell(String value, float width) {
        // getCell adds 1 or width per character depending on the pattern match and returns the
        // index of the character that first pushes the total above 4, or 0 if the total never
        // exceeds 4. With width at least 0.5, each step adds at least what getLength adds, so
        // callers that first found getLength above 4 always get a non-zero index.
        double valueLength = 0;
        String xchinese = "";
        for (int i = 0; i < value.length(); i++) {
            String temp = value.substring(i, i + 1);//逐个提取每个文字
            if (temp.matches(xchinese)) {
                valueLength += 1;
            } else {
                valueLength += width;
            }
            if (valueLength > 4) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 逐个字符累加计算字符串的显示长度
     *
     * @param value 要计算的字符串
     * @return double
     */
    public static double getLength(String value) {
        // getLength adds 1 or 0.5 per character. For example, ten characters that all take the 0.5
        // branch measure 5.0, which is over the VIP limit of 4 but not over the non-VIP limit of
        // 7.
        double valueLength = 0;
        String xchinese = "";
        for (int i = 0; i < value.length(); i++) {
            String temp = value.substring(i, i + 1);//逐个提取每个文字
            if (temp.matches(xchinese)) {
                valueLength += 1;
            } else {
                valueLength += 0.5;
            }
        }
        return valueLength;
    }
}
