/*
 * Binds one donation record: its date, and a sentence giving the love count with two icons drawn
 * in place of characters. The heart replaces the last of the three spaces after "颗", and the
 * certificate card replaces the final trailing space.
 */
package com.ralvivex.main.adapter;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.graphql.GetDonateRecordByUserIdQuery;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvivex.main.R;

public class DonateRecordAdapter extends BaseQuickAdapter<GetDonateRecordByUserIdQuery.DonateRecord, BaseViewHolder> {

    public DonateRecordAdapter() {
        super(R.layout.item_donate_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetDonateRecordByUserIdQuery.DonateRecord item) {
        helper.setText(R.id.tv_date137, item.getFragments().getDonateRecordFields().getCreateTime());
        TextView tv_content = helper.getView(R.id.tv_content138);
        // The prefix before the count is 16 characters, then the n-digit count, then "颗" at 16+n
        // and three spaces at 17+n to 19+n; the offsets below depend on this exact text.
        String content = "在“送山区孩子一本书”项目送爱心"+item.getFragments().getDonateRecordFields().getLoveQuantity()+"颗   ，获得证书1个  ";
        SpannableString spannableString = new SpannableString(content);
        int end =content.length();
        Drawable card = ContextCompat.getDrawable(getContext(),R.drawable.card);
        card.setBounds(0,0,card.getIntrinsicWidth(),card.getIntrinsicHeight());
        Drawable card_love = ContextCompat.getDrawable(getContext(),R.drawable.card_record_love);
        // The heart is given the card's intrinsic size, so both icons are drawn at the same
        // dimensions.
        card_love.setBounds(0,0,card.getIntrinsicWidth(),card.getIntrinsicHeight());
        ImageSpan span0 = new ImageSpan(card, ImageSpan.ALIGN_BASELINE);
        ImageSpan span1 = new ImageSpan(card_love, ImageSpan.ALIGN_BASELINE);
        // For quantity 5 (n = 1) the span covers index 20 to 21, the third space before "，".
        spannableString.setSpan(span1,19+item.getFragments().getDonateRecordFields().getLoveQuantity().toString().length(),20+item.getFragments().getDonateRecordFields().getLoveQuantity().toString().length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The last character is the final trailing space, which the card icon replaces.
        spannableString.setSpan(span0,end-1,end,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_content.setText(spannableString);
    }
}
