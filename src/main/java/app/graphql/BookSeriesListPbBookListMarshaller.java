package app.graphql;

/**
 * Writes a BookSeriesListQuery.PbBookListDtoList back in the order of its response fields.
 */
class BookSeriesListPbBookListMarshaller implements com.apollographql.apollo.api.internal.i {
  final BookSeriesListQuery.PbBookListDtoList pbBookListDtoList;

  BookSeriesListPbBookListMarshaller(BookSeriesListQuery.PbBookListDtoList pbBookListDtoList) {
    this.pbBookListDtoList = pbBookListDtoList;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.k writer) {
    writer.a(BookSeriesListQuery.PbBookListDtoList.fields[0], pbBookListDtoList.typename);
    writer.a(BookSeriesListQuery.PbBookListDtoList.fields[1], pbBookListDtoList.typename);
  }
}
