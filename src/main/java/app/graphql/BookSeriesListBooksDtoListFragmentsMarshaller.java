package app.graphql;

/**
 * Writes a BookSeriesListQuery.BooksDtoList.Fragments back in the order of its response fields.
 */
class BookSeriesListBooksDtoListFragmentsMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final BookSeriesListQuery.BooksDtoList.Fragments fragments;

  BookSeriesListBooksDtoListFragmentsMarshaller(BookSeriesListQuery.BooksDtoList.Fragments fragments) {
    this.fragments = fragments;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {

  }
}
