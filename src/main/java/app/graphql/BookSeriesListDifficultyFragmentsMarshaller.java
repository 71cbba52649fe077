package app.graphql;

/**
 * Writes a BookSeriesListQuery.GetDifficultyList.Fragments back in the order of its response fields.
 */
class BookSeriesListDifficultyFragmentsMarshaller implements com.apollographql.apollo.api.internal.i {
  final BookSeriesListQuery.GetDifficultyList.Fragments fragments;

  BookSeriesListDifficultyFragmentsMarshaller(BookSeriesListQuery.GetDifficultyList.Fragments fragments) {
    this.fragments = fragments;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.k writer) {

  }
}
