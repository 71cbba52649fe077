package app.graphql;

import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.List;

class DonateRecordsWriter implements ResponseWriter.ListWriter {
    final ListFieldWriter listFieldWriter;

    DonateRecordsWriter(ListFieldWriter listFieldWriter) {
        this.listFieldWriter = listFieldWriter;
    }

    /**
     * Every element must be a Books.Item1, or the cast throws ClassCastException.
     */
    @Override public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
        for (Object item : items) {
            listItemWriter.writeObject(((Books.Item1) item).marshaller());
        }
    }
}
