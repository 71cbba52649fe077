package app.graphql;

/**
 * Writes a TraceReadBooksListQuery.GetTraceReadBook.Fragments back in the order of its response fields.
 */
class NodeWriter implements com.apollographql.apollo.api.internal.i {
  final TraceReadBooksListQuery.GetTraceReadBook.Fragments fragments;

  NodeWriter(TraceReadBooksListQuery.GetTraceReadBook.Fragments fragments) {
    this.fragments = fragments;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.k writer) {

  }
}
