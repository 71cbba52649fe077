/*
 * Redraws the page dots each time the actions pager settles on a new page. Scroll progress and
 * changes of scroll state are ignored.
 */
package com.ralvivex.main.chat;

import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

class ActionsPageChangeListener implements ViewPager.OnPageChangeListener
{

    final ChatActionsPagerHelper panel;
    final ViewGroup group;
    /**
     * Holds the page count that bindPager passes in, not a page index. renderIndicators needs it
     * to know how many dots to draw.
     */
    final int position;

    ActionsPageChangeListener(ChatActionsPagerHelper chatactionspagerhelper, ViewGroup viewgroup, int i)
    {
        panel = chatactionspagerhelper;
        group = viewgroup;
        position = i;
    }

    public void onPageScrollStateChanged(int i)
    {
    }

    public void onPageScrolled(int i, float f, int j)
    {
    }

    public void onPageSelected(int i)
    {
        // i is the newly selected page, so its dot is drawn as the selected one.
        panel.renderIndicators(group, position, i);
    }
}
