package app.graphql;

import java.util.List;

/**
 * Writes each item of the list that ClassGroupListDataWriter hands over through the item's own marshaller.
 */
class ClassGroupListWriter implements com.apollographql.apollo.api.internal.ResponseWriter.ListWriter {
  final ClassGroupListDataWriter owner;

  ClassGroupListWriter(ClassGroupListDataWriter owner) {
    this.owner = owner;
  }

  @Override
  public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
    for (Object item : items) {
      listItemWriter.writeObject(item != null ? ((GetClassGroupListQuery.ClassGroupItem) item).marshaller() : null);
    }
  }
}
