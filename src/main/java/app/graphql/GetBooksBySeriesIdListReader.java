/*
 * Reads the books array element by element: for each element the response reader calls read, which
 * wraps it in an object reader that forwards to the data mapper's getBooksBySeriesIdFieldMapper.
 */
package app.graphql;

/**
 * Reads each GetBooksBySeriesIdQuery.Book item of the list through the mapper that GetBooksBySeriesIdQuery.Data.Mapper keeps.
 */
class GetBooksBySeriesIdListReader implements com.apollographql.apollo.api.internal.ResponseReader.ListReader<GetBooksBySeriesIdQuery.Book> {
  final GetBooksBySeriesIdQuery.Data.Mapper mapper;

  GetBooksBySeriesIdListReader(GetBooksBySeriesIdQuery.Data.Mapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public GetBooksBySeriesIdQuery.Book read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
    return listItemReader.readObject(new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<GetBooksBySeriesIdQuery.Book>() {
      @Override
      public GetBooksBySeriesIdQuery.Book read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // The field mapper is resolved at read time, so it must be assigned before parsing starts.
        return mapper.getBooksBySeriesIdFieldMapper.map(reader);
      }
    });
  }
}
