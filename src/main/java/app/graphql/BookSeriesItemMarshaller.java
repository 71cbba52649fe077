/*
 * Writes one series list entry back into a response. The entry's __typename string goes out under
 * entry 0 of the entry's field table, and then the entry's fragments marshaller writes the
 * fragment fields.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class BookSeriesItemMarshaller implements ResponseFieldMarshaller {
    final GetSeriesListQuery.BookSeriesItem bookSeriesItem;

    BookSeriesItemMarshaller(GetSeriesListQuery.BookSeriesItem bookSeriesItem) {
        this.bookSeriesItem = bookSeriesItem;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(GetSeriesListQuery.BookSeriesItem.FIELDS[0], this.bookSeriesItem.typename);
        // The fragments marshaller gets the same writer, so the fragment fields land in the same
        // object as __typename.
        this.bookSeriesItem.fragments.marshaller().marshal(writer);
    }
}
