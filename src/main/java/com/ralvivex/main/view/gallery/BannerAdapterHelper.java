package com.ralvivex.main.view.gallery;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.ralvivex.main.R;
import com.ralvivex.main.chat.ScreenUtils2;
import com.jalmetro.common.BuglyAppLike;

public class BannerAdapterHelper {

    //Card宽度margin
    public static int sPagePadding = 50;
    //Card距左边距离
    public static int sShowLeftCardWidth = 5;


    public void onBindViewHolder(View itemView, final int position, int itemCount) {
        // SizeUtils.dp2px gets 2 * (sPagePadding + sShowLeftCardWidth), which is 110 with the defaults,
        // subtracted from half the screen width left over beside dimen_dp360.
        int padding = (ScreenUtils2.getScreenSize()[0] - (int)BuglyAppLike.getAppContext().getResources().getDimension(R.dimen.dimen_dp360))/2 - SizeUtils.dp2px(2 * (sPagePadding + sShowLeftCardWidth));
        int rightPadding = (int) BuglyAppLike.getAppContext().getResources().getDimension(R.dimen.dimen_dp40);
        // Only the last item gets an extra right margin, and it is applied only when it is also the first item
        int rightMargin = position == itemCount - 1 ? SizeUtils.dp2px(sShowLeftCardWidth) + rightPadding : 0;
        if (position == 0) {
            // Padding is cleared because a recycled view may keep the padding it got at a later
            // position.
            itemView.setPadding(0, 0, 0, 0);
            setViewMargin(itemView, 0, 0, rightMargin, 0);
        } else {
            // Margins are reset to zero because a recycled view may still carry the right margin
            // it got at position 0.
            itemView.setPadding(padding, 0, rightPadding, 0);
            setViewMargin(itemView, 0, 0, 0, 0);
        }
    }

    private void setViewMargin(View itemView, int left, int top, int right, int bottom) {
        ViewGroup.MarginLayoutParams layout = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
        // This return skips setLayoutParams, which requests a new layout, when the margins already
        // match.
        if (layout.leftMargin == left && layout.topMargin == top && layout.rightMargin == right && layout.bottomMargin == bottom)
            return;
        layout.setMargins(left, top, right, bottom);
        itemView.setLayoutParams(layout);
    }

    public void onCreateViewHolder(ViewGroup parent, View itemView) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        layoutParams.width = parent.getWidth() - SizeUtils.dp2px(2 * (sPagePadding + sShowLeftCardWidth));
        itemView.setLayoutParams(layoutParams);
    }

    public void onCreateViewHolder1(ViewGroup parent, View itemView) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        // Same as onCreateViewHolder but with a 2.5 factor, so SizeUtils.dp2px gets 137.5f with the defaults.
        layoutParams.width = parent.getWidth() - SizeUtils.dp2px((sPagePadding + sShowLeftCardWidth) * 2.5f);
        itemView.setLayoutParams(layoutParams);
    }


    /**
     * The field is static, so the new value applies to every helper at its next bind or create.
     */
    public void setPagePadding(int padding) {
        sPagePadding = padding;
    }

    public void setShowLeftCardWidth(int width) {
        sShowLeftCardWidth = width;
    }
}
