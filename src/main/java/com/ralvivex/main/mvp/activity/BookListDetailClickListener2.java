/*
 * Clicks on the book-list detail screen send API request 12, and a BookListLoadCallback that holds
 * this listener receives the response.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.http.ApolloSubscriber;
import com.ralvivex.main.utils.ClickThrottle;

public final class BookListDetailClickListener2 implements View.OnClickListener {
    final BookListDetailActivity activity;

    BookListDetailClickListener2(BookListDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Rapid repeat clicks are dropped here, so one burst of taps sends the request only once.
        if (ClickThrottle.isRapidClick()) {
            return;
        }
        ApiClient.request((Integer) null, 12, 0, (ApolloSubscriber) new BookListLoadCallback(this));
    }
}
