/*
 * Serializes the difficulty list query result by writing its difficulty list under the first field
 * descriptor, with each item marshalled by its own marshaller.
 */
package app.graphql;

import java.util.List;

class DifficultyListDataWriter implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final DifficultyListQuery.Data data;

    DifficultyListDataWriter(DifficultyListQuery.Data data) {
        this.data = data;
    }

    @Override
    public void marshal(final com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeList(DifficultyListQuery.Data.FIELDS[0], data.difficultyList, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
                for (final DifficultyListQuery.DifficultyItem $item : (List<DifficultyListQuery.DifficultyItem>) items) {
                    // A null item is written as a null entry instead of being skipped, keeping the
                    // list's length and order.
                    listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                }
            }
        });
    }
}
