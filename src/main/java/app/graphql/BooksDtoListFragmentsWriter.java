/*
 * Writes a books-DTO list's fragment data by handing the books model's marshaller to the writer as
 * a fragment.
 */
package app.graphql;

import app.graphql.BookSeriesListQuery.BooksDtoList.Fragments;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class BooksDtoListFragmentsWriter implements ResponseFieldMarshaller {
    final Fragments fragments;

    BooksDtoListFragmentsWriter(Fragments fragments) {
        this.fragments = fragments;
    }

    @Override public void marshal(ResponseWriter writer) {
        // writeFragment lets the model marshaller emit its fields inside the object currently
        // being written.
        writer.writeFragment(fragments.booksModel.marshaller());
    }
}
