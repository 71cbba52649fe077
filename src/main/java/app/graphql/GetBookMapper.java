/*
 * Reads one GetHomeList by reaching through its BookLoadMapper to the Data.Mapper two levels up
 * and calling homeListMapper on the reader.
 */
package app.graphql;

class GetBookMapper implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<BookSeriesListQuery.GetHomeList> {
  final BookLoadMapper outer;

  GetBookMapper(final BookLoadMapper outer) {
    this.outer = outer;
  }

  @Override
  public BookSeriesListQuery.GetHomeList read(final com.apollographql.apollo.api.internal.ResponseReader reader) {
    return outer.outer.homeListMapper.map(reader);
  }
}
