package app.graphql;

class GetTraceReadBookMarshaller implements com.apollographql.apollo.api.internal.i {
  final TraceReadBooksListQuery.GetTraceReadBook getTraceReadBook;

  GetTraceReadBookMarshaller(final TraceReadBooksListQuery.GetTraceReadBook getTraceReadBook) {
    this.getTraceReadBook = getTraceReadBook;
  }

  @Override
  public void a(final com.apollographql.apollo.api.internal.k writer) {
    // The typename is written first, matching the order in which GetTraceReadBookMapper reads
    // typename and then fragments.
    writer.a(TraceReadBooksListQuery.GetTraceReadBook.FIELD_TYPENAMES[0], getTraceReadBook.typename);
    getTraceReadBook.fragments.marshaller().a(writer);
  }
}
