/*
 * Writes a GetUserRecordInfo back out by passing its typename string to the writer under FIELDS[0]
 * and again under FIELDS[1]; no other field of the object is read.
 */
package app.graphql;

/**
 * Writes a GoodsListQuery.GetUserRecordInfo back in the order of its response fields.
 */
class GoodsListQueryUserRecordInfoMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final GoodsListQuery.GetUserRecordInfo getUserRecordInfo;

  GoodsListQueryUserRecordInfoMarshaller(GoodsListQuery.GetUserRecordInfo getUserRecordInfo) {
    this.getUserRecordInfo = getUserRecordInfo;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
    writer.writeString(GoodsListQuery.GetUserRecordInfo.FIELDS[0], getUserRecordInfo.typename);
    writer.writeString(GoodsListQuery.GetUserRecordInfo.FIELDS[1], getUserRecordInfo.typename);
  }
}
