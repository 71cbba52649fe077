package com.ralvivex.main.viewholder;

import android.view.View;

import com.ralvivex.main.app.Route;
import com.ralvivex.main.fragment.BookShrefPageFragment;
import com.ralvivex.main.m.BookShrefData;

/**
 * A tap on a shelf book. In the page's manager mode it ticks or unticks the book for deletion and
 * refreshes the edit bar's count; otherwise it opens the book's detail page.
 */
final class ShrefItemClickListener implements View.OnClickListener {
    private final BookShrefViewHolder holder;
    private final BookShrefData data;

    ShrefItemClickListener(BookShrefViewHolder holder, BookShrefData data) {
        this.holder = holder;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        BookShrefPageFragment fragment = holder.fragmentRef == null ? null : holder.fragmentRef.get();
        if (fragment == null || fragment.getActivity() == null) {
            return;
        }
        if (fragment.getManager()) {
            data.setIssel(!data.isIssel());
            if (data.isIssel()) {
                fragment.getDelList().add(data);
            } else {
                fragment.getDelList().remove(data);
            }
            holder.updateSelectState();
            fragment.controlManager();
        } else {
            Route.ToBookDetailActivity(fragment.getActivity(), data.getBookId(), data.getCover());
        }
    }
}
