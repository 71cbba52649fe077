/*
 * Highlights the sentence being read in the English text bar that another loader places under a
 * fixed id. asynOnLoadData copies the page's text entries. onShow registers a light-text callback
 * on the V4ReaderDirecter. On begin, the callback finds the entry whose audio URL ends the playing
 * path and colours that entry's text in the bar. On end or fail, it removes the colour. The single
 * mark field links mark and unmark, so at most one span is applied at a time. onDestroy
 * unregisters the callback and clears the mark.
 */
package com.ralvivex.main.readplayer.version4.pictruebook.plus;

import android.graphics.Color;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalmetro.childrenclickreader.core.plus.BasePlus;
import com.jalmetro.childrenclickreader.core.present.base.BasePresent;
import com.jalmetro.childrenclickreader.model.BaseBookData;
import com.ralvivex.main.R;
import com.ralvivex.main.readplayer.version4.V4DataController;
import com.ralvivex.main.readplayer.version4.bean.V4TextData;
import com.ralvivex.main.readplayer.version4.pictruebook.V4ReaderDirecter;
import com.ralvivex.main.readplayer.version4.pictruebook.plusmodel.SrtReaderData;
import com.ralvivex.main.readplayer.version4.v4Interface.ActionCallback;

import java.lang.ref.WeakReference;

/**
 * Follows the reading in the page's English text bar: while the sound of one of the page's texts
 * plays (the director's light-text callback hears it begin and end), that text is marked in the
 * bar.
 */
public class SrtReaderPlusLoader implements BasePlus<SrtReaderData> {
    private static final int MARK_COLOR = Color.parseColor("#ffc602");
    private final int priority;
    /**
     * This is the span currently applied to the bar's text, or null. unmark removes exactly this
     * object, so it must be kept until then.
     */
    private ForegroundColorSpan mark;

    public SrtReaderPlusLoader(int priority) {
        this.priority = priority;
    }

    @Override
    public String getPageLiveOnShow() {
        return "onResume";
    }

    @Override
    public String getPageLiveOnDestroy() {
        return "onPause";
    }

    @Override
    public SrtReaderData asynOnLoadData(BasePresent basePresent, BaseBookData baseBookData, String pageId) {
        V4TextData textData = new V4DataController(baseBookData.getDir(), baseBookData.getFileName()).getPageTextData(pageId);
        // A page with no text entries yields null, and onShow then registers no callback.
        if (textData == null || textData.getData() == null || textData.getData().isEmpty()) {
            return null;
        }
        SrtReaderData data = new SrtReaderData();
        data.setBookId(textData.getBookId());
        data.getData().addAll(textData.getData());
        return data;
    }

    @Override
    public boolean isSupperPause() {
        return false;
    }

    @Override
    public void onDestroy(BasePresent present, ConstraintLayout rootView) {
        // Clearing the callback stops the director from marking text on a page that is no longer
        // shown.
        if (present instanceof V4ReaderDirecter) {
            ((V4ReaderDirecter) present).setLightTextCallback(null);
        }
        if (rootView != null) {
            unmark(textView(rootView));
        }
    }

    @Override
    public void onShow(BasePresent present, ConstraintLayout rootView, final SrtReaderData data) {
        if (!(present instanceof V4ReaderDirecter) || rootView == null || data == null) {
            return;
        }
        // The director holds the callback, so a weak reference keeps it from holding on to the
        // page's views after they are gone.
        final WeakReference<ConstraintLayout> weakRoot = new WeakReference<>(rootView);
        ((V4ReaderDirecter) present).setLightTextCallback(new ActionCallback() {
            @Override
            public void begin(String path) {
                ConstraintLayout root = weakRoot.get();
                if (root == null) {
                    return;
                }
                TextView bar = textView(root);
                for (V4TextData.DataBean bean : data.getData()) {
                    // The path is matched by suffix, so a full local path matches an entry holding
                    // only the file name. The first matching entry wins, and a path that matches
                    // no entry leaves the current mark in place.
                    if (!TextUtils.isEmpty(bean.getAudioUrl()) && path != null && path.endsWith(bean.getAudioUrl())) {
                        mark(bar, bean.getText());
                        return;
                    }
                }
            }

            @Override
            public void end(String path) {
                ConstraintLayout root = weakRoot.get();
                if (root != null) {
                    unmark(textView(root));
                }
            }

            @Override
            public void fail(String message) {
                // A failure passes its message where a path would go; end ignores its argument, so
                // this only clears the mark.
                end(message);
            }
        });
    }

    private static TextView textView(ConstraintLayout root) {
        View bar = root.findViewById(R.id.childrenclickreaderviewid_EnglishTextPlusLoader_TextView);
        // The text itself is a child of the bar view; either view missing gives null, which mark
        // and unmark accept.
        return bar == null ? null : (TextView) bar.findViewById(R.id.text201);
    }

    private void mark(TextView bar, String text) {
        unmark(bar);
        // Plain, non-spannable text cannot take a span, so nothing is marked, though the earlier
        // mark was still cleared above.
        if (bar == null || TextUtils.isEmpty(text) || !(bar.getText() instanceof Spannable)) {
            return;
        }
        Spannable spannable = (Spannable) bar.getText();
        // Only the first occurrence is coloured. For example, "the cat" in "the cat saw the cat"
        // gives start 0 and span [0, 7).
        int start = spannable.toString().indexOf(text);
        if (start < 0) {
            return;
        }
        mark = new ForegroundColorSpan(MARK_COLOR);
        spannable.setSpan(mark, start, start + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void unmark(TextView bar) {
        if (mark != null && bar != null && bar.getText() instanceof Spannable) {
            ((Spannable) bar.getText()).removeSpan(mark);
        }
        // Reset even when the bar is gone, so a later mark never tries to remove a span from a
        // different text.
        mark = null;
    }

    @Override
    public String needResouce() {
        return "ok";
    }

    @Override
    public int getPriority() {
        return priority;
    }
}
