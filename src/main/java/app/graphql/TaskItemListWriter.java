/*
 * List writer for GetTaskItemListQuery task items: each element is written as an object through
 * the marshaller of that element.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.List;

/**
 * Writes each task item of the list.
 */
class TaskItemListWriter implements ResponseWriter.ListWriter {
  final SeriesMarshaller owner;

  TaskItemListWriter(SeriesMarshaller owner) {
    this.owner = owner;
  }

  @Override
  public void write(List l, ResponseWriter.ListItemWriter listItemWriter) {
    // Elements must be non-null TaskItems, because the unchecked cast and the marshaller() call
    // are applied to every element.
    for (GetTaskItemListQuery.TaskItem e : (List<GetTaskItemListQuery.TaskItem>) l) {
      listItemWriter.writeObject(e.marshaller());
    }
  }
}
