/*
 * Binds a list of chat actions to the ViewPager in the given view and keeps a row of page dots in
 * step with it. bindActions builds the pager adapter. bindPager then attaches a page listener and
 * draws the dots with page 0 selected. Each later page change calls renderIndicators again with
 * the new page.
 */
package com.ralvivex.main.chat;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.ralvivex.main.R;

import java.util.List;

public class ChatActionsPagerHelper
{

    public ChatActionsPagerHelper()
    {
    }

    public void bindActions(View view, List<ChatAction> list)
    {
        ViewPager viewpager = (ViewPager)view.findViewById(R.id.viewPager);
        ViewGroup viewgroup = (ViewGroup)view.findViewById(R.id.actions_page_indicator);
        ActionsPagerAdapter actionspageradapter = new ActionsPagerAdapter(viewpager, list);
        viewpager.setAdapter(actionspageradapter);
        int i = actionspageradapter.getCount();
        // The adapter's page count sets how many dots the row has.
        bindPager(viewgroup, i, viewpager);
    }

    private void bindPager(ViewGroup viewgroup, int i, ViewPager viewpager)
    {
        // setOnPageChangeListener replaces any listener set earlier on this pager.
        viewpager.setOnPageChangeListener(new ActionsPageChangeListener(this, viewgroup, i));
        renderIndicators(viewgroup, i, 0);
    }

    /**
     * i is the page count and j the selected page. For example, three pages with j = 1 give the
     * dots unselected, selected, unselected.
     */
    void renderIndicators(ViewGroup viewgroup, int i, int j)
    {
        if(i > 1) {
            // The row is rebuilt from scratch on every call, so dots from an earlier call never
            // remain.
            viewgroup.removeAllViews();
            for (int k = 0; k < i; k++) {
                ImageView imageview = new ImageView(viewgroup.getContext());
                // Each dot's id is just its index, from 0 to i - 1.
                imageview.setId(k);
                if (k == j) {
                    imageview.setBackgroundResource(R.drawable.page_selected);
                } else {
                    imageview.setBackgroundResource(R.drawable.page_unselected);
                }
                viewgroup.addView(imageview);
            }
        }else{
            // With zero pages or one page, no dots are shown.
            viewgroup.removeAllViews();
        }
    }
}
