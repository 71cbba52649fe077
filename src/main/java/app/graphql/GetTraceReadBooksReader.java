/*
 * Reads one GetTraceReadBook per list element for TraceReadBooksListQuery: readObject opens the
 * element's object, and the inner ObjectReader passes that reader to the data mapper's
 * getTraceReadBookMapper.
 */
package app.graphql;

/**
 * Reads each TraceReadBooksListQuery.GetTraceReadBook item of the list through the mapper that TraceReadBooksListQuery.Data.DataMapper keeps.
 */
class GetTraceReadBooksReader implements com.apollographql.apollo.api.internal.ResponseReader.ListReader<TraceReadBooksListQuery.GetTraceReadBook> {
  final TraceReadBooksListQuery.Data.DataMapper mapper;

  GetTraceReadBooksReader(TraceReadBooksListQuery.Data.DataMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public TraceReadBooksListQuery.GetTraceReadBook read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
    // The anonymous reader captures mapper, so all elements share one getTraceReadBookMapper,
    // while a new ObjectReader is made for each element.
    return listItemReader.readObject(new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<TraceReadBooksListQuery.GetTraceReadBook>() {
      @Override
      public TraceReadBooksListQuery.GetTraceReadBook read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return mapper.getTraceReadBookMapper.map(reader);
      }
    });
  }
}
