package app.graphql;

/**
 * Writes a BookSeriesListQuery.GetDifficultyList back in the order of its response fields.
 */
class BookSeriesListDifficultyMarshaller implements com.apollographql.apollo.api.internal.i {
  final BookSeriesListQuery.GetDifficultyList getDifficultyList;

  BookSeriesListDifficultyMarshaller(BookSeriesListQuery.GetDifficultyList getDifficultyList) {
    this.getDifficultyList = getDifficultyList;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.k writer) {
    writer.a(BookSeriesListQuery.GetDifficultyList.fields[0], getDifficultyList.typename);
    writer.a(BookSeriesListQuery.GetDifficultyList.fields[1], getDifficultyList.typename);
  }
}
