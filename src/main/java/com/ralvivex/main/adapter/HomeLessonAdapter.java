/*
 * Renders home-page lesson cards. It loads each card's image and, once Glide reports that the load
 * finished or failed, switches the card between a for-sale state and a purchased state. The
 * for-sale state shows the price, the lesson count and a struck-through original price. The
 * purchased state shows the enter button and an optional end-time badge styled by whether the
 * course has expired. Because this setup runs inside the Glide listener, the card texts change
 * only after the image request completes, not at bind time.
 */
package com.ralvivex.main.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvivex.main.R;
import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.mvp.bean.HomeLessonBean;
import com.ralvivex.main.utils.GlideImageUtils;
import com.jalmetro.common.app.GlideApp;

import java.math.BigDecimal;

/**
 * Description :首页 约课 Adapter
 */
public class HomeLessonAdapter extends BaseQuickAdapter<HomeLessonBean, BaseViewHolder> {

    public HomeLessonAdapter() {
        super(R.layout.item_home_lesson);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeLessonBean item) {
        // Declared final so the anonymous listener can use it; helper and item are captured the
        // same way.
        final ImageView iv_img143 = helper.getView(R.id.iv_img143);
        GlideImageUtils.loadCoverSimple(item.getImgUrl(), iv_img143);
        // A second request, using the prefixed URL, carries the listener that sets the texts, and
        // it targets the same view.
        GlideApp.with(iv_img143)
                .load(ApiClient.prependUrlPrefix(item.getImgUrl()))
                .listener(new RequestListener<Drawable>(){
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // A failed load reuses the success path with a null drawable, so the card
                        // texts are set whether or not the image loaded.
                        onResourceReady(null, model, target, null, isFirstResource);
                        // Returning false lets Glide handle the target as usual, for example by
                        // showing its error drawable.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        TextView tv_time = helper.getView(R.id.outTimeDesc_tv);

                        if(item.getIsPay() == 0){//从来没购买过任何课程

                            tv_time.setVisibility(View.GONE);
                            TextView tv1_enter_course = helper.getView(R.id.enter_lesson143);
                            tv1_enter_course.setVisibility(View.GONE);
                            TextView tvPrice = helper.getView(R.id.tv_price137);
                            // The price text is the currency sign followed by the value's
                            // toString; a value of 99.00 shows as ￥99.00.
                            tvPrice.setText("￥" + item.getPrice().toString());
                            tvPrice.setVisibility(View.VISIBLE);
                            TextView tvTotalLesson = helper.getView(R.id.totalLesson143);
                            tvTotalLesson.setVisibility(View.VISIBLE);
                            // A count of 12 shows as "12课时".
                            tvTotalLesson.setText(""+item.getTotalLesson()+"课时");

                            TextView tvOldPrice = helper.getView(R.id.oldprice202);
                            tvOldPrice.setText("￥" + item.getOldprice().toString());

                            // setFlags replaces every paint flag with strike-through plus
                            // anti-aliasing.
                            tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
                            // The original price shows only when it is above zero; otherwise
                            // INVISIBLE keeps its space, so the layout does not shift.
                            if (item.getOldprice().compareTo(BigDecimal.ZERO) > 0){
                                tvOldPrice.setVisibility(View.VISIBLE);
                            }else {
                                tvOldPrice.setVisibility(View.INVISIBLE);
                            }

                        }else {
                            //计算售卖课程是否到期
                            Boolean isEnd = item.getIsTimeEnd() == 1 ? true : false;
                            // A null end-time string throws at the isEmpty check below; an empty
                            // string hides the badge.
                            String endTime = item.getLessonEndTimeStr();

                            TextView tv1_enter_lesson = helper.getView(R.id.enter_lesson143);
                            tv1_enter_lesson.setVisibility(View.VISIBLE);
                            TextView tvPrice = helper.getView(R.id.tv_price137);
                            tvPrice.setVisibility(View.GONE);
                            TextView tvTotalLesson = helper.getView(R.id.totalLesson143);
                            tvTotalLesson.setVisibility(View.GONE);
                            TextView tvOldPrice = helper.getView(R.id.oldprice202);
                            tvOldPrice.setVisibility(View.GONE);
                            if(endTime.isEmpty()){
                                tv_time.setVisibility(View.GONE);
                            }else{
                                tv_time.setVisibility(View.VISIBLE);
                                tv_time.setText(endTime);
                            }
                            // An expired course gets the out-of-time badge background and an enter
                            // button with a disabled background and grey #CCCCCC text; a running
                            // course only gets the in-time badge background.
                            if(isEnd){
                                //课程到期
                                tv_time.setBackgroundResource(R.drawable.tv_course_out_time_bg);
                                tv1_enter_lesson.setBackgroundResource(R.drawable.bg_enter_lesson_disabled);
                                tv1_enter_lesson.setTextColor(Color.parseColor("#CCCCCC"));
                            }else{
                                tv_time.setBackgroundResource(R.drawable.tv_course_in_time_bg);
                            }
                        }


                        // Returning false again leaves it to Glide to put the drawable on the
                        // view.
                        return false;
                    }
                })
                .into(iv_img143);
    }

}
