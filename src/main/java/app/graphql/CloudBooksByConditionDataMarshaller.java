/*
 * Writes the getCloudBooksByCondition list of a GetCloudBooksByConditionQuery.Data back through
 * the response writer, as one nested object per book item, in list order.
 */
package app.graphql;

/**
 * Writes a GetCloudBooksByConditionQuery.Data back in the order of its response fields.
 */
class CloudBooksByConditionDataMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final GetCloudBooksByConditionQuery.Data data;

  CloudBooksByConditionDataMarshaller(GetCloudBooksByConditionQuery.Data data) {
    this.data = data;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
    writer.writeList(GetCloudBooksByConditionQuery.Data.RESPONSE_FIELDS[0], data.getCloudBooksByCondition, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
      @Override
      public void write(java.util.List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
        for (Object item : items) {
        // A null element is written as a null entry instead of being dereferenced. A non-null
        // element of another type throws ClassCastException.
        listItemWriter.writeObject(item != null ? ((GetCloudBooksByConditionQuery.BookItem) item).marshaller() : null);
        }
      }
    });
  }
}
