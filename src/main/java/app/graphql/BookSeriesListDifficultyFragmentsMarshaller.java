package app.graphql;

/**
 * Writes a BookSeriesListQuery.GetDifficultyList.Fragments back in the order of its response fields.
 */
class BookSeriesListDifficultyFragmentsMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final BookSeriesListQuery.GetDifficultyList.Fragments fragments;

  BookSeriesListDifficultyFragmentsMarshaller(BookSeriesListQuery.GetDifficultyList.Fragments fragments) {
    this.fragments = fragments;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {

  }
}
