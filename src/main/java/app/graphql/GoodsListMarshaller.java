/*
 * Writes each element of the book cloud list as a nested object through the element's own
 * marshaller, in the list's iteration order; an empty list writes nothing.
 */
package app.graphql;

import java.util.Iterator;
import java.util.List;

class GoodsListMarshaller implements com.apollographql.apollo.api.internal.ResponseWriter.ListWriter {
    final GoodsFieldMarshaller owner;

    GoodsListMarshaller(GoodsFieldMarshaller marshaller) {
        this.owner = marshaller;
    }

    @Override
    public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter itemWriter) {
        Iterator iterator = items.iterator();

        while(iterator.hasNext()) {
            // The cast requires every element to be a BookCloudListItem; any other type throws
            // ClassCastException.
            BookCloudListListQuery.BookCloudListItem item = (BookCloudListListQuery.BookCloudListItem)iterator.next();
            itemWriter.writeObject(item.marshaller());
        }

    }
}
