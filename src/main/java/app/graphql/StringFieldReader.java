package app.graphql;

/**
 * Reads a GetTraceReadBooksQuery.TraceReadBook through the mapper that FragmentMapper2 reaches.
 */
class StringFieldReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<GetTraceReadBooksQuery.TraceReadBook> {
  final FragmentMapper2 owner;

  StringFieldReader(FragmentMapper2 owner) {
    this.owner = owner;
  }

  @Override
  public GetTraceReadBooksQuery.TraceReadBook read(com.apollographql.apollo.api.internal.ResponseReader reader) {
    return owner.mapper.traceReadBookMapper.map(reader);
  }
}
