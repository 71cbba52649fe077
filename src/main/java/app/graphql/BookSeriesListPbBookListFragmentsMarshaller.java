package app.graphql;

/**
 * Writes a BookSeriesListQuery.PbBookListDtoList.Fragments back in the order of its response fields.
 */
class BookSeriesListPbBookListFragmentsMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final BookSeriesListQuery.PbBookListDtoList.Fragments fragments;

  BookSeriesListPbBookListFragmentsMarshaller(BookSeriesListQuery.PbBookListDtoList.Fragments fragments) {
    this.fragments = fragments;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {

  }
}
