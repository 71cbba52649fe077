/*
 * Writes a top activity list result back out: marshal emits the list field at RESPONSE_FIELDS[0]
 * from data.topActivityList, and each element writes itself through toMarshaller.
 */
package app.graphql;

/**
 * Writes a GetTopActivityListQuery.Data back in the order of its response fields.
 */
class GetTopActivityListDataMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final GetTopActivityListQuery.Data data;

  GetTopActivityListDataMarshaller(GetTopActivityListQuery.Data data) {
    this.data = data;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
    writer.writeList(GetTopActivityListQuery.Data.RESPONSE_FIELDS[0], data.topActivityList, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
      @Override
      public void write(java.util.List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
        for (Object item : items) {
        // Null elements are written as null objects rather than dropped; a non-null element must
        // be a TopActivity, or the cast throws.
        listItemWriter.writeObject(item != null ? ((GetTopActivityListQuery.TopActivity) item).toMarshaller() : null);
        }
      }
    });
  }
}
