package app.graphql;

/**
 * Writes a GetTopActivityListQuery.Data back in the order of its response fields.
 */
class GetTopActivityListDataMarshaller implements com.apollographql.apollo.api.internal.i {
  final GetTopActivityListQuery.Data data;

  GetTopActivityListDataMarshaller(GetTopActivityListQuery.Data data) {
    this.data = data;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.k writer) {
    writer.a(GetTopActivityListQuery.Data.RESPONSE_FIELDS[0], data.topActivityList, new com.apollographql.apollo.api.internal.k.b_2() {
      @Override
      public void a(java.util.List items, com.apollographql.apollo.api.internal.k.a_2 listItemWriter) {
        for (Object item : items) {
        listItemWriter.a(item != null ? ((GetTopActivityListQuery.TopActivity) item).toMarshaller() : null);
        }
      }
    });
  }
}
