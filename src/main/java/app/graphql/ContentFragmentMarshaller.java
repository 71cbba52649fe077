package app.graphql;

/**
 * Writes nothing itself; the booksModel fragment's marshaller does all the output.
 */
class ContentFragmentMarshaller implements com.apollographql.apollo.api.internal.i {
  final GetTraceReadBooksQuery.TraceReadBook.TraceReadBookFragments fragment;

  ContentFragmentMarshaller(GetTraceReadBooksQuery.TraceReadBook.TraceReadBookFragments fragment) {
    this.fragment = fragment;
  }

  public void a(com.apollographql.apollo.api.internal.k writer) {
    writer.a(fragment.booksModel.marshaller());
  }
}
