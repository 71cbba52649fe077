/*
 * Serializes the item list query result by writing its items list under the first field
 * descriptor, delegating each element to an ItemListWriter.
 */
package app.graphql;

class ItemListDataWriter implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final ItemListQuery.Data data;

    ItemListDataWriter(ItemListQuery.Data data) {
        this.data = data;
    }

    @Override
    public void marshal(final com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeList(ItemListQuery.Data.FIELDS[0], data.items, new ItemListWriter(this));
    }
}
