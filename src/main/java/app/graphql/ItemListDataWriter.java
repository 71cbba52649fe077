package app.graphql;

class ItemListDataWriter implements com.apollographql.apollo.api.internal.i {
    final ItemListQuery.Data data;

    ItemListDataWriter(ItemListQuery.Data data) {
        this.data = data;
    }

    @Override
    public void a(final com.apollographql.apollo.api.internal.k writer) {
        // Passes items to ItemListWriter, which requires every element to be non-null.
        writer.a(ItemListQuery.Data.FIELDS[0], data.items, new ItemListWriter(this));
    }
}
