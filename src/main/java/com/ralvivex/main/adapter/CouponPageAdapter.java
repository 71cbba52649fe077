/*
 * Binds one coupon per row into a card layout: the left panel's background and stamp follow the
 * coupon's status and type, and the right side shows its name, description, price and validity
 * dates. Status 1 shows the "use" tag over a panel colored by type, status 2 a gray panel with the
 * used stamp, and any other status a gray panel with the expired stamp. Null name, description or
 * dates are shown as empty text.
 */
package com.ralvivex.main.adapter;

import android.annotation.SuppressLint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvivex.main.R;
import com.ralvivex.main.mvp.bean.CouponBean;

public class CouponPageAdapter extends BaseQuickAdapter<CouponBean,BaseViewHolder> {

    public CouponPageAdapter() {
        super(R.layout.item_coupon_page);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        RelativeLayout left = helper.getView(R.id.coupon_left);
        ImageView iv_coupon_tag = helper.getView(R.id.iv_coupon_icon142);
        TextView tv_used_tag = helper.getView(R.id.iv_use_im142);
        TextView tv_condition = helper.getView(R.id.tv_conditionPrice142);
        TextView couponNameTv = helper.getView(R.id.coupon_name142);
        TextView couponDescriptionTv = helper.getView(R.id.coupon_description142);
        TextView priceTv = helper.getView(R.id.tv_price142);
        TextView dateTv = helper.getView(R.id.coupon_date142);
        // 优惠券背景
        if (helper.getAdapterPosition() == 0) {
            helper.setGone(R.id.view_top142,true);
        }   else {
            helper.setGone(R.id.view_top142,false);
        }
        if (item.getStatus() == 1) {
            // Type 1 gets the red panel and type 2 the yellow one.
            if ( item.getType() == 1) {
                left.setBackground(getContext().getResources().getDrawable(R.drawable.coupon_left_red));
            }  else if ( item.getType() == 2) {
                left.setBackground(getContext().getResources().getDrawable(R.drawable.coupon_left_yellow));
            }
            iv_coupon_tag.setVisibility(View.GONE);
            tv_used_tag.setVisibility(View.VISIBLE);
        }   else if (item.getStatus() == 2) {
            left.setBackground(getContext().getResources().getDrawable(R.drawable.coupon_left_gray));
            iv_coupon_tag.setVisibility(View.VISIBLE);
            iv_coupon_tag.setImageResource(R.drawable.coupon_used);
            tv_used_tag.setVisibility(View.GONE);
        } else {
            left.setBackground(getContext().getResources().getDrawable(R.drawable.coupon_left_gray));
            iv_coupon_tag.setVisibility(View.VISIBLE);
            iv_coupon_tag.setImageResource(R.drawable.coupon_expire);
            tv_used_tag.setVisibility(View.GONE);
        }
        // 优惠券左侧信息
        if (item.getConditionPrice() > 0) {
            tv_condition.setVisibility(View.VISIBLE);
            tv_condition.setText("满"+item.getConditionPrice()+"使用");
        }   else {
            tv_condition.setVisibility(View.GONE);
        }
        // 优惠券右侧信息
        couponNameTv.setText(item.getName() == null ? "":item.getName());
        couponDescriptionTv.setText(item.getDescription() == null ? "":item.getDescription());
        SpannableString priceStr = new SpannableString("￥"+item.getPrice());
        // The size span covers only index 0 to 1, the currency sign: for price 50 the text is
        // "￥50", and only "￥" is drawn at 22dp (the true flag means dip units), while the digits
        // keep the TextView's own size.
        AbsoluteSizeSpan colorSpan = new AbsoluteSizeSpan(22, true);
        priceStr.setSpan(colorSpan,0 , 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        priceTv.setText(priceStr);
        // The range is shown only when both ends are present, joined by "-"; otherwise the field
        // is cleared so a recycled row shows no old dates.
        if (item.getStartTime() != null && item.getEndTime() != null) {
            dateTv.setText(item.getStartTime()+"-"+item.getEndTime());
        }   else {
            dateTv.setText("");
        }


    }
}
