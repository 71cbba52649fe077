/*
 * Maps one book list entry by delegating through PageItemMapper to the BookSeriesListQuery data
 * mapper's bookListListMapper, at the current reader position.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

class PageItemReader implements ResponseReader.ObjectReader<BookSeriesListQuery.GetBookListList> {
  final PageItemMapper pageItemMapper;

  PageItemReader(PageItemMapper pageItemMapper) {
    this.pageItemMapper = pageItemMapper;
  }

  @Override public BookSeriesListQuery.GetBookListList read(ResponseReader responseReader) {
    return this.pageItemMapper.mapper.bookListListMapper.map(responseReader);
  }
}
