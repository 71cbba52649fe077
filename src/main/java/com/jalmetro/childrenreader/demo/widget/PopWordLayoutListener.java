/*
 * A one-shot layout hook. Once the pop view has been laid out, it unregisters itself and asks the
 * word group to place that pop view with the given word data, so placement can rely on the view's
 * measured size.
 */
package com.jalmetro.childrenreader.demo.widget;

import android.view.ViewTreeObserver;

import com.ralvivex.main.readplayer.version4.pictruebook.widget.QCXPopTextView;
import com.ralvivex.main.readplayer.version4.pictruebook.widget.WordDataAction;

/**
 * * For字词点读
 */
public final class PopWordLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final PopWordGroup wordGroup;
    final QCXPopTextView popView;
    final WordDataAction dataAction;

    PopWordLayoutListener(PopWordGroup wordGroup, QCXPopTextView popView, WordDataAction action) {
        this.wordGroup = wordGroup;
        this.popView = popView;
        this.dataAction = action;
    }

    @Override
    public void onGlobalLayout() {
        // Removing the listener first keeps later layout passes, including ones caused by the
        // placement itself, from running layoutPopView again.
        popView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        wordGroup.layoutPopView(popView, dataAction);
    }
}
