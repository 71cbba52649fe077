package com.ralvivex.bookplayer.control;

/**
 * Turns the director's pager to a page (run on the pager's thread).
 */
class PageTurnTask implements Runnable {
    private final PageDirector director;
    private final int pageIndex;

    PageTurnTask(PageDirector director, int pageIndex) {
        this.director = director;
        this.pageIndex = pageIndex;
    }

    @Override
    public void run() {
        if (director.pager != null && !director.stopped) {
            director.pager.setCurrentItem(pageIndex, true);
        }
    }
}
