package app.graphql;

/**
 * Writes a GetBookListListQuery.Data back in the order of its response fields.
 */
class GetBookListListDataMarshaller implements com.apollographql.apollo.api.internal.i {
  final GetBookListListQuery.Data data;

  GetBookListListDataMarshaller(GetBookListListQuery.Data data) {
    this.data = data;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.k writer) {
    writer.a(GetBookListListQuery.Data.FIELDS[0], data.getBookListList, new com.apollographql.apollo.api.internal.k.b_2() {
      @Override
      public void a(java.util.List items, com.apollographql.apollo.api.internal.k.a_2 listItemWriter) {
        for (Object item : items) {
        listItemWriter.a(item != null ? ((GetBookListListQuery.Book) item).marshaller() : null);
        }
      }
    });
  }
}
