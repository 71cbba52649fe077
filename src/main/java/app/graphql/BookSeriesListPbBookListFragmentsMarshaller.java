package app.graphql;

/**
 * Writes a BookSeriesListQuery.PbBookListDtoList.Fragments back in the order of its response fields.
 */
class BookSeriesListPbBookListFragmentsMarshaller implements com.apollographql.apollo.api.internal.i {
  final BookSeriesListQuery.PbBookListDtoList.Fragments fragments;

  BookSeriesListPbBookListFragmentsMarshaller(BookSeriesListQuery.PbBookListDtoList.Fragments fragments) {
    this.fragments = fragments;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.k writer) {

  }
}
