/*
 * Writes the label list of a GetLabelListQuery response. Its owner ListHolderFieldWriter passes
 * itself in, and each element is written as an object through its own marshaller.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.Iterator;
import java.util.List;

class LabelListItemsWriter implements ResponseWriter.ListWriter {
    final ListHolderFieldWriter owner;

    LabelListItemsWriter(ListHolderFieldWriter listHolderFieldWriter) {
        this.owner = listHolderFieldWriter;
    }

    @Override
    public void write(List list, ResponseWriter.ListItemWriter itemWriter) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Elements are cast as they are read, so every entry must be a LabelListItem.
            itemWriter.writeObject(((GetLabelListQuery.LabelListItem) it.next()).marshaller());
        }
    }
}
