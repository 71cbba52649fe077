/*
 * Copies the booksModel fragment of a GetBooksByCondition entry into a response writer by handing
 * the fragment's own marshaller to writeFragment.
 */
package app.graphql;

import app.graphql.model.BooksModel;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class BookSeriesListBooksByConditionFragmentsWriter implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    /**
     * The entry's fragment holder, kept by reference; marshal uses only its booksModel.
     */
    final BookSeriesListQuery.GetBooksByCondition.Fragments fragments;

    BookSeriesListBooksByConditionFragmentsWriter(BookSeriesListQuery.GetBooksByCondition.Fragments fragments) {
        this.fragments = fragments;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // Expects booksModel to be non-null. Its fields go directly into the enclosing object.
        final BooksModel booksModel = this.fragments.booksModel;
        // writeFragment lets the BooksModel marshaller decide every key written.
        writer.writeFragment(booksModel.marshaller());
    }
}
