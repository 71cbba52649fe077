/*
 * Serializes the cloud book list query result by writing its books list under the first field
 * descriptor, marshalling each book through its own marshaller.
 */
package app.graphql;

import java.util.List;

class CloudBookListDataWriter implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final GetBooksByCloudBookListIdQuery.Data data;

    CloudBookListDataWriter(GetBooksByCloudBookListIdQuery.Data data) {
        this.data = data;
    }

    @Override
    public void marshal(final com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeList(GetBooksByCloudBookListIdQuery.Data.FIELDS[0], data.books, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
                for (final GetBooksByCloudBookListIdQuery.BookItem $item : (List<GetBooksByCloudBookListIdQuery.BookItem>) items) {
                    // Null books become null list entries rather than being dropped, so positions
                    // in the list are preserved.
                    listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                }
            }
        });
    }
}
