/*
 * Builds one TextView per page title of a ViewPager inside a horizontally scrolling TabStrip and
 * keeps it in step with the pager. setViewPager rebuilds the tabs and registers PageListener. Each
 * scroll event moves the strip's indicator and scrolls the bar, and each page selection updates
 * the tabs' selected state. Even distribution and bottom text padding are read only while tabs are
 * built, so they take effect on the next setViewPager call; the text color setter also recolors
 * existing tabs.
 */
package com.ralvivex.main.view.slidingTab;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of tab titles for a ViewPager (one per page title), with a bar under the selected tab that
 * follows the swipe, optional dividers between tabs and an optional bottom border.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private final TabStrip strip;
    private ViewPager viewPager;
    private final PageListener pageListener = new PageListener();
    private boolean distributeEvenly;
    private ColorStateList tabTextColor;
    private float textPaddingBottom;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Stretches the strip to at least the scroll view's width so weighted tabs can share it.
        setFillViewport(true);
        strip = new TabStrip(context);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    public void setSelectedIndicatorColors(int... colors) {
        // Colors cycle by tab index: with two colors, tab 3 uses the second.
        strip.indicatorColors = colors;
        strip.invalidate();
    }

    public void setDividerColors(int... colors) {
        strip.dividerColors = colors;
        strip.invalidate();
    }

    /** Space left and right of the indicator bar inside its tab, in pixels. */
    public void setSelectedIndicatorPadding(float padding) {
        strip.indicatorPadding = padding;
        strip.invalidate();
    }

    public void setSelectedIndicatorPadding(int padding) {
        setSelectedIndicatorPadding((float) padding);
    }

    public void setHasBottomBorder(boolean hasBottomBorder) {
        strip.hasBottomBorder = hasBottomBorder;
        strip.invalidate();
    }

    public void setTabViewTextColor(ColorStateList colors) {
        this.tabTextColor = colors;
        // Every strip child is a TextView built by populateTabStrip, so the cast holds.
        for (int i = 0; i < strip.getChildCount(); i++) {
            ((TextView) strip.getChildAt(i)).setTextColor(colors);
        }
    }

    public void setTextPaddingBottom(float padding) {
        this.textPaddingBottom = padding;
    }

    public void setTextPaddingBottom(int padding) {
        setTextPaddingBottom((float) padding);
    }

    public void setViewPager(ViewPager pager) {
        // Old tabs are removed first, and the old pager's listener is detached so that pager can
        // no longer move the indicator; a null pager leaves an empty strip.
        strip.removeAllViews();
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        viewPager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(pageListener);
            populateTabStrip();
        }
    }

    private void populateTabStrip() {
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        // 12 dp in pixels: at density 2 this is 24 px on each side, with textPaddingBottom added
        // at the bottom.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setPadding(pad, pad, pad, pad + (int) textPaddingBottom);
            tab.setText(adapter.getPageTitle(i));
            if (tabTextColor != null) {
                tab.setTextColor(tabTextColor);
            }
            // Evenly means width 0 with weight 1, so the tabs split the strip equally; otherwise
            // each tab is as wide as its text.
            LinearLayout.LayoutParams lp = distributeEvenly
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            strip.addView(tab, lp);
            // Marks the pager's current page as selected, so a ColorStateList shows it from the
            // start.
            tab.setSelected(i == viewPager.getCurrentItem());
        }
        // Places the indicator under the current tab before any swipe arrives.
        strip.onPageScrolled(viewPager.getCurrentItem(), 0);
    }

    private void scrollToTab(int position, float offset) {
        View tab = strip.getChildAt(position);
        if (tab != null) {
            // Example: tab left 600 px, width 200 and offset 0.5 give a target of 700; in a 900 px
            // view it scrolls to 400, keeping that point a third of the way from the left edge.
            // The scroll is clamped at 0 for the first tabs.
            int target = tab.getLeft() + (int) (offset * tab.getWidth());
            scrollTo(Math.max(0, target - getWidth() / 3), 0);
        }
    }

    private class PageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // position is the page on the left during a drag, and offset is the fraction moved
            // towards the next page.
            strip.onPageScrolled(position, positionOffset);
            scrollToTab(position, positionOffset);
        }

        @Override
        public void onPageSelected(int position) {
            for (int i = 0; i < strip.getChildCount(); i++) {
                strip.getChildAt(i).setSelected(i == position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    private static class TabStrip extends LinearLayout {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float density;
        int[] indicatorColors = {Color.rgb(0x33, 0xB5, 0xE5)};
        int[] dividerColors = {0x20000000};
        float indicatorPadding;
        boolean hasBottomBorder = true;
        private int selectedPosition;
        private float selectionOffset;

        TabStrip(Context context) {
            super(context);
            // LinearLayout skips onDraw by default; this turns it back on so the indicator and
            // lines are painted.
            setWillNotDraw(false);
            density = context.getResources().getDisplayMetrics().density;
        }

        void onPageScrolled(int position, float offset) {
            selectedPosition = position;
            selectionOffset = offset;
            invalidate();
        }

        private static int color(int[] colors, int position) {
            return colors[position % colors.length];
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int height = getHeight();
            int count = getChildCount();
            // Skips the indicator when the pager position has no tab, for example before any tabs
            // exist.
            if (count > 0 && selectedPosition < count) {
                View selected = getChildAt(selectedPosition);
                float left = selected.getLeft();
                float right = selected.getRight();
                if (selectionOffset > 0f && selectedPosition < count - 1) {
                    View next = getChildAt(selectedPosition + 1);
                    // Blends linearly between the current and next tab edges: offset 0.25 between
                    // a left of 0 and 200 puts the bar's left edge at 50.
                    left = selectionOffset * next.getLeft() + (1f - selectionOffset) * left;
                    right = selectionOffset * next.getRight() + (1f - selectionOffset) * right;
                }
                paint.setColor(color(indicatorColors, selectedPosition));
                // 3 dp tall on the bottom edge, inset by indicatorPadding on both sides.
                canvas.drawRect(left + indicatorPadding, height - 3 * density, right - indicatorPadding, height, paint);
            }
            // One 1 dp divider at each tab's right edge except the last, covering the middle half
            // of the height.
            for (int i = 0; i < count - 1; i++) {
                View child = getChildAt(i);
                paint.setColor(color(dividerColors, i));
                canvas.drawRect(child.getRight(), height * 0.25f, child.getRight() + density, height * 0.75f, paint);
            }
            if (hasBottomBorder) {
                // A 1 dp translucent line across the whole width of the strip.
                paint.setColor(0x1A000000);
                canvas.drawRect(0, height - density, getWidth(), height, paint);
            }
        }
    }
}
