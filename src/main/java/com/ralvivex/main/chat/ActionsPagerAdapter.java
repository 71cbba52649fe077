/*
 * Splits a list of chat actions into pages of four and shows each page as a GridView inside a
 * ViewPager. instantiateItem takes that page's slice of the actions, builds a grid with a
 * ChatActionAdapter and a click listener, measures it and keeps the tallest height seen in
 * pageSize. It then posts one of two runnables to the container, chosen by whether there are at
 * least four actions. getItemPosition returns POSITION_NONE, so a notifyDataSetChanged call
 * rebuilds every page instead of reusing old grids.
 */
package com.ralvivex.main.chat;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralvivex.main.R;

import java.util.ArrayList;
import java.util.List;

public class ActionsPagerAdapter extends PagerAdapter {

    private final Context context;
    private final int pageCount;
    int pageSize;
    final List<ChatAction> items;
    final ViewPager viewPager;
    private final int columnCount = 4;

    public ActionsPagerAdapter(ViewPager viewPager, List<ChatAction> items) {
        this.context = viewPager.getContext();
        // Copies the caller's list, so later changes to that list do not change the pages;
        // pageCount is also fixed here.
        this.items = new ArrayList<>(items);
        this.viewPager = viewPager;
        // Ceiling division: 5 actions give (5 + 3) / 4 = 2 pages, and an empty list gives 0 pages,
        // so instantiateItem is never called for it.
        this.pageCount = (items.size() + (columnCount - 1)) / columnCount;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int mIndex = (position + 1) * columnCount;
        // Clamps the last page: with 5 actions, page 1 covers indices 4 to min(8, 5) = 5, which is
        // a single action.
        int end = mIndex > items.size() ? items.size() : mIndex;
        List<ChatAction> currentPageActions = items.subList(position * columnCount,
                end);

        View gridView = new GridView(context);
        ChatActionAdapter moreAction = new ChatActionAdapter(
                context, currentPageActions);
        ((GridView) gridView).setAdapter(moreAction);
        // With fewer than four actions, the column count equals the action count (2 actions give 2
        // columns), so the grid is not padded with empty cells.
        if (items.size() >= columnCount) {
            ((GridView) gridView).setNumColumns(columnCount);
            container.post(new ActionsPagerHeightUpdater(this));
        } else {
            ((GridView) gridView).setNumColumns(items.size());
            container.post(new ActionsPagerHeightRefresher(this));
        }
        ((GridView) gridView).setSelector(R.color.transparent);
        ((GridView) gridView).setHorizontalSpacing(0);
        ((GridView) gridView).setVerticalSpacing(0);
        ((GridView) gridView).setGravity(Gravity.CENTER);
        gridView.setTag(position);

        ((GridView) gridView).setOnItemClickListener(new ActionsItemClickListener(this));
        // the pager is made as tall as a page's grid (the height runnables read pageSize)
        gridView.measure(View.MeasureSpec.makeMeasureSpec(context.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Only ever grows, so it holds the tallest page built so far.
        pageSize = Math.max(pageSize, gridView.getMeasuredHeight());

        container.addView(gridView);

        return gridView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }


}
