/*
 * Writes one label-list item to a response: its typename under the first declared field, then its
 * fragment fields through the fragments marshaller.
 */
package app.graphql;

import app.graphql.GetLabelListQuery.LabelListItem;
import com.apollographql.apollo.api.internal.ResponseWriter;

class ItemFieldWriter implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final LabelListItem item;

    ItemFieldWriter(LabelListItem item) {
        this.item = item;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(LabelListItem.FIELDS[0], item.typename);
        // The same writer is reused, so the fragment fields share the object with the typename.
        item.fragments.marshaller().marshal(writer);
    }
}
