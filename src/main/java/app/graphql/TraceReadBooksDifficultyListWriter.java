/*
 * Writes a list of GetTraceReadBooksQuery.DifficultyListItem values, emitting each element as a
 * nested object through its own marshaller, in list order.
 */
package app.graphql;

import java.util.List;

class TraceReadBooksDifficultyListWriter implements com.apollographql.apollo.api.internal.ResponseWriter.ListWriter {
    final ListNodeMarshaller owner;

    TraceReadBooksDifficultyListWriter(ListNodeMarshaller owner) {
        this.owner = owner;
    }

    @Override public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
        // Unchecked cast: every element must be a DifficultyListItem or iteration throws
        // ClassCastException.
        for (GetTraceReadBooksQuery.DifficultyListItem item : (List<GetTraceReadBooksQuery.DifficultyListItem>) items) {
            // No null check is made, so a null element throws NullPointerException here. An empty
            // list writes no entries.
            listItemWriter.writeObject(item.marshaller());
        }
    }
}
