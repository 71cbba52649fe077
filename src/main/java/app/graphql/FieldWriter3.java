package app.graphql;

import app.graphql.BookSeriesListQuery.BooksDtoList.Fragments;
import com.apollographql.apollo.api.internal.i;
import com.apollographql.apollo.api.internal.k;

class FieldWriter3 implements i {
    final Fragments fragments;

    FieldWriter3(Fragments fragments) {
        this.fragments = fragments;
    }

    /**
     * Passes the books fragment's marshaller to the writer, so its fields go through this writer.
     */
    @Override public void a(k writer) {
        writer.a(fragments.booksModel.marshaller());
    }
}
