/*
 * Reads each element of a pbBookSeriesDtoList response list by passing a throwaway anonymous
 * ObjectReader to the item reader, which forwards to the GetHomeList mapper.
 */
package app.graphql;

/**
 * Reads each BookSeriesListQuery.PbBookSeriesDtoList item of the list through the mapper that BookSeriesListQuery.GetHomeList.Mapper keeps.
 */
class BookSeriesListPbBookSeriesDtoListReader implements com.apollographql.apollo.api.internal.ResponseReader.ListReader<BookSeriesListQuery.PbBookSeriesDtoList> {
  final BookSeriesListQuery.GetHomeList.Mapper mapper;

  BookSeriesListPbBookSeriesDtoListReader(BookSeriesListQuery.GetHomeList.Mapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public BookSeriesListQuery.PbBookSeriesDtoList read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
    return listItemReader.readObject(new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<BookSeriesListQuery.PbBookSeriesDtoList>() {
      @Override
      public BookSeriesListQuery.PbBookSeriesDtoList read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // pbBookSeriesDtoListMapper is fetched per element, so every element shares that one
        // mapper and it must already be set when the first element is read.
        return mapper.pbBookSeriesDtoListMapper.map(reader);
      }
    });
  }
}
