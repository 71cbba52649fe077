package app.graphql;

import com.apollographql.apollo.api.internal.j;

class PageItemReader implements j.c_2<BookSeriesListQuery.GetBookListList> {
  final PageItemMapper pageItemMapper;

  PageItemReader(PageItemMapper pageItemMapper) {
    this.pageItemMapper = pageItemMapper;
  }

  /**
   * Goes through PageItemMapper to the Data mapper's bookListListMapper for every element.
   */
  @Override public BookSeriesListQuery.GetBookListList a(j responseReader) {
    return this.pageItemMapper.mapper.bookListListMapper.a(responseReader);
  }
}
