/*
 * Writes a task item list result back out: marshal emits the one list field described by
 * Data.FIELDS[0], and each TaskItem element writes its own nested fields through its marshaller.
 */
package app.graphql;

/**
 * Writes a GetTaskItemListQuery.Data back in the order of its response fields.
 */
class GetTaskItemListDataMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final GetTaskItemListQuery.Data data;

  GetTaskItemListDataMarshaller(GetTaskItemListQuery.Data data) {
    this.data = data;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
    writer.writeList(GetTaskItemListQuery.Data.FIELDS[0], data.getTaskItemList, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
      @Override
      public void write(java.util.List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
        for (Object item : items) {
        // A null element is written as a null object, not skipped, so positions in the list are
        // kept.
        listItemWriter.writeObject(item != null ? ((GetTaskItemListQuery.TaskItem) item).marshaller() : null);
        }
      }
    });
  }
}
