package app.graphql;

/**
 * Reads each GetBooksBySeriesIdQuery.Book item of the list through the mapper that GetBooksBySeriesIdQuery.Data.Mapper keeps.
 */
class GetBooksBySeriesIdListReader implements com.apollographql.apollo.api.internal.j.b_2<GetBooksBySeriesIdQuery.Book> {
  final GetBooksBySeriesIdQuery.Data.Mapper mapper;

  GetBooksBySeriesIdListReader(GetBooksBySeriesIdQuery.Data.Mapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public GetBooksBySeriesIdQuery.Book a(com.apollographql.apollo.api.internal.j.a_2 listItemReader) {
    return listItemReader.a(new com.apollographql.apollo.api.internal.j.c_2<GetBooksBySeriesIdQuery.Book>() {
      @Override
      public GetBooksBySeriesIdQuery.Book a(com.apollographql.apollo.api.internal.j reader) {
        return mapper.getBooksBySeriesIdFieldMapper.map(reader);
      }
    });
  }
}
