/*
 * Maps one TraceReadBook object from the response by following owner.mapper to its
 * traceReadBookMapper, so the list reader's mapper decides how each object is built.
 */
package app.graphql;

/**
 * Reads a GetTraceReadBooksQuery.TraceReadBook through the mapper that GetTraceReadBooksListReader reaches.
 */
class StringFieldReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<GetTraceReadBooksQuery.TraceReadBook> {
  final GetTraceReadBooksListReader owner;

  StringFieldReader(GetTraceReadBooksListReader owner) {
    this.owner = owner;
  }

  @Override
  public GetTraceReadBooksQuery.TraceReadBook read(com.apollographql.apollo.api.internal.ResponseReader reader) {
    return owner.mapper.traceReadBookMapper.map(reader);
  }
}
