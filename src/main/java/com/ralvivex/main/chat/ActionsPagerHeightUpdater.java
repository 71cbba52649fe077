/*
 * When run, sets the adapter's ViewPager height to the adapter's pageSize. Being a Runnable, it
 * can be queued to run later.
 */
package com.ralvivex.main.chat;

import android.view.ViewGroup;

class ActionsPagerHeightUpdater implements Runnable
{

    final ActionsPagerAdapter adapter;

    ActionsPagerHeightUpdater(ActionsPagerAdapter actionspageradapter)
    {
        adapter = actionspageradapter;
    }

    public void run()
    {
        ViewGroup.LayoutParams layoutparams = adapter.viewPager.getLayoutParams();
        // Edits the params the pager already has, and setLayoutParams makes the change take effect
        // in the next layout.
        layoutparams.height = adapter.pageSize;
        adapter.viewPager.setLayoutParams(layoutparams);
    }
}
