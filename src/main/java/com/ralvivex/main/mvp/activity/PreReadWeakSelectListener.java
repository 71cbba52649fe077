/*
 * Forwards a position picked in the pre-read adapter to a page director held only through a weak
 * reference, so the listener does not keep it alive. Once the director is collected, selections
 * are ignored.
 */
package com.ralvivex.main.mvp.activity;

import com.ralvivex.bookplayer.control.PageDirector;
import com.ralvivex.main.shop.adapter.PreReadAdapter;

import java.lang.ref.WeakReference;

final class PreReadWeakSelectListener implements PreReadAdapter.OnPosSelectedListener {
    final WeakReference reference;

    @Override
    public final void selectPos(int i) {
        PageDirector pageDirector = (PageDirector) this.reference.get();
        if (pageDirector != null) {
            pageDirector.goToPage(i);
        }
    }

    PreReadWeakSelectListener(WeakReference weakReference) {
        this.reference = weakReference;
    }
}
