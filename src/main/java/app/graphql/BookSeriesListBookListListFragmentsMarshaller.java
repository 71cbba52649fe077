package app.graphql;

/**
 * Writes a BookSeriesListQuery.GetBookListList.Fragments back in the order of its response fields.
 */
class BookSeriesListBookListListFragmentsMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final BookSeriesListQuery.GetBookListList.Fragments fragments;

  BookSeriesListBookListListFragmentsMarshaller(BookSeriesListQuery.GetBookListList.Fragments fragments) {
    this.fragments = fragments;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {

  }
}
