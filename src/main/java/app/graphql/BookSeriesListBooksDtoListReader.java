package app.graphql;

/**
 * Reads each BookSeriesListQuery.BooksDtoList item of the list through the mapper that BookSeriesListQuery.GetHomeList.Mapper keeps.
 */
class BookSeriesListBooksDtoListReader implements com.apollographql.apollo.api.internal.j.b_2<BookSeriesListQuery.BooksDtoList> {
  final BookSeriesListQuery.GetHomeList.Mapper mapper;

  BookSeriesListBooksDtoListReader(BookSeriesListQuery.GetHomeList.Mapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public BookSeriesListQuery.BooksDtoList a(com.apollographql.apollo.api.internal.j.a_2 listItemReader) {
    return listItemReader.a(new com.apollographql.apollo.api.internal.j.c_2<BookSeriesListQuery.BooksDtoList>() {
      @Override
      public BookSeriesListQuery.BooksDtoList a(com.apollographql.apollo.api.internal.j reader) {
        return mapper.booksDtoListMapper.map(reader);
      }
    });
  }
}
