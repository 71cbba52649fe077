package app.graphql;

/**
 * Writes a GetBooksBySeriesIdQuery.Data back in the order of its response fields.
 */
class GetBooksBySeriesIdDataMarshaller implements com.apollographql.apollo.api.internal.i {
  final GetBooksBySeriesIdQuery.Data data;

  GetBooksBySeriesIdDataMarshaller(GetBooksBySeriesIdQuery.Data data) {
    this.data = data;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.k writer) {
    writer.a(GetBooksBySeriesIdQuery.Data.FIELDS[0], data.books, new com.apollographql.apollo.api.internal.k.b_2() {
      @Override
      public void a(java.util.List items, com.apollographql.apollo.api.internal.k.a_2 listItemWriter) {
        for (Object item : items) {
        listItemWriter.a(item != null ? ((GetBooksBySeriesIdQuery.Book) item).marshaller() : null);
        }
      }
    });
  }
}
