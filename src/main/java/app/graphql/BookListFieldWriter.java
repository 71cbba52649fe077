/*
 * Writes a TaskItem back to the response writer. The __typename string goes first under FIELDS[0],
 * then the item's fragments marshaller writes into the same writer.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class BookListFieldWriter implements ResponseFieldMarshaller {
    final GetTaskItemListQuery.TaskItem bookList;

    BookListFieldWriter(GetTaskItemListQuery.TaskItem taskItem) {
        this.bookList = taskItem;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(GetTaskItemListQuery.TaskItem.FIELDS[0], this.bookList.typename);
        this.bookList.fragments.marshaller().marshal(writer);
    }
}
