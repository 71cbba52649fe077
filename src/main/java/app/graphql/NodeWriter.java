package app.graphql;

/**
 * Writes a TraceReadBooksListQuery.GetTraceReadBook.Fragments back in the order of its response fields.
 */
class NodeWriter implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final TraceReadBooksListQuery.GetTraceReadBook.Fragments fragments;

  NodeWriter(TraceReadBooksListQuery.GetTraceReadBook.Fragments fragments) {
    this.fragments = fragments;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {

  }
}
