/*
 * Writes a list of PbUserLiveLessonRecordListQuery.Item entries into a response. Each element
 * becomes one nested object, written by that element's own marshaller.
 */
package app.graphql;

import java.util.Iterator;
import java.util.List;

class IdListMarshaller implements com.apollographql.apollo.api.internal.ResponseWriter.ListWriter {
    final ListDetailMarshaller listDetailMarshaller;

    IdListMarshaller(ListDetailMarshaller listDetailMarshaller) {
        this.listDetailMarshaller = listDetailMarshaller;
    }

    public void write(List item, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter itemWriter) {

        for (Iterator iterator = item.iterator(); iterator.hasNext(); ) {

            // Each element is cast to Item, so an element of any other type throws
            // ClassCastException partway through the write.
            PbUserLiveLessonRecordListQuery.Item listItem = (PbUserLiveLessonRecordListQuery.Item) (iterator.next());

            itemWriter.writeObject(listItem.marshaller());

        }

    }

}
