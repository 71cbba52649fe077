/*
 * Sorts PageInfo ascending by position, as writeJson does before saving pages: positions 4 and 1
 * give 3, so 1 comes first.
 */
package com.ralvivex.bookplayer.download;

import com.ralvivex.bookplayer.b.PageInfo;

import java.util.Comparator;

class PageOrderComparator implements Comparator<PageInfo> {
    final BookDownloadTask task;

    PageOrderComparator(BookDownloadTask task) {
        this.task = task;
    }

    @Override
    public int compare(PageInfo pageInfo, PageInfo pageInfo2) {
        return pageInfo.getPosition() - pageInfo2.getPosition();
    }
}
