package app.graphql;

/**
 * Writes a GoodsListQuery.GetUserRecordInfo back in the order of its response fields.
 */
class GoodsListQueryUserRecordInfoMarshaller implements com.apollographql.apollo.api.internal.i {
  final GoodsListQuery.GetUserRecordInfo getUserRecordInfo;

  GoodsListQueryUserRecordInfoMarshaller(GoodsListQuery.GetUserRecordInfo getUserRecordInfo) {
    this.getUserRecordInfo = getUserRecordInfo;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.k writer) {
    writer.a(GoodsListQuery.GetUserRecordInfo.FIELDS[0], getUserRecordInfo.typename);
    writer.a(GoodsListQuery.GetUserRecordInfo.FIELDS[1], getUserRecordInfo.typename);
  }
}
