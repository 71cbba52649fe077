/*
 * Writes a list of BookSeriesListQuery.PbBookListDtoList entries into an Apollo response. Each
 * element becomes one nested object, and that element's own marshaller writes the object's fields.
 */
package app.graphql;

import java.util.Iterator;
import java.util.List;

class BookListMarshaller implements com.apollographql.apollo.api.internal.ResponseWriter.ListWriter {
    final BookCloudDetailMarshaller bookCloudDetailMarshaller;

    BookListMarshaller(BookCloudDetailMarshaller bookCloudDetailMarshaller) {
        this.bookCloudDetailMarshaller = bookCloudDetailMarshaller;
    }

    public void write(List item, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter itemWriter) {

        for (Iterator iterator = item.iterator(); iterator.hasNext(); ) {

            // The raw list is cast element by element, so any element of another type throws
            // ClassCastException partway through the write.
            BookSeriesListQuery.PbBookListDtoList pbBookListDtoList = (BookSeriesListQuery.PbBookListDtoList) (iterator.next());

            itemWriter.writeObject(pbBookListDtoList.marshaller());

        }

    }

}
