package app.graphql;

import com.apollographql.apollo.api.internal.j;

class PageItemMapper implements j.b_2<BookSeriesListQuery.GetBookListList> {
  final BookSeriesListQuery.Data.Mapper mapper;

  PageItemMapper(BookSeriesListQuery.Data.Mapper mapper) {
    this.mapper = mapper;
  }

  /**
   * Reads one list element and passes itself along, so PageItemReader can reach mapper.
   */
  @Override public BookSeriesListQuery.GetBookListList a(j.a_2 reader) {
    return reader.a(new PageItemReader(this));
  }
}
