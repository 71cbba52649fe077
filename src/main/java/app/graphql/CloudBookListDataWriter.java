package app.graphql;

import java.util.List;

class CloudBookListDataWriter implements com.apollographql.apollo.api.internal.i {
    final GetBooksByCloudBookListIdQuery.Data data;

    CloudBookListDataWriter(GetBooksByCloudBookListIdQuery.Data data) {
        this.data = data;
    }

    @Override
    public void a(final com.apollographql.apollo.api.internal.k writer) {
        // Null elements are written as null entries, so list positions and length are kept.
        writer.a(GetBooksByCloudBookListIdQuery.Data.FIELDS[0], data.books, new com.apollographql.apollo.api.internal.k.b_2() {
            @Override
            public void a(List items, com.apollographql.apollo.api.internal.k.a_2 listItemWriter) {
                // The list must hold only BookItem instances, or the unchecked cast fails while
                // iterating.
                for (final GetBooksByCloudBookListIdQuery.BookItem $item : (List<GetBooksByCloudBookListIdQuery.BookItem>) items) {
                    listItemWriter.a($item != null ? $item.marshaller() : null);
                }
            }
        });
    }
}
