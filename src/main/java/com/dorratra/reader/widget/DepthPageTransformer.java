/*
 * Animates ViewPager pages as a page turn by keeping each page fixed in place and changing its
 * drawn area and overlays instead of letting it slide. A page between -1 and 0 is clipped from the
 * right as it leaves, and a shading strip tracks the clip edge. A page between 0 and 1 is drawn
 * whole, with a narrower strip at the turn edge. Pages farther away are made transparent. Once the
 * position lands on a whole number from -2 to 2, the page is restored and both strips are removed.
 */
package com.dorratra.reader.widget;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.dorratra.reader.R;

public class DepthPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(@NonNull View page, float position) {
        int width = page.getWidth();
        int height = page.getHeight();

        // A page more than one width to the left is hidden through alpha only; its translation and
        // clip are left as they were.
        if (position < -1) {
            page.setAlpha(0);
        } else if (position <= 0) {

            page.setAlpha(1);
            // This cancels the pager's own scroll, so the page stays where it is and only the
            // shrinking clip shows the turn.
            page.setTranslationX(-position*width);
            page.setScaleX(1);
            page.setScaleY(1);
            // For example, position -0.25 with width 1080 gives a translation of 270 and clipRight
            // 810, so only the left 810 px are drawn.
            int clipRight = (int) (width * (position + 1));
            page.setClipBounds(new Rect(0,0, clipRight, height));


            // The strip is created once per page and found again by its tag on later frames, so
            // repeated calls reuse one view.
            if (page instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) page;
                View view = group.findViewWithTag("turnpage1");
                // The strip width scales with page height by 346/2160: height 2160 gives 346 px
                // and 1080 gives 173.
                int imgw = (height * 346) / 2160;
                if (view == null) {
                    view = new ImageView(group.getContext());
                    ((ImageView) view).setScaleType(ImageView.ScaleType.FIT_XY);
                    ((ImageView) view).setImageResource(R.drawable.turnpage);
                    view.setTag("turnpage1");
                    view.setLayoutParams(new ViewGroup.LayoutParams(imgw, height));
                    group.addView(view);
                }

                // This puts the strip's right edge on the clip edge, for example at 810 - 346 =
                // 464.
                view.setTranslationX(clipRight - imgw);
            }


        } else if (position <= 1) {

            // The incoming page is pinned the same way but is not clipped.
            page.setTranslationX(-position * width);


            if (page instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) page;
                View view = group.findViewWithTag("turnpage2");
                int imgw = (height * 148) / 2160;
                if (view == null) {
                    view = new ImageView(group.getContext());
                    ((ImageView) view).setScaleType(ImageView.ScaleType.FIT_XY);
                    ((ImageView) view).setImageResource(R.drawable.turnpage_2);
                    view.setTag("turnpage2");
                    view.setLayoutParams(new ViewGroup.LayoutParams(imgw, height));
                    group.addView(view);
                }

                // The strip's left edge sits at position*width - 2 within the page, for example at
                // 268 for position 0.25 and width 1080.
                view.setTranslationX(position * width - 2);

            }

        } else {
            page.setAlpha(0);
        }

        // These are exact float comparisons, so intermediate positions never reset the page.
        // Removing the strips here means the next drag creates them again.
        if (position == 2 || position == 1 || position == 0 || position == -1 || position == -2) {
            page.setTranslationX(0);
            page.setAlpha(1);
            page.setClipBounds(new Rect(0,0, width, height));


            if (page instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) page;
                View view = group.findViewWithTag("turnpage1");
                if (view != null) {
                    group.removeView(view);
                }

                View view2 = group.findViewWithTag("turnpage2");
                if (view2 != null) {
                    group.removeView(view2);
                }
            }
        }
    }

}
