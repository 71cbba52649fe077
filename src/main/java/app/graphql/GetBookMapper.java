package app.graphql;

class GetBookMapper implements com.apollographql.apollo.api.internal.j.c_2<BookSeriesListQuery.GetHomeList> {
  final BookLoadMapper outer;

  GetBookMapper(final BookLoadMapper outer) {
    this.outer = outer;
  }

  @Override
  public BookSeriesListQuery.GetHomeList a(final com.apollographql.apollo.api.internal.j reader) {
    // Every element reuses the homeListMapper held two levels up, on
    // BookSeriesListQuery.Data.Mapper.
    return outer.outer.homeListMapper.a(reader);
  }
}
