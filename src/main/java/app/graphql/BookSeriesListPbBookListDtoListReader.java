/*
 * Reads a pbBookListDtoList response list element by element, creating an anonymous ObjectReader
 * per element that forwards the nested reader to the GetHomeList mapper.
 */
package app.graphql;

/**
 * Reads each BookSeriesListQuery.PbBookListDtoList item of the list through the mapper that BookSeriesListQuery.GetHomeList.Mapper keeps.
 */
class BookSeriesListPbBookListDtoListReader implements com.apollographql.apollo.api.internal.ResponseReader.ListReader<BookSeriesListQuery.PbBookListDtoList> {
  final BookSeriesListQuery.GetHomeList.Mapper mapper;

  BookSeriesListPbBookListDtoListReader(BookSeriesListQuery.GetHomeList.Mapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public BookSeriesListQuery.PbBookListDtoList read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
    return listItemReader.readObject(new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<BookSeriesListQuery.PbBookListDtoList>() {
      @Override
      public BookSeriesListQuery.PbBookListDtoList read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // pbBookListDtoListMapper is read at call time, so it must be set before parsing starts;
        // each element gets its own result object from it.
        return mapper.pbBookListDtoListMapper.map(reader);
      }
    });
  }
}
