/*
 * Writes a list of BookSeriesListQuery.BooksDtoList entries into a response. Each element becomes
 * one nested object, written by that element's own marshaller.
 */
package app.graphql;

import java.util.Iterator;
import java.util.List;

class ListMarshaller implements com.apollographql.apollo.api.internal.ResponseWriter.ListWriter {

    final TraceReadBooksListQuery.Data bookCloudDetailMarshaller;

    ListMarshaller(TraceReadBooksListQuery.Data bookCloudDetailMarshaller) {
        this.bookCloudDetailMarshaller = bookCloudDetailMarshaller;

    }

    public void write(List item, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter itemWriter) {

        for (Iterator iterator = item.iterator(); iterator.hasNext(); ) {

            // The raw list is cast element by element, so any element of another type throws
            // ClassCastException partway through the write.
            BookSeriesListQuery.BooksDtoList booksDtoList = (BookSeriesListQuery.BooksDtoList) (iterator.next());

            itemWriter.writeObject(booksDtoList.marshaller());

        }

    }

}
