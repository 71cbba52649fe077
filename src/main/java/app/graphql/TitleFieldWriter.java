/*
 * Writes a TaskItem's fragment data by passing the pbClassGroupTaskItemDto's marshaller to
 * writeFragment. No typename is written at this level.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class TitleFieldWriter implements ResponseFieldMarshaller {
    final GetTaskItemListQuery.TaskItem.Fragments fragments;

    TitleFieldWriter(GetTaskItemListQuery.TaskItem.Fragments fragments) {
        this.fragments = fragments;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeFragment(this.fragments.pbClassGroupTaskItemDto.marshaller());
    }
}
