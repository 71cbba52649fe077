package com.ralvivex.main.utils;

import com.google.android.material.tabs.TabLayout;

/**
 * Selects a tab of a TabLayout when run (posted so that the tabs exist by then).
 */
final class TabSelectRunnable implements Runnable {
    private final TabLayout layout;
    private final int position;

    TabSelectRunnable(TabLayout layout, int position) {
        this.layout = layout;
        this.position = position;
    }

    @Override
    public void run() {
        TabLayout.Tab tab = layout.getTabAt(position);
        if (tab != null) {
            tab.select();
        }
    }
}
