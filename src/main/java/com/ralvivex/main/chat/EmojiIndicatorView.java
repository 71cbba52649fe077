/*
 * Draws a horizontal row of page dots and animates a change of the selected dot. createIndicators
 * builds the dots and fills the indicators list that setIndicatorCount and animateSwitch both
 * read, so it must run first. setIndicatorCount does nothing before then, while animateSwitch
 * needs the list filled. Both dot bitmaps are decoded once in the constructor and shared by every
 * dot.
 */
package com.ralvivex.main.chat;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ralvivex.main.R;

import java.util.ArrayList;

public class EmojiIndicatorView extends LinearLayout {

    /**
     * Holds each dot's ImageView in creation order; each one sits inside its own RelativeLayout
     * wrapper.
     */
    private ArrayList<ImageView> indicators; // 用于指示器的动画
    private Context context;
    private int dotSizeDp = 16; // 点的尺寸
    private int dotSizePx; // Px单位点的尺寸
    AnimatorSet indicatorAnimatorB;
    private AnimatorSet indicatorAnimatorA;
    Bitmap selectedBitmap;
    Bitmap normalBitmap;

    public EmojiIndicatorView(Context context) {
        this(context, null);
    }

    public EmojiIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(LinearLayout.HORIZONTAL);
        // 16 dp converted to pixels, used as the square size of each dot's wrapper.
        dotSizePx = ErrorReporter.dp2px(dotSizeDp);
        selectedBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.indicator_point_select);
        normalBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.indicator_point_nomal);
    }

    /**
     * 控制指示器显示个数
     *
     * @param count
     */
    public void setIndicatorCount(int count) {
        // Shows or hides dots without rebuilding them; a count above the number created is
        // ignored.
        if (indicators == null || count > indicators.size()) {
            return;
        }

        for (int i = 0; i < indicators.size(); i++) {

            // Both the dot and its wrapper are set, so a hidden dot takes no room in the row; for
            // example five dots and count 3 hide indices 3 and 4.
            if (i >= count) {
                indicators.get(i).setVisibility(View.GONE);
                ((View) (indicators.get(i).getParent())).setVisibility(View.GONE);
            } else {
                indicators.get(i).setVisibility(View.VISIBLE);
                ((View) (indicators.get(i).getParent())).setVisibility(View.VISIBLE);
            }
        }
    }

    public void createIndicators(int count) {
        // Replaces the old list and child views, so a second call rebuilds the row from scratch.
        indicators = new ArrayList<>();
        removeAllViews();
        for (int i = 0; i < count; i++) {
            RelativeLayout.LayoutParams params;
            ImageView image;
            LayoutParams layoutParam;
            RelativeLayout relativeLayout;
            // 添加每个点
            layoutParam = new LayoutParams(dotSizePx, dotSizePx);
            // 相对布局
            relativeLayout = new RelativeLayout(context);
            // The image keeps its own size and is centered in the square wrapper.
            params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            // 图片
            image = new ImageView(context);
            // Only the first dot starts with the selected bitmap.
            if (i == 0) {
                image.setImageBitmap(selectedBitmap);
                relativeLayout.addView(image, params);
            } else {
                image.setImageBitmap(normalBitmap);
                relativeLayout.addView(image, params);
            }

            addView(relativeLayout, layoutParam);
            indicators.add(image);
        }
    }

    /**
     * 指示器的动画
     */
    public void animateSwitch(int fromPosition, int toPosition) {
        boolean justBig = false;
        // A negative position or no move sets both positions to 0, so dot 0 is the one animated;
        // from -1 to 2 and from 1 to 1 both end up here.
        if (fromPosition < 0 || toPosition < 0) {
            fromPosition = 0;
            toPosition = 0;
        }
        if (toPosition == fromPosition) {
            fromPosition = 0;
            toPosition = 0;
        }
        if (fromPosition < 0) {
            justBig = true;
            fromPosition = 0;
            toPosition = 0;
        }
        ImageView fromView = indicators.get(fromPosition);
        ImageView toView = indicators.get(toPosition);
        // fromView shrinks from full scale to a quarter over 100 ms; for a move from 2 to 3 this
        // is dot 2.
        ObjectAnimator animX = ObjectAnimator.ofFloat(fromView, "scaleX", 1, 0.25f);
        ObjectAnimator animY = ObjectAnimator.ofFloat(fromView, "scaleY", 1, 0.25f);

        // A still-running earlier shrink is cancelled so it does not keep running alongside the
        // new one.
        if (indicatorAnimatorA != null && indicatorAnimatorA.isRunning()) {
            indicatorAnimatorA.cancel();
            indicatorAnimatorA = null;
        }
        indicatorAnimatorA = new AnimatorSet();
        indicatorAnimatorA.play(animX).with(animY);
        indicatorAnimatorA.setDuration(100);

        ObjectAnimator animXLarger = ObjectAnimator.ofFloat(toView, "scaleX", 0.25f, 1);
        ObjectAnimator animYLarger = ObjectAnimator.ofFloat(toView, "scaleY", 0.25f, 1);

        if (indicatorAnimatorB != null && indicatorAnimatorB.isRunning()) {
            indicatorAnimatorB.cancel();
            indicatorAnimatorB = null;
        }
        indicatorAnimatorB = new AnimatorSet();
        indicatorAnimatorB.play(animXLarger).with(animYLarger);
        indicatorAnimatorB.setDuration(100);

        if (justBig) {
            indicatorAnimatorB.start();
            return;
        }
        // The listener receives this view and both dots; only set A is started at this point.
        animX.addListener(new EmojiIndicatorAnimatorListener(this, fromView, toView));
        indicatorAnimatorA.start();
    }

}
