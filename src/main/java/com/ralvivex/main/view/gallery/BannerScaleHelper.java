/*
 * Attaching joins three parts to one RecyclerView: a PagerSnapHelper for centring, a scroll
 * listener that rescales every visible child, and a deferred first-layout step. That step scrolls
 * to firstItemPos with the card centred, then scales the children one frame later. The
 * recyclerView field is set only by attach; until then getCurrentItem returns firstItemPos.
 */
package com.ralvivex.main.view.gallery;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Makes a BannerRecyclerView a card gallery: the card nearest the centre snaps there at full size,
 * the cards beside it shrink with their distance from the centre. setFirstItemPos() picks the card
 * shown first (before attachToRecyclerView).
 */
public class BannerScaleHelper {

    /** Size of a card a whole card width away from the centre. */
    private static final float MIN_SCALE = 0.85f;

    /**
     * Read in the deferred step after attach, so it must be set before that step runs.
     */
    private int firstItemPos;
    private RecyclerView recyclerView;

    public void setFirstItemPos(int firstItemPos) {
        this.firstItemPos = firstItemPos;
    }

    public void attachToRecyclerView(final BannerRecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        this.recyclerView = recyclerView;
        // PagerSnapHelper refuses to attach while another fling listener is set, so any existing
        // one is cleared first.
        recyclerView.setOnFlingListener(null);
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                scaleChildren();
            }
        });
        // Posted so the list has laid out its children and has a width before the first card is
        // measured.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                // With no adapter, a layout manager that is not linear, or a position outside the
                // items, the list keeps its own start.
                if (manager instanceof LinearLayoutManager && recyclerView.getAdapter() != null
                        && firstItemPos >= 0 && firstItemPos < recyclerView.getAdapter().getItemCount()) {
                    View first = recyclerView.getChildAt(0);
                    int cardWidth = first == null ? 0 : first.getWidth();
                    ((LinearLayoutManager) manager).scrollToPositionWithOffset(firstItemPos,
                            (recyclerView.getWidth() - cardWidth) / 2);
                }
                // Scaling is posted once more so it runs on the layout produced by the scroll
                // above.
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        scaleChildren();
                    }
                });
            }
        });
    }

    public int getCurrentItem() {
        if (recyclerView == null) {
            return firstItemPos;
        }
        View centre = recyclerView.findChildViewUnder(recyclerView.getWidth() / 2f, recyclerView.getHeight() / 2f);
        // If the centre falls in a gap between cards, the first-position setting is returned
        // instead.
        return centre == null ? firstItemPos : recyclerView.getChildAdapterPosition(centre);
    }

    private void scaleChildren() {
        if (recyclerView == null) {
            return;
        }
        float centre = recyclerView.getWidth() / 2f;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            // Children not yet measured are skipped, which also avoids dividing by a zero width.
            if (child.getWidth() == 0) {
                continue;
            }
            float childCentre = (child.getLeft() + child.getRight()) / 2f;
            // Distance is counted in card widths and capped at 1; a centre 400px off with an 800px
            // card gives 0.5, so the scale is 1 - 0.15 × 0.5 = 0.925.
            float distance = Math.min(1f, Math.abs(childCentre - centre) / child.getWidth());
            float scale = 1f - (1f - MIN_SCALE) * distance;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
