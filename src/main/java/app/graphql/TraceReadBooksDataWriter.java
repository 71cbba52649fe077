package app.graphql;

import java.util.List;

class TraceReadBooksDataWriter implements com.apollographql.apollo.api.internal.i {
    final GetSearchTraceReadBooksQuery.Data data;

    TraceReadBooksDataWriter(GetSearchTraceReadBooksQuery.Data data) {
        this.data = data;
    }

    @Override
    public void a(final com.apollographql.apollo.api.internal.k writer) {
        // FIELDS[0] must stay traceReadBooks. Null elements become null entries, so list length
        // and order are kept.
        writer.a(GetSearchTraceReadBooksQuery.Data.FIELDS[0], data.getTraceReadBooks, new com.apollographql.apollo.api.internal.k.b_2() {
            @Override
            public void a(List items, com.apollographql.apollo.api.internal.k.a_2 listItemWriter) {
                // Elements must be TraceReadBook instances, or the unchecked cast fails.
                for (final GetSearchTraceReadBooksQuery.TraceReadBook $item : (List<GetSearchTraceReadBooksQuery.TraceReadBook>) items) {
                    listItemWriter.a($item != null ? $item.marshaller() : null);
                }
            }
        });
    }
}
