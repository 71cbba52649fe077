/*
 * Compares by position the same way, ascending; writeJson passes it when it sorts the play item
 * list before saving.
 */
package com.ralvivex.bookplayer.download;

import com.ralvivex.bookplayer.b.PageInfo;

import java.util.Comparator;

class PageSequenceComparator implements Comparator<PageInfo> {
    final BookDownloadTask task;

    PageSequenceComparator(BookDownloadTask task) {
        this.task = task;
    }

    @Override
    public int compare(PageInfo pageInfo, PageInfo pageInfo2) {
        return pageInfo.getPosition() - pageInfo2.getPosition();
    }
}
