/*
 * Writes each item of an item list result by running the item's own marshaller on the list item
 * writer.
 */
package app.graphql;

import java.util.List;

class ItemListWriter implements com.apollographql.apollo.api.internal.ResponseWriter.ListWriter {
    final ItemListDataWriter owner;

    ItemListWriter(ItemListDataWriter owner) {
        this.owner = owner;
    }

    @Override
    public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
        for (final ItemListQuery.Item $item : (List< ItemListQuery.Item>) items) {
            // No null check is made, so every element must be non-null.
            listItemWriter.writeObject($item.marshaller());
        }
    }
}
