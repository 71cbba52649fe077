/*
 * Writes a GoodsListQuery.GetActivityInfo to a response writer as its typename under FIELDS[0],
 * followed by the fields that its fragments marshaller emits.
 */
package app.graphql;

class ReadRecordMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final GoodsListQuery.GetActivityInfo readRecord;

  ReadRecordMarshaller(final GoodsListQuery.GetActivityInfo readRecord) {
    this.readRecord = readRecord;
  }

  @Override
  public void marshal(final com.apollographql.apollo.api.internal.ResponseWriter writer) {
    writer.writeString(GoodsListQuery.GetActivityInfo.FIELDS[0], readRecord.typename);
    readRecord.fragments.marshaller().marshal(writer);
  }
}
