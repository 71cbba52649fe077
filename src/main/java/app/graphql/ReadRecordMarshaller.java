package app.graphql;

class ReadRecordMarshaller implements com.apollographql.apollo.api.internal.i {
  final GoodsListQuery.GetActivityInfo readRecord;

  ReadRecordMarshaller(final GoodsListQuery.GetActivityInfo readRecord) {
    this.readRecord = readRecord;
  }

  @Override
  public void a(final com.apollographql.apollo.api.internal.k writer) {
    // The typename goes first, under FIELDS[0], and the fragments' marshaller then writes the
    // rest.
    writer.a(GoodsListQuery.GetActivityInfo.FIELDS[0], readRecord.typename);
    readRecord.fragments.marshaller().a(writer);
  }
}
