/*
 * Writes each cartoon record of a record list as a nested object through the record's own
 * marshaller, in iteration order; an empty list writes nothing.
 */
package app.graphql;

import java.util.Iterator;
import java.util.List;

class ItemListMarshaller implements com.apollographql.apollo.api.internal.ResponseWriter.ListWriter {
    final ClassGroupFieldMarshaller owner;

    ItemListMarshaller(ClassGroupFieldMarshaller marshaller) {
        this.owner = marshaller;
    }

    @Override
    public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter itemWriter) {
        Iterator iterator = items.iterator();

        while(iterator.hasNext()) {
            // The cast requires every element to be a CartoonRecordList; any other element type
            // throws ClassCastException.
            CartoonRecordListQuery.CartoonRecordList item = (CartoonRecordListQuery.CartoonRecordList)iterator.next();
            itemWriter.writeObject(item.marshaller());
        }

    }
}
