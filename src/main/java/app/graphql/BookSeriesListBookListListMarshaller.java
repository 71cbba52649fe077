package app.graphql;

/**
 * Writes a BookSeriesListQuery.GetBookListList back in the order of its response fields.
 */
class BookSeriesListBookListListMarshaller implements com.apollographql.apollo.api.internal.i {
  final BookSeriesListQuery.GetBookListList getBookListList;

  BookSeriesListBookListListMarshaller(BookSeriesListQuery.GetBookListList getBookListList) {
    this.getBookListList = getBookListList;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.k writer) {
    writer.a(BookSeriesListQuery.GetBookListList.fields[0], getBookListList.typename);
    writer.a(BookSeriesListQuery.GetBookListList.fields[1], getBookListList.typename);
  }
}
