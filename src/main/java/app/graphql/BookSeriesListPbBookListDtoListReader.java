package app.graphql;

/**
 * Reads each BookSeriesListQuery.PbBookListDtoList item of the list through the mapper that BookSeriesListQuery.GetHomeList.Mapper keeps.
 */
class BookSeriesListPbBookListDtoListReader implements com.apollographql.apollo.api.internal.j.b_2<BookSeriesListQuery.PbBookListDtoList> {
  final BookSeriesListQuery.GetHomeList.Mapper mapper;

  BookSeriesListPbBookListDtoListReader(BookSeriesListQuery.GetHomeList.Mapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public BookSeriesListQuery.PbBookListDtoList a(com.apollographql.apollo.api.internal.j.a_2 listItemReader) {
    return listItemReader.a(new com.apollographql.apollo.api.internal.j.c_2<BookSeriesListQuery.PbBookListDtoList>() {
      @Override
      public BookSeriesListQuery.PbBookListDtoList a(com.apollographql.apollo.api.internal.j reader) {
        return mapper.pbBookListDtoListMapper.map(reader);
      }
    });
  }
}
