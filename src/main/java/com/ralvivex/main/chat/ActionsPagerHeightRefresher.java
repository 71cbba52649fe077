/*
 * When run, sets the adapter's ViewPager to the adapter's pageSize height. Being a Runnable, it
 * can be posted to run later.
 */
package com.ralvivex.main.chat;

import android.view.ViewGroup;

class ActionsPagerHeightRefresher implements Runnable
{

    final ActionsPagerAdapter adapter;

    ActionsPagerHeightRefresher(ActionsPagerAdapter actionspageradapter)
    {
        adapter = actionspageradapter;
    }

    public void run()
    {
        ViewGroup.LayoutParams layoutparams = adapter.viewPager.getLayoutParams();
        // Changes the pager's existing params object; setLayoutParams then asks for a new layout
        // with the new height.
        layoutparams.height = adapter.pageSize;
        adapter.viewPager.setLayoutParams(layoutparams);
    }
}
