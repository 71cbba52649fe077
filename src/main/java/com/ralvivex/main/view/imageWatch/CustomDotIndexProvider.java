/*
 * Draws the ImageWatcher's page index as dots. initialView builds an empty horizontal row pinned
 * to the bottom centre and keeps it in a field. Each onPageChanged call then rebuilds every dot
 * from scratch and fills the dot at the given position white.
 */
package com.ralvivex.main.view.imageWatch;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.List;

/**
 * Index as a row of dots at the bottom, the current image's dot white and the others grey; none
 * for a single image.
 */
public class CustomDotIndexProvider implements ImageWatcher.IndexProvider {

    private LinearLayout dots;

    @Override
    public View initialView(Context context) {
        dots = new LinearLayout(context);
        dots.setOrientation(LinearLayout.HORIZONTAL);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // 24dp above the bottom edge, converted to pixels.
        lp.bottomMargin = (int) (24 * context.getResources().getDisplayMetrics().density);
        dots.setLayoutParams(lp);
        return dots;
    }

    @Override
    public void onPageChanged(ImageWatcher imageWatcher, int position, List<Uri> dataList) {
        // Page changes that arrive before initialView has run are ignored.
        if (dots == null) {
            return;
        }
        // No list, or one image, gives no dots; 5 images give 5 dots.
        int count = dataList == null || dataList.size() < 2 ? 0 : dataList.size();
        Context context = dots.getContext();
        int size = (int) (6 * context.getResources().getDisplayMetrics().density);
        dots.removeAllViews();
        for (int i = 0; i < count; i++) {
            View dot = new View(context);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == position ? Color.WHITE : Color.GRAY);
            dot.setBackground(shape);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            // Half a dot each side puts one dot's width between neighbours: 6dp dots get 3dp
            // margins.
            lp.leftMargin = size / 2;
            lp.rightMargin = size / 2;
            dots.addView(dot, lp);
        }
    }
}
