package app.graphql;

/**
 * Writes a TraceReadBooksListQuery.Data back in the order of its response fields.
 */
class TraceReadBooksListDataMarshaller implements com.apollographql.apollo.api.internal.i {
  final TraceReadBooksListQuery.Data data;

  TraceReadBooksListDataMarshaller(TraceReadBooksListQuery.Data data) {
    this.data = data;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.k writer) {
    writer.a(TraceReadBooksListQuery.Data.FIELDS[0], data.getTraceReadBooks, new com.apollographql.apollo.api.internal.k.b_2() {
      @Override
      public void a(java.util.List items, com.apollographql.apollo.api.internal.k.a_2 listItemWriter) {
        for (Object item : items) {
          listItemWriter.a(item != null ? ((TraceReadBooksListQuery.GetTraceReadBook) item).marshaller() : null);
        }
      }
    });
  }
}
