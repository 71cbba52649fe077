/*
 * Serializes a list of book items. Each element is written as a nested object using that item's
 * own marshaller. The instance is created by a ListFieldWriter and keeps a reference to it.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.List;

class DonateRecordsWriter implements ResponseWriter.ListWriter {
    final ListFieldWriter listFieldWriter;

    DonateRecordsWriter(ListFieldWriter listFieldWriter) {
        this.listFieldWriter = listFieldWriter;
    }

    /**
     * Every element must be a BooksByBookListIdQuery.BookItem, or the cast throws ClassCastException.
     */
    @Override public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
        // Elements are written in list order; an empty list writes no objects.
        for (Object item : items) {
            listItemWriter.writeObject(((BooksByBookListIdQuery.BookItem) item).marshaller());
        }
    }
}
