package app.graphql;

/**
 * Writes a GetCloudBooksByConditionQuery.Data back in the order of its response fields.
 */
class CloudBooksByConditionDataMarshaller implements com.apollographql.apollo.api.internal.i {
  final GetCloudBooksByConditionQuery.Data data;

  CloudBooksByConditionDataMarshaller(GetCloudBooksByConditionQuery.Data data) {
    this.data = data;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.k writer) {
    writer.a(GetCloudBooksByConditionQuery.Data.RESPONSE_FIELDS[0], data.getCloudBooksByCondition, new com.apollographql.apollo.api.internal.k.b_2() {
      @Override
      public void a(java.util.List items, com.apollographql.apollo.api.internal.k.a_2 listItemWriter) {
        for (Object item : items) {
        listItemWriter.a(item != null ? ((GetCloudBooksByConditionQuery.BookItem) item).marshaller() : null);
        }
      }
    });
  }
}
