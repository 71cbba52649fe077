package app.graphql;

/**
 * Reads each TraceReadBooksListQuery.GetTraceReadBook item of the list through the mapper that TraceReadBooksListQuery.Data.DataMapper keeps.
 */
class GetTraceReadBooksReader implements com.apollographql.apollo.api.internal.j.b_2<TraceReadBooksListQuery.GetTraceReadBook> {
  final TraceReadBooksListQuery.Data.DataMapper mapper;

  GetTraceReadBooksReader(TraceReadBooksListQuery.Data.DataMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public TraceReadBooksListQuery.GetTraceReadBook a(com.apollographql.apollo.api.internal.j.a_2 listItemReader) {
    return listItemReader.a(new com.apollographql.apollo.api.internal.j.c_2<TraceReadBooksListQuery.GetTraceReadBook>() {
      @Override
      public TraceReadBooksListQuery.GetTraceReadBook a(com.apollographql.apollo.api.internal.j reader) {
        return mapper.getTraceReadBookMapper.map(reader);
      }
    });
  }
}
