package app.graphql;

/**
 * Reads a GetTraceReadBooksQuery.TraceReadBook through the mapper that FragmentMapper2 reaches.
 */
class StringFieldReader implements com.apollographql.apollo.api.internal.j.c_2<GetTraceReadBooksQuery.TraceReadBook> {
  final FragmentMapper2 owner;

  StringFieldReader(FragmentMapper2 owner) {
    this.owner = owner;
  }

  @Override
  public GetTraceReadBooksQuery.TraceReadBook a(com.apollographql.apollo.api.internal.j reader) {
    return owner.mapper.traceReadBookMapper.map(reader);
  }
}
