/*
 * Turns a TextView's text into separately clickable words by placing one ClickableSpan over each
 * regular-expression match. Building the helper does all the splitting and installs
 * LinkMovementMethod so the spans receive taps. A tap marks that word through select, which first
 * calls dismissSelected, so only one word is coloured at a time. It then reports the word to the
 * WordClick listener. The SpannableString and the selected spans are shared state that both select
 * and dismissSelected change and push back into the TextView.
 */
package com.ralvivex.main.readplayer.version4.pictruebook.widget;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Splits a TextView's text into words (runs matching the given regular expression), makes each
 * word clickable and marks the clicked word with the selection colors until dismissSelected().
 */
public class SplitTextViewHelper {

    /** Called with the clicked word, its index among the words and its [start, end) range. */
    public interface WordClick {
        void onWordClick(String word, TextView textView, int position, int start, int end, int length, SplitTextViewHelper splitTextViewHelper);
    }

    private final TextView textView;
    private final int foreSelectColor;
    private final int backSelectColor;
    private final String selectedDirection;
    private final String regular;
    private final String text;
    private final WordClick wordClick;
    private SpannableString spannable;
    /**
     * This holds the foreground and background spans of the marked word; an entry is null when
     * that colour is off, and the array is null when no word is marked.
     */
    private Object[] selectedSpans;

    private SplitTextViewHelper(SplitTextViewHelperBuilder builder) {
        this.textView = builder.textView;
        this.foreSelectColor = builder.foreSelectColor;
        this.backSelectColor = builder.backSelectColor;
        this.selectedDirection = builder.selectedDirection;
        this.regular = builder.regular;
        // Null text becomes an empty string, so splitting finds no words and the view shows
        // nothing.
        this.text = builder.text == null ? "" : builder.text;
        this.wordClick = builder.wordClick;
        // Splitting runs in the constructor, so the TextView is set up as soon as build() returns.
        split();
    }

    private void split() {
        spannable = new SpannableString(text);
        // The default "\S+" splits on whitespace and keeps punctuation attached. For example, "Hi,
        // Tom!" gives "Hi," at [0,3) with index 0 and "Tom!" at [4,8) with index 1.
        Matcher matcher = Pattern.compile(regular == null ? "\\S+" : regular).matcher(text);
        int position = 0;
        while (matcher.find()) {
            final int start = matcher.start();
            final int end = matcher.end();
            // These values are copied into finals so that each span's click reports its own word,
            // index and range.
            final int index = position++;
            final String word = matcher.group();
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    select(start, end);
                    if (wordClick != null) {
                        // The length passed is the length of the whole text, not of the word.
                        wordClick.onWordClick(word, textView, index, start, end, text.length(), SplitTextViewHelper.this);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Words are drawn without the usual link underline.
                    ds.setUnderlineText(false);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannable);
        // Without LinkMovementMethod, the ClickableSpans receive no taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the default press colour, so only the selection colours
        // show.
        textView.setHighlightColor(Color.TRANSPARENT);
    }

    /** Marks [start, end) with the selection colors ("fore", "back" or "all"). */
    private void select(int start, int end) {
        dismissSelected();
        // "back" gives only a background colour, "fore" only a foreground colour, and any other
        // value, including "all" and null, gives both.
        boolean fore = !"back".equals(selectedDirection);
        boolean back = !"fore".equals(selectedDirection);
        selectedSpans = new Object[]{
                fore ? new ForegroundColorSpan(foreSelectColor) : null,
                back ? new BackgroundColorSpan(backSelectColor) : null};
        for (Object span : selectedSpans) {
            if (span != null) {
                spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // The text is set again so the view shows the changed spans.
        textView.setText(spannable);
    }

    /** Clears the marked word, if any. */
    public void dismissSelected() {
        // With nothing marked, this is a no-op and does not reset the text.
        if (selectedSpans == null) {
            return;
        }
        for (Object span : selectedSpans) {
            if (span != null) {
                spannable.removeSpan(span);
            }
        }
        selectedSpans = null;
        textView.setText(spannable);
    }

    public static class SplitTextViewHelperBuilder {
        private final TextView textView;
        private int foreSelectColor = Color.WHITE;
        private int backSelectColor = Color.BLACK;
        private String selectedDirection = "all";
        private String regular;
        private String text;
        private WordClick wordClick;

        public SplitTextViewHelperBuilder(TextView textView) {
            this.textView = textView;
        }

        public SplitTextViewHelperBuilder setForeSelectColor(int foreSelectColor) {
            this.foreSelectColor = foreSelectColor;
            return this;
        }

        public SplitTextViewHelperBuilder setBackSelectColor(int backSelectColor) {
            this.backSelectColor = backSelectColor;
            return this;
        }

        public SplitTextViewHelperBuilder setSelectedDirection(String selectedDirection) {
            this.selectedDirection = selectedDirection;
            return this;
        }

        public SplitTextViewHelperBuilder setRegular(String regular) {
            this.regular = regular;
            return this;
        }

        public SplitTextViewHelperBuilder setText(String text) {
            this.text = text;
            return this;
        }

        public SplitTextViewHelperBuilder setWordClick(WordClick wordClick) {
            this.wordClick = wordClick;
            return this;
        }

        public SplitTextViewHelper build() {
            return new SplitTextViewHelper(this);
        }
    }
}
