/*
 * Serializes a GetBookListList entry to a response writer using only its typename string, keyed by
 * descriptors taken from the static fields array.
 */
package app.graphql;

/**
 * Writes a BookSeriesListQuery.GetBookListList back in the order of its response fields.
 */
class BookSeriesListBookListListMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final BookSeriesListQuery.GetBookListList getBookListList;

  BookSeriesListBookListListMarshaller(BookSeriesListQuery.GetBookListList getBookListList) {
    this.getBookListList = getBookListList;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
    // Each writeString pairs a descriptor with a value, so the index chosen sets the response key.
    writer.writeString(BookSeriesListQuery.GetBookListList.fields[0], getBookListList.typename);
    writer.writeString(BookSeriesListQuery.GetBookListList.fields[1], getBookListList.typename);
  }
}
