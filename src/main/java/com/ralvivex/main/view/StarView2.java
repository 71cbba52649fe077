/*
 * A row of three star icons used as a score meter. init adds three gray stars, and setStarNumber
 * forces each one to 16 dp square and turns zero to three of them yellow depending on the number.
 */
package com.ralvivex.main.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.ralvivex.main.R;

public class StarView2 extends LinearLayout {

    public StarView2(Context context) {
        this(context, null);
    }

    public StarView2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private float dp2Px(float value, Resources resources) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.getDisplayMetrics());
    }


    public StarView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * Adds the stars left to right, with a 4 dp gap before each star except the first. Each star
     * keeps its drawable's size until setStarNumber fixes it.
     */
    public void init() {
        for (int i = 0; i < 3; i++) {
            ImageView imageView = new ImageView(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMargins((int)dp2Px(4, getResources()), 0, 0, 0);
            if (i == 0) {
                params.setMargins(0, 0, 0, 0);
            }
            imageView.setImageResource(R.drawable.gray_star);

            addView(imageView, params);
        }
    }

    /**
     * Depends on init having added the stars as children 0 to 2, since getChildAt returns null for
     * an index with no child.
     */
    public void setStarNumber(int number) {
        ImageView star1 = (ImageView) getChildAt(0);
        // Every call resets all three stars to the same width and height, SizeUtils.dp2px(16.0F), before
        // choosing icons. The casts rely on the children carrying the LinearLayout params set in
        // init.
        LayoutParams layoutParams = (LayoutParams) star1.getLayoutParams();
        layoutParams.height = SizeUtils.dp2px(16.0F);
        layoutParams.width = SizeUtils.dp2px(16.0F);
        star1.setLayoutParams(layoutParams);

        ImageView star2 = (ImageView) getChildAt(1);
        layoutParams = (LayoutParams) star2.getLayoutParams();
        layoutParams.height = SizeUtils.dp2px(16.0F);
        layoutParams.width = SizeUtils.dp2px(16.0F);
        star2.setLayoutParams(layoutParams);
        ImageView star3 = (ImageView) getChildAt(2);
        layoutParams = (LayoutParams) star3.getLayoutParams();
        layoutParams.height = SizeUtils.dp2px(16.0F);
        layoutParams.width = SizeUtils.dp2px(16.0F);
        star3.setLayoutParams(layoutParams);
        // Below 60 all stars are gray, 60 to 75 gives one yellow, 76 to 85 gives two, and 86 and
        // up gives three. Example: 70 gives one yellow star then two gray, and 90 gives three
        // yellow.
        if (number < 60) {
            star1.setImageResource(R.drawable.gray_star);
            star2.setImageResource(R.drawable.gray_star);
            star3.setImageResource(R.drawable.gray_star);
        } else if (number < 76) {
            star1.setImageResource(R.drawable.ic_star_yellow);
            star2.setImageResource(R.drawable.gray_star);
            star3.setImageResource(R.drawable.gray_star);
        } else if (number < 86) {
            star1.setImageResource(R.drawable.ic_star_yellow);
            star2.setImageResource(R.drawable.ic_star_yellow);
            star3.setImageResource(R.drawable.gray_star);
        } else {
            star1.setImageResource(R.drawable.ic_star_yellow);
            star2.setImageResource(R.drawable.ic_star_yellow);
            star3.setImageResource(R.drawable.ic_star_yellow);
        }
    }
}
