/*
 * Reads each element of the book series list as an object through a PageItemReader, which follows
 * this mapper back to the data mapper's bookListListMapper.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

class PageItemMapper implements ResponseReader.ListReader<BookSeriesListQuery.GetBookListList> {
  final BookSeriesListQuery.Data.Mapper mapper;

  PageItemMapper(BookSeriesListQuery.Data.Mapper mapper) {
    this.mapper = mapper;
  }

  @Override public BookSeriesListQuery.GetBookListList read(ResponseReader.ListItemReader reader) {
    return reader.readObject(new PageItemReader(this));
  }
}
