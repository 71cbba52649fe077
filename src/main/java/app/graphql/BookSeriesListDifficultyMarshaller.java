/*
 * Serializes a GetDifficultyList entry to a response writer using only its typename string, keyed
 * by descriptors from the static fields array.
 */
package app.graphql;

/**
 * Writes a BookSeriesListQuery.GetDifficultyList back in the order of its response fields.
 */
class BookSeriesListDifficultyMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final BookSeriesListQuery.GetDifficultyList getDifficultyList;

  BookSeriesListDifficultyMarshaller(BookSeriesListQuery.GetDifficultyList getDifficultyList) {
    this.getDifficultyList = getDifficultyList;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
    // Each writeString pairs a descriptor with a value, so the index used decides which key
    // receives it.
    writer.writeString(BookSeriesListQuery.GetDifficultyList.fields[0], getDifficultyList.typename);
    writer.writeString(BookSeriesListQuery.GetDifficultyList.fields[1], getDifficultyList.typename);
  }
}
