package com.ralvivex.bookplayer.control;

import androidx.viewpager.widget.ViewPager;

/**
 * Tells the director each page the pager settles on, which restarts its page timing.
 */
class DirectorPageListener extends ViewPager.SimpleOnPageChangeListener {
    private final PageDirector director;

    DirectorPageListener(PageDirector director) {
        this.director = director;
    }

    @Override
    public void onPageSelected(int position) {
        director.setCurrentPage(position);
        director.turnPage(position);
    }
}
