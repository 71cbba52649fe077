package app.graphql;

import com.apollographql.apollo.api.internal.i;
import com.apollographql.apollo.api.internal.k;

class TitleFieldWriter implements i {
    final GetTaskItemListQuery.TaskItem.Fragments fragments;

    TitleFieldWriter(GetTaskItemListQuery.TaskItem.Fragments fragments) {
        this.fragments = fragments;
    }

    /**
     * Writes only the task item DTO's fields. __typename is written by BookListFieldWriter
     * beforehand.
     */
    @Override
    public void a(k writer) {
        writer.a(this.fragments.pbClassGroupTaskItemDto.marshaller());
    }
}
