/*
 * Serializes the trace read books search result by writing its book list under the first field
 * descriptor, each book through its own marshaller.
 */
package app.graphql;

import java.util.List;

class TraceReadBooksDataWriter implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final GetSearchTraceReadBooksQuery.Data data;

    TraceReadBooksDataWriter(GetSearchTraceReadBooksQuery.Data data) {
        this.data = data;
    }

    @Override
    public void marshal(final com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeList(GetSearchTraceReadBooksQuery.Data.FIELDS[0], data.getTraceReadBooks, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
                for (final GetSearchTraceReadBooksQuery.TraceReadBook $item : (List<GetSearchTraceReadBooksQuery.TraceReadBook>) items) {
                    // A null book is written as a null entry, not skipped, so the list keeps its
                    // length.
                    listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                }
            }
        });
    }
}
