package app.graphql;

import com.apollographql.apollo.api.internal.i;
import com.apollographql.apollo.api.internal.k;

class BookListFieldWriter implements i {
    final GetTaskItemListQuery.TaskItem bookList;

    BookListFieldWriter(GetTaskItemListQuery.TaskItem taskItem) {
        this.bookList = taskItem;
    }

    /**
     * __typename is written first under FIELDS[0], then the fragments write their fields into the
     * same writer.
     */
    @Override
    public void a(k writer) {
        writer.a(GetTaskItemListQuery.TaskItem.FIELDS[0], this.bookList.typename);
        this.bookList.fragments.marshaller().a(writer);
    }
}
