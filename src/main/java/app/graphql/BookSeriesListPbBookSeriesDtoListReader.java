package app.graphql;

/**
 * Reads each BookSeriesListQuery.PbBookSeriesDtoList item of the list through the mapper that BookSeriesListQuery.GetHomeList.Mapper keeps.
 */
class BookSeriesListPbBookSeriesDtoListReader implements com.apollographql.apollo.api.internal.j.b_2<BookSeriesListQuery.PbBookSeriesDtoList> {
  final BookSeriesListQuery.GetHomeList.Mapper mapper;

  BookSeriesListPbBookSeriesDtoListReader(BookSeriesListQuery.GetHomeList.Mapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public BookSeriesListQuery.PbBookSeriesDtoList a(com.apollographql.apollo.api.internal.j.a_2 listItemReader) {
    return listItemReader.a(new com.apollographql.apollo.api.internal.j.c_2<BookSeriesListQuery.PbBookSeriesDtoList>() {
      @Override
      public BookSeriesListQuery.PbBookSeriesDtoList a(com.apollographql.apollo.api.internal.j reader) {
        return mapper.pbBookSeriesDtoListMapper.map(reader);
      }
    });
  }
}
