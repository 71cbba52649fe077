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
    final List<GetTraceReadBook> $getTraceReadBooks = data.getTraceReadBooks;
    if ($getTraceReadBooks != null) {
      writer.a($getTraceReadBooks.marshaller());
    }
  }
}
