package app.graphql;

import java.util.List;

class DifficultyListDataWriter implements com.apollographql.apollo.api.internal.i {
    final DifficultyListQuery.Data data;

    DifficultyListDataWriter(DifficultyListQuery.Data data) {
        this.data = data;
    }

    @Override
    public void a(final com.apollographql.apollo.api.internal.k writer) {
        // FIELDS[0] must stay the difficultyList field. Null elements are written as null entries,
        // keeping list length.
        writer.a(DifficultyListQuery.Data.FIELDS[0], data.difficultyList, new com.apollographql.apollo.api.internal.k.b_2() {
            @Override
            public void a(List items, com.apollographql.apollo.api.internal.k.a_2 listItemWriter) {
                // Every element must be a DifficultyItem, or the unchecked cast fails during
                // iteration.
                for (final DifficultyListQuery.DifficultyItem $item : (List<DifficultyListQuery.DifficultyItem>) items) {
                    listItemWriter.a($item != null ? $item.marshaller() : null);
                }
            }
        });
    }
}
