package app.graphql;

/**
 * Writes a GoodsListQuery.getUserRecordInfo back in the order of its response fields.
 */
class GoodsListQueryUserRecordInfoMarshaller implements com.apollographql.apollo.api.internal.i {
  final GoodsListQuery.getUserRecordInfo getUserRecordInfo;

  GoodsListQueryUserRecordInfoMarshaller(GoodsListQuery.getUserRecordInfo getUserRecordInfo) {
    this.getUserRecordInfo = getUserRecordInfo;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.k writer) {
    writer.a(GoodsListQuery.getUserRecordInfo.FIELDS[0], getUserRecordInfo.typename);
    writer.a(GoodsListQuery.getUserRecordInfo.FIELDS[1], getUserRecordInfo.typename);
  }
}
