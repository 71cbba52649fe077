/*
 * Reads a booksDtoList response list one element at a time, each through a new anonymous
 * ObjectReader that defers to the GetHomeList mapper's booksDtoListMapper.
 */
package app.graphql;

/**
 * Reads each BookSeriesListQuery.BooksDtoList item of the list through the mapper that BookSeriesListQuery.GetHomeList.Mapper keeps.
 */
class BookSeriesListBooksDtoListReader implements com.apollographql.apollo.api.internal.ResponseReader.ListReader<BookSeriesListQuery.BooksDtoList> {
  final BookSeriesListQuery.GetHomeList.Mapper mapper;

  BookSeriesListBooksDtoListReader(BookSeriesListQuery.GetHomeList.Mapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public BookSeriesListQuery.BooksDtoList read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
    return listItemReader.readObject(new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<BookSeriesListQuery.BooksDtoList>() {
      @Override
      public BookSeriesListQuery.BooksDtoList read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // The mapper field is looked up per element, so every element is mapped by the same
        // booksDtoListMapper instance.
        return mapper.booksDtoListMapper.map(reader);
      }
    });
  }
}
