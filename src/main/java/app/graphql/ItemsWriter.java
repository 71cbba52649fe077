/*
 * Writes a list of recommended book items. Each element is cast to
 * RecommendBooksQuery.RecommendBookItem and written as a nested object through its own marshaller.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.List;

class ItemsWriter implements ResponseWriter.ListWriter {
    final RecommendBooksDataWriter listFieldWriter;

    ItemsWriter(RecommendBooksDataWriter listFieldWriter) {
        this.listFieldWriter = listFieldWriter;
    }

    /**
     * Every element must be an RecommendBooksQuery.RecommendBookItem, or the cast throws ClassCastException.
     */
    @Override public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
        // Elements are written in list order; an empty list writes no objects.
        for (Object item : items) {
            listItemWriter.writeObject(((RecommendBooksQuery.RecommendBookItem) item).marshaller());
        }
    }
}
