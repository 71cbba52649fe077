/*
 * Loads the previous page when the list is scrolled so that position 0 is the last visible item.
 */
package com.ralvivex.main.new_study;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvivex.main.utils.LogUtils;

class StudyFragmentScrollListener extends RecyclerView.OnScrollListener {
    final StudyFragment fragment;

    StudyFragmentScrollListener(StudyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The isSvip flag acts as a one-shot guard, so further scroll events don't trigger loading
        // again. An empty list reports no position and never matches.
        if (fragment.layoutManager.findLastVisibleItemPosition() == 0 && !fragment.isSvip) {
            fragment.isSvip = true;
            LogUtils.logTest("-----加载更多---->>");
            // checkedPages counts down. For example, 3 becomes 2, pageIndex becomes 2 and
            // loadPage(1) is called. At 0 the flag is still set, but nothing loads.
            if (fragment.checkedPages > 0) {
                fragment.checkedPages--;
                fragment.pageIndex = fragment.checkedPages;
                fragment.loadPage(1);
            }
        }
    }
}
