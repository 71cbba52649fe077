package app.graphql;

/**
 * Writes a GetTaskItemListQuery.Data back in the order of its response fields.
 */
class GetTaskItemListDataMarshaller implements com.apollographql.apollo.api.internal.i {
  final GetTaskItemListQuery.Data data;

  GetTaskItemListDataMarshaller(GetTaskItemListQuery.Data data) {
    this.data = data;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.k writer) {
    writer.a(GetTaskItemListQuery.Data.FIELDS[0], data.getTaskItemList, new com.apollographql.apollo.api.internal.k.b_2() {
      @Override
      public void a(java.util.List items, com.apollographql.apollo.api.internal.k.a_2 listItemWriter) {
        for (Object item : items) {
        listItemWriter.a(item != null ? ((GetTaskItemListQuery.TaskItem) item).marshaller() : null);
        }
      }
    });
  }
}
