/*
 * Writes one difficulty-list item to a response: its typename under the first declared field,
 * followed by the fields its fragments marshaller emits.
 */
package app.graphql;

import app.graphql.DifficultyListQuery.DifficultyListItem;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class DataFieldWriter implements ResponseFieldMarshaller {
    final DifficultyListItem item;

    DataFieldWriter(DifficultyListItem item) {
        this.item = item;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(DifficultyListItem.FIELDS[0], item.typename);
        // The fragment fields go into the same writer, so they sit alongside the typename.
        item.fragments.marshaller().marshal(writer);
    }
}
