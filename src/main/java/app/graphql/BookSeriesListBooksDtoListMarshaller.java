/*
 * Writes a books-DTO list object to a response writer. It writes the typename under the first
 * declared field, then has the fragments marshaller write its fields into the same writer.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class BookSeriesListBooksDtoListMarshaller implements ResponseFieldMarshaller {
    final BookSeriesListQuery.BooksDtoList booksDtoList;
    BookSeriesListBooksDtoListMarshaller(BookSeriesListQuery.BooksDtoList booksDtoList) {
        this.booksDtoList = booksDtoList;
    }
    @Override public void marshal(ResponseWriter writer) {
        writer.writeString(BookSeriesListQuery.BooksDtoList.fields[0], booksDtoList.typename);
        // The same writer is passed on, so the fragment fields are written into this object rather
        // than into a nested one.
        booksDtoList.fragments.marshaller().marshal(writer);
    }
}
