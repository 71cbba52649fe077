/*
 * A row of three star icons that shows a score. All stars start white, and setStarNumber turns the
 * first zero to three of them yellow according to thresholds.
 */
package com.ralvivex.main.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.ralvivex.main.R;

public class StarView extends LinearLayout {

    public StarView(Context context) {
        this(context, null);
    }

    public StarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private float dp2Px(float value, Resources resources) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.getDisplayMetrics());
    }


    public StarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * Adds the three stars with a 4 dp left margin before each one except the first, so the row
     * starts flush. Calling it again appends three more children.
     */
    public void init() {
        for (int i = 0; i < 3; i++) {
            ImageView imageView = new ImageView(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMargins((int)dp2Px(4, getResources()), 0, 0, 0);
            if (i == 0) {
                params.setMargins(0, 0, 0, 0);
            }
            imageView.setImageResource(R.drawable.ic_star_white);

            addView(imageView, params);
        }
    }

    /**
     * Expects children 0 to 2 to be the stars from init. Below 30 no star is yellow, 30 to 75
     * gives one, 76 to 85 gives two, and 86 and up gives three. For example, 80 gives two yellow
     * stars and one white. Negative numbers fall into the first branch.
     */
    public void setStarNumber(int number) {
        ImageView star1 = (ImageView) getChildAt(0);
        ImageView star2 = (ImageView) getChildAt(1);
        ImageView star3 = (ImageView) getChildAt(2);
        if (number < 30) {
            star1.setImageResource(R.drawable.ic_star_white);
            star2.setImageResource(R.drawable.ic_star_white);
            star3.setImageResource(R.drawable.ic_star_white);
        } else if (number < 76) {
            star1.setImageResource(R.drawable.ic_star_yellow);
            star2.setImageResource(R.drawable.ic_star_white);
            star3.setImageResource(R.drawable.ic_star_white);
        } else if (number < 86) {
            star1.setImageResource(R.drawable.ic_star_yellow);
            star2.setImageResource(R.drawable.ic_star_yellow);
            star3.setImageResource(R.drawable.ic_star_white);
        } else {
            star1.setImageResource(R.drawable.ic_star_yellow);
            star2.setImageResource(R.drawable.ic_star_yellow);
            star3.setImageResource(R.drawable.ic_star_yellow);
        }
    }
}
