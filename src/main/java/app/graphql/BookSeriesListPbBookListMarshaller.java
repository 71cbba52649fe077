/*
 * Serializes a PbBookListDtoList entry to a response writer using only its typename string, keyed
 * by descriptors taken from the static fields array.
 */
package app.graphql;

/**
 * Writes a BookSeriesListQuery.PbBookListDtoList back in the order of its response fields.
 */
class BookSeriesListPbBookListMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final BookSeriesListQuery.PbBookListDtoList pbBookListDtoList;

  BookSeriesListPbBookListMarshaller(BookSeriesListQuery.PbBookListDtoList pbBookListDtoList) {
    this.pbBookListDtoList = pbBookListDtoList;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
    // The descriptor index, not the variable name, sets the response key each value is written
    // under.
    writer.writeString(BookSeriesListQuery.PbBookListDtoList.fields[0], pbBookListDtoList.typename);
    writer.writeString(BookSeriesListQuery.PbBookListDtoList.fields[1], pbBookListDtoList.typename);
  }
}
