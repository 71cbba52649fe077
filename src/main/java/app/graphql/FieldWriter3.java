package app.graphql;

import app.graphql.BookSeriesListQuery.BooksDtoList.Fragments;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class FieldWriter3 implements ResponseFieldMarshaller {
    final Fragments fragments;

    FieldWriter3(Fragments fragments) {
        this.fragments = fragments;
    }

    /**
     * Passes the books fragment's marshaller to the writer, so its fields go through this writer.
     */
    @Override public void marshal(ResponseWriter writer) {
        writer.writeFragment(fragments.booksModel.marshaller());
    }
}
